/*
 * Binds the fragment_revenue_detail_list layout. inflate creates the tree from that layout and
 * passes its root to bind. bind resolves three children by id, listView, rl_null and shimmerLayout
 * in that order, and builds the binding only when all three are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class FragmentRevenueDetailListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout rlNull;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  public FragmentRevenueDetailListBinding(@NonNull FrameLayout rootView,
      @NonNull ListView listView, @NonNull RelativeLayout rlNull,
      @NonNull ShimmerLayout shimmerLayout) {
    this.rootView = rootView;
    this.listView = listView;
    this.rlNull = rlNull;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRevenueDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater returns the layout's own root rather than parent, and
    // that root is what bind needs.
    View root = inflater.inflate(R.layout.fragment_revenue_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRevenueDetailListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rl_null;
      RelativeLayout rlNull = ViewBindings.findChildViewById(rootView, id);
      if (rlNull == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Here rootView must be a FrameLayout, matching the type of the rootView field and the
      // return type of getRoot.
      return new FragmentRevenueDetailListBinding((FrameLayout) rootView, listView, rlNull,
          shimmerLayout);
    }
    // For example, if rl_null is absent, listView has already matched and the exception names
    // rl_null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
