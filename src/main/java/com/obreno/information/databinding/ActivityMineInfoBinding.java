/*
 * Keeps typed references to the views of the activity_mine_info layout, so callers can reach them
 * without looking each one up again. Both inflate methods end in bind. bind finds each required
 * child by its ID and wraps the included toolbar in its own binding. Only after every view is
 * found does it build the object, whose final fields the constructor sets once.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

public final class ActivityMineInfoBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. bind fills it by casting the root it was given to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout mineInvite;

  @NonNull
  public final LinearLayout resetName;

  @NonNull
  public final LinearLayout resetPhone;

  @NonNull
  public final LinearLayout resetPwd;

  /**
   * A nested binding for the included toolbar layout, not a plain view, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvInfoname;

  @NonNull
  public final TextView tvNewphone;

  public ActivityMineInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull ImageView ivIcon, @NonNull LinearLayout mineInvite, @NonNull LinearLayout resetName,
      @NonNull LinearLayout resetPhone, @NonNull LinearLayout resetPwd,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvInfoname,
      @NonNull TextView tvNewphone) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivIcon = ivIcon;
    this.mineInvite = mineInvite;
    this.resetName = resetName;
    this.resetPhone = resetPhone;
    this.resetPwd = resetPwd;
    this.toolbar = toolbar;
    this.tvInfoname = tvInfoname;
    this.tvNewphone = tvNewphone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always false here and done below instead, so the root is added at most once.
    View root = inflater.inflate(R.layout.activity_mine_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineInfoBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception below.
    int id;
    // Any failed lookup breaks to the exception code after this block, and a full run returns from
    // inside it. Lookups stop at the first miss: if both iv_icon and tv_newphone are absent, only
    // iv_icon is reported.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.mine_invite;
      LinearLayout mineInvite = ViewBindings.findChildViewById(rootView, id);
      if (mineInvite == null) {
        break missingId;
      }

      id = R.id.reset_name;
      LinearLayout resetName = ViewBindings.findChildViewById(rootView, id);
      if (resetName == null) {
        break missingId;
      }

      id = R.id.reset_phone;
      LinearLayout resetPhone = ViewBindings.findChildViewById(rootView, id);
      if (resetPhone == null) {
        break missingId;
      }

      id = R.id.reset_pwd;
      LinearLayout resetPwd = ViewBindings.findChildViewById(rootView, id);
      if (resetPwd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because it is the root of an included layout, then handed to
      // IncludeToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_infoname;
      TextView tvInfoname = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoname == null) {
        break missingId;
      }

      id = R.id.tv_newphone;
      TextView tvNewphone = ViewBindings.findChildViewById(rootView, id);
      if (tvNewphone == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityMineInfoBinding((LinearLayout) rootView, btnLogout, ivIcon, mineInvite,
          resetName, resetPhone, resetPwd, binding_toolbar, tvInfoname, tvNewphone);
    }
    // Converts the numeric ID left in id into its resource name, so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
