/*
 * Binds the item_lucky_draw_list layout, which is rooted in a LinearLayout, to the TextViews
 * viewMessageTv and viewTitleTv. inflate builds the tree and calls bind, which looks up both
 * children and constructs the holder with final fields.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

public final class ItemLuckyDrawListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView viewMessageTv;

  @NonNull
  public final TextView viewTitleTv;

  public ItemLuckyDrawListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView viewMessageTv, @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.viewMessageTv = viewMessageTv;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyDrawListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only. When attachToParent is true it must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_lucky_draw_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyDrawListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks out of this block with id still set to the failed child, which the code
    // after the block turns into a resource name for the exception.
    missingId: {
      id = R.id.view_message_tv;
      TextView viewMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (viewMessageTv == null) {
        break missingId;
      }

      id = R.id.view_title_tv;
      TextView viewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTv == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new ItemLuckyDrawListBinding((LinearLayout) rootView, viewMessageTv, viewTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
