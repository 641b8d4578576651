/*
 * Binds fragment_home, a LinearLayout root holding a FrameLayout, a RadioGroup with two
 * RadioButtons and a plain View, to final fields. inflate builds the tree and hands its root to
 * bind, which looks the five children up one by one. It either returns an instance with every
 * field filled or throws a NullPointerException naming the first child it could not find.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout fragmentHomeTmp;

  @NonNull
  public final RadioGroup indexRadioGroup;

  @NonNull
  public final RadioButton radioCalendar;

  @NonNull
  public final RadioButton radioInfo;

  @NonNull
  public final View viewSb;

  public FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fragmentHomeTmp, @NonNull RadioGroup indexRadioGroup,
      @NonNull RadioButton radioCalendar, @NonNull RadioButton radioInfo, @NonNull View viewSb) {
    this.rootView = rootView;
    this.fragmentHomeTmp = fragmentHomeTmp;
    this.indexRadioGroup = indexRadioGroup;
    this.radioCalendar = radioCalendar;
    this.radioInfo = radioInfo;
    this.viewSb = viewSb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the inflated root and not the parent. A true
    // attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores its id before the lookup, so a break leaves id on the missing view. For
      // example, if radioCalendar is absent, id ends as R.id.radioCalendar and radioInfo and
      // viewSb are never looked up.
      id = R.id.fragmentHomeTmp;
      FrameLayout fragmentHomeTmp = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomeTmp == null) {
        break missingId;
      }

      id = R.id.indexRadioGroup;
      RadioGroup indexRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (indexRadioGroup == null) {
        break missingId;
      }

      id = R.id.radioCalendar;
      RadioButton radioCalendar = ViewBindings.findChildViewById(rootView, id);
      if (radioCalendar == null) {
        break missingId;
      }

      id = R.id.radioInfo;
      RadioButton radioInfo = ViewBindings.findChildViewById(rootView, id);
      if (radioInfo == null) {
        break missingId;
      }

      id = R.id.viewSb;
      // Typed as plain View, so any widget type with this id satisfies the lookup.
      View viewSb = ViewBindings.findChildViewById(rootView, id);
      if (viewSb == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the cast needs the layout root to be
      // a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, fragmentHomeTmp, indexRadioGroup,
          radioCalendar, radioInfo, viewSb);
    }
    // getResourceName gives the "package:id/entry" form, e.g. com.obreno.information:id/viewSb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
