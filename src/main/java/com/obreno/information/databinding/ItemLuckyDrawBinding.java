/*
 * Binds the item_lucky_draw layout, which is rooted in a LinearLayout, to its ImageView
 * viewContentIv and TextView viewTitleTv. Both inflate overloads create the tree and end in bind.
 * bind resolves both children by ID and builds the holder, and it can also be called directly on a
 * view inflated elsewhere.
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

public final class ItemLuckyDrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView viewContentIv;

  @NonNull
  public final TextView viewTitleTv;

  public ItemLuckyDrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView viewContentIv,
      @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.viewContentIv = viewContentIv;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to derive the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. addView below does the attaching only when
    // requested, and it needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_lucky_draw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyDrawBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order decides the message: view_content_iv is checked first, so if both children
    // are absent the exception names it.
    missingId: {
      id = R.id.view_content_iv;
      ImageView viewContentIv = ViewBindings.findChildViewById(rootView, id);
      if (viewContentIv == null) {
        break missingId;
      }

      id = R.id.view_title_tv;
      TextView viewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTv == null) {
        break missingId;
      }

      return new ItemLuckyDrawBinding((LinearLayout) rootView, viewContentIv, viewTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
