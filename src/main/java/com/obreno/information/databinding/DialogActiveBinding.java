/*
 * Groups the eight child views of the dialog_active layout under its FrameLayout root. These are a
 * content LinearLayout, a title, two tip texts, cancel and confirm texts, and two images. inflate
 * turns the layout into views and passes the root to bind. bind looks up each child by id and
 * stops at the first missing one, and the constructor only stores what bind found. Callers then
 * read the public final fields directly.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

public final class DialogActiveBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout layoutContentLl;

  @NonNull
  public final TextView viewCancelTv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final ImageView viewContentIv;

  @NonNull
  public final TextView viewFirstTipTv;

  @NonNull
  public final TextView viewSecondTipTv;

  @NonNull
  public final TextView viewTitleTv;

  @NonNull
  public final ImageView viewTopTagIv;

  public DialogActiveBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout layoutContentLl, @NonNull TextView viewCancelTv,
      @NonNull TextView viewConfirmTv, @NonNull ImageView viewContentIv,
      @NonNull TextView viewFirstTipTv, @NonNull TextView viewSecondTipTv,
      @NonNull TextView viewTitleTv, @NonNull ImageView viewTopTagIv) {
    this.rootView = rootView;
    this.layoutContentLl = layoutContentLl;
    this.viewCancelTv = viewCancelTv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewContentIv = viewContentIv;
    this.viewFirstTipTv = viewFirstTipTv;
    this.viewSecondTipTv = viewSecondTipTv;
    this.viewTitleTv = viewTitleTv;
    this.viewTopTagIv = viewTopTagIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone dialog view with no parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout parameters suited to parent.
    // Attachment, if wanted, follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_active, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogActiveBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: the first null breaks out here with id naming that view.
    // For example, with layout_content_ll and view_cancel_tv found but view_confirm_tv missing,
    // the message names view_confirm_tv.
    missingId: {
      id = R.id.layout_content_ll;
      LinearLayout layoutContentLl = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentLl == null) {
        break missingId;
      }

      id = R.id.view_cancel_tv;
      TextView viewCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (viewCancelTv == null) {
        break missingId;
      }

      id = R.id.view_confirm_tv;
      TextView viewConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmTv == null) {
        break missingId;
      }

      id = R.id.view_content_iv;
      ImageView viewContentIv = ViewBindings.findChildViewById(rootView, id);
      if (viewContentIv == null) {
        break missingId;
      }

      id = R.id.view_first_tip_tv;
      TextView viewFirstTipTv = ViewBindings.findChildViewById(rootView, id);
      if (viewFirstTipTv == null) {
        break missingId;
      }

      id = R.id.view_second_tip_tv;
      TextView viewSecondTipTv = ViewBindings.findChildViewById(rootView, id);
      if (viewSecondTipTv == null) {
        break missingId;
      }

      id = R.id.view_title_tv;
      TextView viewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTv == null) {
        break missingId;
      }

      id = R.id.view_top_tag_iv;
      ImageView viewTopTagIv = ViewBindings.findChildViewById(rootView, id);
      if (viewTopTagIv == null) {
        break missingId;
      }

      // Built only once all eight children are found. A root that is not a FrameLayout throws
      // ClassCastException at this cast.
      return new DialogActiveBinding((FrameLayout) rootView, layoutContentLl, viewCancelTv,
          viewConfirmTv, viewContentIv, viewFirstTipTv, viewSecondTipTv, viewTitleTv, viewTopTagIv);
    }
    // The message carries the full name, for example "com.obreno.information:id/view_title_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
