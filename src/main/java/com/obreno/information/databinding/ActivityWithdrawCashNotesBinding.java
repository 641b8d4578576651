/*
 * Binds the activity_withdraw_cash_notes layout: a list view, a RelativeLayout named rlNull, a
 * shimmer layout and an included toolbar, all under a LinearLayout root. inflate creates the views
 * and hands the root to bind. bind resolves the four children by id in that order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ActivityWithdrawCashNotesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout rlNull;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  public ActivityWithdrawCashNotesBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull RelativeLayout rlNull,
      @NonNull ShimmerLayout shimmerLayout, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.listView = listView;
    this.rlNull = rlNull;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawCashNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawCashNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached; the optional addView below is the only place where it joins
    // parent.
    View root = inflater.inflate(R.layout.activity_withdraw_cash_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawCashNotesBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the value just tried. With list_view, rl_null and shimmer_layout
    // present but toolbar missing, the message names toolbar.
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rl_null;
      RelativeLayout rlNull = ViewBindings.findChildViewById(rootView, id);
      if (rlNull == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the found toolbar view is passed to IncludeToolbarBinding.bind. The stored toolbar
      // field is the resulting binding, not the raw view.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityWithdrawCashNotesBinding((LinearLayout) rootView, listView, rlNull,
          shimmerLayout, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
