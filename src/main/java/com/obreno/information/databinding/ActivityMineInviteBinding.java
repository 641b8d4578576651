/*
 * Binds the activity_mine_invite layout. It finds an image view, two text views and an included
 * toolbar under a LinearLayout root. inflate builds the view tree and then calls bind, which
 * refuses to return a binding unless every view is present.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

public final class ActivityMineInviteBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivQrcode;

  /**
   * Wraps the included toolbar layout, so its children are reached through a second binding
   * object.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvInvite;

  public ActivityMineInviteBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivQrcode,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvCopy, @NonNull TextView tvInvite) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.toolbar = toolbar;
    this.tvCopy = tvCopy;
    this.tvInvite = tvInvite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params, and the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_mine_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInviteBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception below.
    int id;
    // The lookups run in order and break to the throw at the first null. Views later in the order
    // are not checked once one is missing.
    missingId: {
      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar root is found, so the nested bind never receives null from
      // this call.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_invite;
      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvInvite == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type fails here
      // with ClassCastException.
      return new ActivityMineInviteBinding((LinearLayout) rootView, ivQrcode, binding_toolbar,
          tvCopy, tvInvite);
    }
    // The resource name of the failed ID is added to the message, which makes a layout mismatch
    // easy to trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
