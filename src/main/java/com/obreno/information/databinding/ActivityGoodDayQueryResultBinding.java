/*
 * Holds typed, final references to the toolbar, count text, weekend switch and list of one
 * inflated layout. inflate loads the layout and hands the root to bind. bind checks the four
 * children in turn and either returns a complete binding or throws on the first missing one, so no
 * caller ever sees a partly filled binding.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

/**
 * View binding for R.layout.activity_good_day_query_result: toolbar, result count, the weekend
 * switch and the result list.
 */
public final class ActivityGoodDayQueryResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final CompoundButton swWeek;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvCount;

  /**
   * Stores the views unchecked; only bind proves they exist and belong to one tree.
   */
  public ActivityGoodDayQueryResultBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull CompoundButton swWeek,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.listView = listView;
    this.swWeek = swWeek;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodDayQueryResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodDayQueryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.activity_good_day_query_result, parent, false);
    if (attachToParent) {
      // parent is null when reached from the one-argument inflate, but that overload always passes
      // false, so this line never runs there.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodDayQueryResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; id keeps the one that failed for the message below.
    missingId: {
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.sw_week;
      // The generic lookup takes its type from the variable, so the view under sw_week may be any
      // CompoundButton, such as a Switch or CheckBox; a view of another class throws
      // ClassCastException here.
      CompoundButton swWeek = ViewBindings.findChildViewById(rootView, id);
      if (swWeek == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar subtree is bound by IncludeToolbarBinding itself; what it requires inside is
      // checked there.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ActivityGoodDayQueryResultBinding((LinearLayout) rootView, listView, swWeek,
          binding_toolbar, tvCount);
    }
    // id names the lookup that failed; with listView present and sw_week missing, the message
    // names sw_week.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
