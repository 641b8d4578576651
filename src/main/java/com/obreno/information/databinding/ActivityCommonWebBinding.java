/*
 * Binds the activity_common_web layout, whose LinearLayout root holds an action bar widget, a
 * progress bar and a WebView, to final fields. The inflate overloads load the layout and pass its
 * root to bind. bind resolves the three children by id in the order action bar, progress bar, web
 * view, and throws a NullPointerException naming the first one that is absent.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantafen.common.widget.CustomActionBar;
import com.obreno.information.R;

public final class ActivityCommonWebBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomActionBar infoActionbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final WebView webview;

  public ActivityCommonWebBinding(@NonNull LinearLayout rootView,
      @NonNull CustomActionBar infoActionbar, @NonNull ProgressBar progressBar,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.infoActionbar = infoActionbar;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout, or the cast at the end fails with a
   * ClassCastException after every lookup has already succeeded.
   */
  @NonNull
  public static ActivityCommonWebBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.info_actionbar;
      CustomActionBar infoActionbar = ViewBindings.findChildViewById(rootView, id);
      if (infoActionbar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityCommonWebBinding((LinearLayout) rootView, infoActionbar, progressBar,
          webview);
    }
    // Only the first missing id is reported; if both progressBar and webview are absent, the
    // message names progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
