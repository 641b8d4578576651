/*
 * Binds the fragment_withdraw_detail_list layout, which is rooted in a FrameLayout, to its
 * ListView, the RelativeLayout rlNull and a ShimmerLayout. inflate builds the view tree and passes
 * it to bind. bind resolves each child by ID and only then constructs the holder, whose final
 * fields keep pointing at that one tree.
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

public final class FragmentWithdrawDetailListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout rlNull;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  public FragmentWithdrawDetailListBinding(@NonNull FrameLayout rootView,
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
  public static FragmentWithdrawDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attaching waits until below, so the inflater can derive the
    // root's layout params from it. Passing attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_withdraw_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdrawDetailListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this block with id still holding that child's ID. For example,
    // if listView is found but rlNull is not, id is R.id.rlNull when the code after the block
    // runs.
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.rlNull;
      RelativeLayout rlNull = ViewBindings.findChildViewById(rootView, id);
      if (rlNull == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      return new FragmentWithdrawDetailListBinding((FrameLayout) rootView, listView, rlNull,
          shimmerLayout);
    }
    // getResourceName gives the full package:type/entry name, so the message names the layout ID
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
