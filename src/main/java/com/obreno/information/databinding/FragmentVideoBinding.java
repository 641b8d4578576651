/*
 * Binds the fragment_video layout: a LinearLayout root holding a list, a refresh container, a
 * shimmer view and an error area with two texts. inflate builds the tree and passes the root to
 * bind, which resolves six ids in order and constructs the binding only when every one is found. A
 * missing id makes bind throw a NullPointerException naming it, so callers never receive a binding
 * with unfound views.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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

  /**
   * Takes views as given without checking them; bind is where their presence is enforced.
   */
  public FragmentVideoBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only sets layout params here. Attaching happens below, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id left in id.
    int id;
    missingId: {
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
      // The lookup is generic, so a view of another class under this id would fail with a
      // ClassCastException at this assignment rather than returning null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, the type getRoot returns.
      return new FragmentVideoBinding((LinearLayout) rootView, listView, llError, refreshLayout,
          shimmerLayout, tvRetry, tvTips);
    }
    // If tvRetry is the first id not found, the four earlier lookups have succeeded and the
    // message names tvRetry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
