/*
 * Binds the item_luck_draw_record layout, which is rooted in a LinearLayout, to its two TextViews,
 * viewNameTv and viewTimeTv. inflate creates the tree and passes it to bind. bind resolves both
 * children and returns a holder whose final fields keep those same views, so callers can reach
 * them without repeated lookups.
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

public final class ItemLuckDrawRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewTimeTv;

  public ItemLuckDrawRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView viewNameTv,
      @NonNull TextView viewTimeTv) {
    this.rootView = rootView;
    this.viewNameTv = viewNameTv;
    this.viewTimeTv = viewTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout params while the caller decides on
    // attachment. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_luck_draw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckDrawRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // If view_name_tv is found but view_time_tv is not, the break leaves id equal to
    // R.id.view_time_tv, so the exception names that entry.
    missingId: {
      id = R.id.view_name_tv;
      TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNameTv == null) {
        break missingId;
      }

      id = R.id.view_time_tv;
      TextView viewTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTimeTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout root is a LinearLayout.
      return new ItemLuckDrawRecordBinding((LinearLayout) rootView, viewNameTv, viewTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
