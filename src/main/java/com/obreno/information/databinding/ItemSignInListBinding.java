/*
 * Binds the item_sign_in_list layout, which is rooted in a LinearLayout, to five children: avatar
 * and tag ImageViews, name and count TextViews, and a plain View divider. Both inflate overloads
 * end in bind, which resolves the children in a fixed order. It builds the holder only when all
 * five are present; otherwise it throws before any binding exists.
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

public final class ItemSignInListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView viewAvatarIv;

  @NonNull
  public final TextView viewCountTv;

  /**
   * This is typed only as View, so widget-specific methods need a cast.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final ImageView viewTagIv;

  public ItemSignInListBinding(@NonNull LinearLayout rootView, @NonNull ImageView viewAvatarIv,
      @NonNull TextView viewCountTv, @NonNull View viewDivider, @NonNull TextView viewNameTv,
      @NonNull ImageView viewTagIv) {
    this.rootView = rootView;
    this.viewAvatarIv = viewAvatarIv;
    this.viewCountTv = viewCountTv;
    this.viewDivider = viewDivider;
    this.viewNameTv = viewNameTv;
    this.viewTagIv = viewTagIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means no layout params come from a container, and the root is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, and it requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_sign_in_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Children are checked in the order avatar, count, divider, name, tag. If count and name are
    // both absent, id holds R.id.view_count_tv when the break fires, so only that one is reported.
    missingId: {
      id = R.id.view_avatar_iv;
      ImageView viewAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarIv == null) {
        break missingId;
      }

      id = R.id.view_count_tv;
      TextView viewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCountTv == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.view_name_tv;
      TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNameTv == null) {
        break missingId;
      }

      id = R.id.view_tag_iv;
      ImageView viewTagIv = ViewBindings.findChildViewById(rootView, id);
      if (viewTagIv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemSignInListBinding((LinearLayout) rootView, viewAvatarIv, viewCountTv,
          viewDivider, viewNameTv, viewTagIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
