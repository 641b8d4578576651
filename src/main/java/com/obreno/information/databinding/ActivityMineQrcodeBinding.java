/*
 * Binds the activity_mine_qrcode layout. It holds a RelativeLayout and an included toolbar inside
 * a LinearLayout root. Both inflate overloads go through bind, which checks the two views in order
 * before building the object.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

public final class ActivityMineQrcodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout qrHead;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  public ActivityMineQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout qrHead, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.qrHead = qrHead;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for layout params only. Attaching happens just below, and only
    // when asked.
    View root = inflater.inflate(R.layout.activity_mine_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineQrcodeBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception below.
    int id;
    // A miss breaks straight to the exception after this block. When qr_head is absent, the
    // toolbar is never looked up.
    missingId: {
      id = R.id.qr_head;
      RelativeLayout qrHead = ViewBindings.findChildViewById(rootView, id);
      if (qrHead == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding so its inner views are typed too.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityMineQrcodeBinding((LinearLayout) rootView, qrHead, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
