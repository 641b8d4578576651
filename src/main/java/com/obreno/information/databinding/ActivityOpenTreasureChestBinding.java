/*
 * Binds the activity_open_treasure_chest layout under a FrameLayout root. The layout holds one
 * image view, four text views and one untyped view. The inflate methods create the tree, and bind
 * resolves all six children by ID before it constructs the binding. A missing child ends in a
 * NullPointerException naming its ID instead of a partly filled object.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

public final class ActivityOpenTreasureChestBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the LinearLayout roots of the other bindings, so bind casts to
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewConfirmTv;

  @NonNull
  public final TextView viewGiftNumTv;

  /**
   * Kept as a generic View, so callers get only View methods unless they cast it themselves.
   */
  @NonNull
  public final View viewSb;

  @NonNull
  public final TextView viewSignInNumTv;

  @NonNull
  public final TextView viewSignInTv;

  public ActivityOpenTreasureChestBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView viewActionBarBackIv, @NonNull TextView viewConfirmTv,
      @NonNull TextView viewGiftNumTv, @NonNull View viewSb, @NonNull TextView viewSignInNumTv,
      @NonNull TextView viewSignInTv) {
    this.rootView = rootView;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewConfirmTv = viewConfirmTv;
    this.viewGiftNumTv = viewGiftNumTv;
    this.viewSb = viewSb;
    this.viewSignInNumTv = viewSignInNumTv;
    this.viewSignInTv = viewSignInTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenTreasureChestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenTreasureChestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params during inflation, and the root is added to it
    // afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_open_treasure_chest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenTreasureChestBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception below.
    int id;
    // Six lookups run in sequence. The first null jumps past the return to the exception code, so
    // the message names only the earliest missing view.
    missingId: {
      id = R.id.view_actionBar_back_iv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.view_confirm_tv;
      TextView viewConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirmTv == null) {
        break missingId;
      }

      id = R.id.view_gift_num_tv;
      TextView viewGiftNumTv = ViewBindings.findChildViewById(rootView, id);
      if (viewGiftNumTv == null) {
        break missingId;
      }

      id = R.id.view_sb;
      // Looked up with the base View type, so any widget with this ID satisfies the check.
      View viewSb = ViewBindings.findChildViewById(rootView, id);
      if (viewSb == null) {
        break missingId;
      }

      id = R.id.view_signIn_num_tv;
      TextView viewSignInNumTv = ViewBindings.findChildViewById(rootView, id);
      if (viewSignInNumTv == null) {
        break missingId;
      }

      id = R.id.view_signIn_tv;
      TextView viewSignInTv = ViewBindings.findChildViewById(rootView, id);
      if (viewSignInTv == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view. The root must be a FrameLayout or this
      // cast throws ClassCastException.
      return new ActivityOpenTreasureChestBinding((FrameLayout) rootView, viewActionBarBackIv,
          viewConfirmTv, viewGiftNumTv, viewSb, viewSignInNumTv, viewSignInTv);
    }
    // Maps the last ID tried, which is the one that failed, to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
