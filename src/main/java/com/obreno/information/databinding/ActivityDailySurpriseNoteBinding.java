/*
 * Binds the activity_daily_surprise_note layout: a LinearLayout root holding a ListView, a
 * RelativeLayout, a ShimmerLayout from the shimmerlayout library and an included toolbar. The
 * inflate overloads inflate the layout and pass its root to bind. bind looks up the four children
 * in that order and either builds the binding or throws a NullPointerException naming the first
 * absent id.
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

public final class ActivityDailySurpriseNoteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout rlNull;

  /**
   * Typed as the library's ShimmerLayout, so the view under shimmer_layout must be that class or a
   * subclass; otherwise the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  public ActivityDailySurpriseNoteBinding(@NonNull LinearLayout rootView,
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
  public static ActivityDailySurpriseNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the parent must be non-null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityDailySurpriseNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daily_surprise_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailySurpriseNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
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
      // The toolbar is the last lookup, so its nested binding is created only after the list, the
      // RelativeLayout and the shimmer view have all been found.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      return new ActivityDailySurpriseNoteBinding((LinearLayout) rootView, listView, rlNull,
          shimmerLayout, binding_toolbar);
    }
    // For a layout that lacks rl_null but has listView, the message ends with the resource name of
    // rl_null, since listView was checked first and passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
