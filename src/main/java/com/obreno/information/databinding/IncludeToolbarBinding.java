/*
 * Wraps an already inflated layout whose root is itself a Toolbar, exposing that Toolbar and its
 * titleView child. There is no inflate here, so callers must pass a view they already hold to
 * bind.
 */
package com.obreno.information.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

public final class IncludeToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  public IncludeToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView titleView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeToolbarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root is the toolbar itself, so rootView and toolbar refer to the same object. The cast
      // throws ClassCastException if the root is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;
      return new IncludeToolbarBinding((Toolbar) rootView, titleView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
