/*
 * Collects the views of the activity_withdraw_cash1 layout into one object: a header card, a
 * sliding tab layout, a view pager, three text views and an included toolbar. inflate creates the
 * tree from the layout and passes its root to bind. bind finds each child by id and passes the
 * toolbar view through IncludeToolbarBinding.bind. It constructs the object only after all seven
 * lookups have succeeded. Every field is final and set once in the constructor.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.obreno.information.R;

public final class ActivityWithdrawCash1Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cvHeader;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final ViewPager viewPager;

  public ActivityWithdrawCash1Binding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvHeader, @NonNull SlidingTabLayout tabLayout,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvProfit, @NonNull TextView tvSubmit, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.cvHeader = cvHeader;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvProfit = tvProfit;
    this.tvSubmit = tvSubmit;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawCash1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone tree, with no parent to take layout parameters from and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawCash1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached here. When attachToParent is true the next step adds it, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_withdraw_cash1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawCash1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null jumps out of the block with id set to that
    // view's id. Views after it are not searched, so only one missing view is ever reported.
    missingId: {
      id = R.id.cv_header;
      CardView cvHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvHeader == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound as soon as it is found, before the text views are checked. A missing
      // tv_amount therefore still throws after IncludeToolbarBinding.bind has already run.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_profit;
      TextView tvProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfit == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other view type throws
      // ClassCastException here.
      return new ActivityWithdrawCash1Binding((RelativeLayout) rootView, cvHeader, tabLayout,
          binding_toolbar, tvAmount, tvProfit, tvSubmit, viewPager);
    }
    // getResourceName gives the full form, for example "com.obreno.information:id/tv_amount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
