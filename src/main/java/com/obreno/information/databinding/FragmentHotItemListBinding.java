/*
 * Binds fragment_hot_item_list, whose FrameLayout root holds a ListView, a SmartRefreshLayout, a
 * ShimmerLayout, a LinearLayout and two TextViews, to final fields. inflate creates the tree and
 * passes the root to bind. bind fetches the six children in order and returns a filled instance,
 * or throws a NullPointerException naming the first child missing. Snake_case ids such as tv_retry
 * become camelCase fields such as tvRetry.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obreno.information.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class FragmentHotItemListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTips;

  public FragmentHotItemListBinding(@NonNull FrameLayout rootView, @NonNull ListView listView,
      @NonNull LinearLayout llError, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShimmerLayout shimmerLayout, @NonNull TextView tvRetry, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.listView = listView;
    this.llError = llError;
    this.refreshLayout = refreshLayout;
    this.shimmerLayout = shimmerLayout;
    this.tvRetry = tvRetry;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the layout root instead of the parent. Attaching is
    // then done explicitly, so attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.fragment_hot_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before every lookup; after a break it identifies the failing view. For
      // example, a missing refreshLayout leaves id at R.id.refreshLayout, and the later lookups
      // are not made.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The lookup result is cast to SmartRefreshLayout, so a view of another type with this id
      // fails here rather than in bind's caller.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Only reached when every lookup is non-null; the root must be a FrameLayout for the cast.
      return new FragmentHotItemListBinding((FrameLayout) rootView, listView, llError, refreshLayout,
          shimmerLayout, tvRetry, tvTips);
    }
    // The numeric id is converted to its resource name so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
