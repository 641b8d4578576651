/*
 * Holds direct references to the views of the activity_weekly_benefits layout: a gift image and an
 * included toolbar. inflate builds the view tree and hands its root to bind. bind looks up each
 * required child by id in a fixed order and throws a NullPointerException naming the first id it
 * cannot find. getRoot returns the root that was bound.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

public final class ActivityWeeklyBenefitsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgGift;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  public ActivityWeeklyBenefitsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgGift, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.imgGift = imgGift;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeeklyBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeeklyBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater take layout parameters from the parent
    // without adding the view to it. Any adding happens next, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_weekly_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeeklyBenefitsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still holding the id it tried, so the
    // message after the block names that view. For example, with img_gift found and toolbar
    // absent, the message names toolbar.
    missingId: {
      id = R.id.img_gift;
      ImageView imgGift = ViewBindings.findChildViewById(rootView, id);
      if (imgGift == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      // The cast throws ClassCastException if the bound view is not a RelativeLayout.
      return new ActivityWeeklyBenefitsBinding((RelativeLayout) rootView, imgGift, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
