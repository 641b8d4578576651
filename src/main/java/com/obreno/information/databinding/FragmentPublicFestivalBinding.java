/*
 * Connects the fragment_public_festival layout to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up five child views by id in a fixed order and passes them,
 * with the root, to the constructor. If a child is missing, bind throws a NullPointerException
 * naming that id instead of returning a partly filled binding.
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

import com.obreno.information.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class FragmentPublicFestivalBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTips;

  public FragmentPublicFestivalBinding(@NonNull FrameLayout rootView, @NonNull ListView listView,
      @NonNull LinearLayout llError, @NonNull ShimmerLayout shimmerLayout,
      @NonNull TextView tvRetry, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.listView = listView;
    this.llError = llError;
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
  public static FragmentPublicFestivalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from it without attaching the
    // view. Attaching is done separately below, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_public_festival, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicFestivalBinding bind(@NonNull View rootView) {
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

      // The cast needs the layout's root to be a FrameLayout; any other root type fails here with
      // a ClassCastException.
      return new FragmentPublicFestivalBinding((FrameLayout) rootView, listView, llError,
          shimmerLayout, tvRetry, tvTips);
    }
    // Reached only through a break, so id holds the first lookup that failed. If both ll_error and
    // tvTips were absent, the message names ll_error because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
