/*
 * Holds the empty placeholder's three child views in final fields, so callers reach them without
 * findViewById. Both inflate overloads build the view tree, add it to the parent only when asked,
 * and pass the root to bind. bind looks up each required child and either returns a filled binding
 * or throws NullPointerException naming the first missing id. The root must be a LinearLayout,
 * since bind casts it.
 */
package com.lantafen.common.databinding;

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

import com.lantafen.common.R;

/**
 * View binding for R.layout.view_empty: the image, title and confirm text of the empty-list
 * placeholder.
 */
public final class ViewEmptyBinding implements ViewBinding {
  /**
   * The root view given to bind; getRoot returns this same view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView viewEmptyConfirmTv;

  @NonNull
  public final ImageView viewEmptyIv;

  @NonNull
  public final TextView viewEmptyTitleTv;

  public ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull TextView viewEmptyConfirmTv,
      @NonNull ImageView viewEmptyIv, @NonNull TextView viewEmptyTitleTv) {
    this.rootView = rootView;
    this.viewEmptyConfirmTv = viewEmptyConfirmTv;
    this.viewEmptyIv = viewEmptyIv;
    this.viewEmptyTitleTv = viewEmptyTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no LayoutParams are made from the root's layout_ attributes, so a caller
    // that adds the view later must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; id keeps the one that failed for the message below.
    missingId: {
      id = R.id.viewEmptyConfirmTv;
      TextView viewEmptyConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyConfirmTv == null) {
        break missingId;
      }

      id = R.id.viewEmptyIv;
      ImageView viewEmptyIv = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyIv == null) {
        break missingId;
      }

      id = R.id.viewEmptyTitleTv;
      TextView viewEmptyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyTitleTv == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; a root of another view type makes this
      // cast throw ClassCastException.
      return new ViewEmptyBinding((LinearLayout) rootView, viewEmptyConfirmTv, viewEmptyIv,
          viewEmptyTitleTv);
    }
    // getResourceName gives the package-qualified name, such as package:id/viewEmptyTitleTv, so
    // the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
