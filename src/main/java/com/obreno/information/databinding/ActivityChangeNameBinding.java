/*
 * Keeps typed references to the activity_change_name layout's button, text field, inner
 * LinearLayout and included toolbar. The inflate overloads build the layout and call bind, which
 * looks up each view by ID and stops at the first one missing; otherwise it passes them all to the
 * constructor. getRoot returns the top LinearLayout.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

public final class ActivityChangeNameBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSureName;

  @NonNull
  public final EditText etNewname;

  @NonNull
  public final LinearLayout mineInvite;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  public ActivityChangeNameBinding(@NonNull LinearLayout rootView, @NonNull Button btnSureName,
      @NonNull EditText etNewname, @NonNull LinearLayout mineInvite,
      @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnSureName = btnSureName;
    this.etNewname = etNewname;
    this.mineInvite = mineInvite;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. Attaching is a separate addView
   * call, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityChangeNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is btnSureName, etNewname, mineInvite, toolbar. If both etNewname and toolbar are
   * missing, only etNewname is named, because id keeps its value from the first lookup that fails.
   */
  @NonNull
  public static ActivityChangeNameBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.btnSureName;
      Button btnSureName = ViewBindings.findChildViewById(rootView, id);
      if (btnSureName == null) {
        break missingId;
      }

      id = R.id.etNewname;
      EditText etNewname = ViewBindings.findChildViewById(rootView, id);
      if (etNewname == null) {
        break missingId;
      }

      id = R.id.mineInvite;
      LinearLayout mineInvite = ViewBindings.findChildViewById(rootView, id);
      if (mineInvite == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapped only after the null check, so the nested binding always receives an existing view.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      return new ActivityChangeNameBinding((LinearLayout) rootView, btnSureName, etNewname,
          mineInvite, binding_toolbar);
    }
    // Resolves the numeric ID to its resource name for the message. This runs only after a break,
    // since the block returns when every view is found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
