/*
 * Binds the toolbar, a web view and a shimmer layout of one inflated layout to typed, final
 * fields. Each inflate loads the layout and passes the root to bind. bind finds the three children
 * by id in field order, wraps the toolbar in IncludeToolbarBinding and throws on the first id it
 * cannot find.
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

import com.tencent.smtt.sdk.WebView;
import io.supercharge.shimmerlayout.ShimmerLayout;

import com.obreno.information.R;

/**
 * View binding for R.layout.activity_hot_item_detail: toolbar, the X5 web view and the shimmer
 * placeholder shown while the page loads.
 */
public final class ActivityHotItemDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Typed as the com.tencent.smtt.sdk WebView, not android.webkit.WebView, so callers get that
   * library's API.
   */
  @NonNull
  public final WebView wetView;

  public ActivityHotItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShimmerLayout shimmerLayout, @NonNull IncludeToolbarBinding toolbar,
      @NonNull WebView wetView) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.wetView = wetView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the binding without attaching; the caller places getRoot() itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.activity_hot_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotItemDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; id keeps the one that failed for the message below.
    missingId: {
      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.wetView;
      // The view under R.id.wetView must be the com.tencent.smtt.sdk WebView class; a platform
      // WebView there fails the generic cast with ClassCastException.
      WebView wetView = ViewBindings.findChildViewById(rootView, id);
      if (wetView == null) {
        break missingId;
      }

      return new ActivityHotItemDetailBinding((LinearLayout) rootView, shimmerLayout,
          binding_toolbar, wetView);
    }
    // Only a break gets here; if shimmerLayout is missing, the toolbar and web view are never
    // looked up and the message names shimmerLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
