/*
 * Holds typed references to the views of the activity_check_new_version layout: a button, two text
 * views and a nested toolbar binding, all under a LinearLayout root. Callers either use an inflate
 * overload, which inflates the layout and delegates to bind, or pass an already inflated view to
 * bind directly. bind looks up each child by id in a fixed order and then either builds the
 * binding or throws, so a returned instance never has an unresolved field.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

public final class ActivityCheckNewVersionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final TextView newversionName;

  /**
   * Wraps the included toolbar view in its own binding instead of exposing the raw View.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView versionName;

  public ActivityCheckNewVersionBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdate,
      @NonNull TextView newversionName, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView versionName) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.newversionName = newversionName;
    this.toolbar = toolbar;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ActivityCheckNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout params, while any
    // attaching happens below through addView. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_check_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckNewVersionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.newversion_name;
      TextView newversionName = ViewBindings.findChildViewById(rootView, id);
      if (newversionName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.version_name;
      TextView versionName = ViewBindings.findChildViewById(rootView, id);
      if (versionName == null) {
        break missingId;
      }

      return new ActivityCheckNewVersionBinding((LinearLayout) rootView, btnUpdate,
          newversionName, binding_toolbar, versionName);
    }
    // getResourceName gives the full package:type/entry name, so a layout that lacks btn_update
    // yields a message ending in com.obreno.information:id/btn_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
