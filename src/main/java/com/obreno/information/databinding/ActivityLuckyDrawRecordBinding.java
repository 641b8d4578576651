/*
 * Binds R.layout.activity_lucky_draw_record's views to typed fields. Both inflate overloads
 * inflate that layout and pass its root to bind, which resolves a SmartRefreshLayout, a back
 * ImageView, an EmptyRecyclerView and a RecyclerView by id in that order and throws with the name
 * of the first one missing. The root must be a LinearLayout.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lantafen.common.widget.EmptyRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obreno.information.R;

public final class ActivityLuckyDrawRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutSrl;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final EmptyRecyclerView viewErv;

  @NonNull
  public final RecyclerView viewRv;

  /**
   * Stores the references without validation; only bind ensures that all four children exist.
   */
  public ActivityLuckyDrawRecordBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout layoutSrl, @NonNull ImageView viewActionBarBackIv,
      @NonNull EmptyRecyclerView viewErv, @NonNull RecyclerView viewRv) {
    this.rootView = rootView;
    this.layoutSrl = layoutSrl;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewErv = viewErv;
    this.viewRv = viewRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckyDrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckyDrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below so that the returned root is the inflated layout rather
    // than parent; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_lucky_draw_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckyDrawRecordBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing ends the block and is reported.
    int id;
    missingId: {
      id = R.id.layout_srl;
      SmartRefreshLayout layoutSrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutSrl == null) {
        break missingId;
      }

      id = R.id.view_action_bar_back_iv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      // viewErv and viewRv use different ids and types, so the layout must contain both, and
      // neither can stand in for the other.
      id = R.id.view_erv;
      EmptyRecyclerView viewErv = ViewBindings.findChildViewById(rootView, id);
      if (viewErv == null) {
        break missingId;
      }

      id = R.id.view_rv;
      RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
      if (viewRv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout only after all four lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-view error.
      return new ActivityLuckyDrawRecordBinding((LinearLayout) rootView, layoutSrl,
          viewActionBarBackIv, viewErv, viewRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
