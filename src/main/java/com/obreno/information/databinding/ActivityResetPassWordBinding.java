/*
 * Binds the activity_reset_pass_word layout. It holds two LinearLayout children and an included
 * toolbar under a LinearLayout root. Each inflate path goes through bind, which checks the three
 * children in order and throws with the missing ID's name instead of returning a partial binding.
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

import com.obreno.information.R;

public final class ActivityResetPassWordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Found by the same ID, mine_invite, that the mine-info binding uses for its field of this name.
   */
  @NonNull
  public final LinearLayout mineInvite;

  @NonNull
  public final LinearLayout resetPwd;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  public ActivityResetPassWordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mineInvite, @NonNull LinearLayout resetPwd,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.mineInvite = mineInvite;
    this.resetPwd = resetPwd;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPassWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPassWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only supplies layout params from the parent. The actual attach is the separate addView step
    // below.
    View root = inflater.inflate(R.layout.activity_reset_pass_word, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPassWordBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception below.
    int id;
    // Lookups stop at the first null and break here to the exception code. If mine_invite is
    // missing, reset_pwd and the toolbar are not checked.
    missingId: {
      id = R.id.mine_invite;
      LinearLayout mineInvite = ViewBindings.findChildViewById(rootView, id);
      if (mineInvite == null) {
        break missingId;
      }

      id = R.id.reset_pwd;
      LinearLayout resetPwd = ViewBindings.findChildViewById(rootView, id);
      if (resetPwd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar's root, found as a plain View and then wrapped by
      // IncludeToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The root passed in must be a LinearLayout for this cast to succeed.
      return new ActivityResetPassWordBinding((LinearLayout) rootView, mineInvite, resetPwd,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
