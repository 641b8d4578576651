/*
 * Gives typed, final handles to the views of one inflated layout so callers skip findViewById.
 * Both inflate overloads load the layout and pass its root to bind. bind looks each required child
 * up by id in a fixed order and either builds the binding or throws, naming the first id it could
 * not find. The included toolbar gets its own IncludeToolbarBinding.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;

import com.obreno.information.R;

/**
 * View binding for R.layout.activity_good_day_query: toolbar, tab strip and the pager it drives.
 */
public final class ActivityGoodDayQueryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final ViewPager viewPager;

  public ActivityGoodDayQueryBinding(@NonNull LinearLayout rootView,
      @NonNull SlidingTabLayout tabLayout, @NonNull IncludeToolbarBinding toolbar,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodDayQueryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build the root's layout params from, so
    // whoever attaches the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodDayQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.activity_good_day_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodDayQueryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; id keeps the one that failed for the message below.
    missingId: {
      id = R.id.tabLayout;
      // findChildViewById searches below rootView, so the root's own id never matches.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds; a root that is not a LinearLayout
      // throws ClassCastException, not the missing-id error.
      return new ActivityGoodDayQueryBinding((LinearLayout) rootView, tabLayout, binding_toolbar,
          viewPager);
    }
    // Reached only through a break: if tabLayout and toolbar are found but viewPager is not, id
    // still holds R.id.viewPager and getResourceName gives its name in package:id/viewPager form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
