/*
 * Binds R.layout.activity_mine_agreement to a nested toolbar binding and a WebView. bind finds the
 * view with id toolbar and hands it to IncludeToolbarBinding.bind, then finds the WebView; the
 * inflate overloads inflate the layout and delegate to bind.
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
import com.obreno.information.R;

public final class ActivityMineAgreementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the nested binding built from the view with id toolbar, not that view itself.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * Typed as the com.tencent.smtt.sdk WebView, not android.webkit.WebView, so the view carrying
   * web_webview must be of that class or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final WebView webWebview;

  public ActivityMineAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeToolbarBinding toolbar, @NonNull WebView webWebview) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.webWebview = webWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mine_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineAgreementBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing ends the block and is reported.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // If this nested bind throws, that exception escapes before web_webview is checked, so a
      // missing WebView would not be the failure reported.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.web_webview;
      WebView webWebview = ViewBindings.findChildViewById(rootView, id);
      if (webWebview == null) {
        break missingId;
      }

      return new ActivityMineAgreementBinding((LinearLayout) rootView, binding_toolbar,
          webWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
