/*
 * View binding for the activity_attend_group layout, holding typed references to its required
 * child views plus a nested toolbar binding. The inflate methods build the layout, optionally
 * attach it to a parent, and then call bind. bind looks up each id in a fixed order and leaves the
 * labeled block at the first one missing. That id is then reported by resource name in a
 * NullPointerException, so a binding is only built when every view is present.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

public final class ActivityAttendGroupBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnInvetverify;

  @NonNull
  public final Button btnInvit;

  @NonNull
  public final EditText etInvetverifyCode;

  @NonNull
  public final LinearLayout llAttend;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvDay0;

  @NonNull
  public final TextView tvDay1;

  @NonNull
  public final TextView tvDay30;

  @NonNull
  public final TextView tvDay7;

  @NonNull
  public final TextView tvFunsCount;

  @NonNull
  public final TextView tvFunsSignCount;

  /**
   * Stores the views it is given without checking them; bind is the path that guarantees none are
   * null.
   */
  public ActivityAttendGroupBinding(@NonNull LinearLayout rootView, @NonNull Button btnInvetverify,
      @NonNull Button btnInvit, @NonNull EditText etInvetverifyCode, @NonNull LinearLayout llAttend,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvDay0, @NonNull TextView tvDay1,
      @NonNull TextView tvDay30, @NonNull TextView tvDay7, @NonNull TextView tvFunsCount,
      @NonNull TextView tvFunsSignCount) {
    this.rootView = rootView;
    this.btnInvetverify = btnInvetverify;
    this.btnInvit = btnInvit;
    this.etInvetverifyCode = etInvetverifyCode;
    this.llAttend = llAttend;
    this.toolbar = toolbar;
    this.tvDay0 = tvDay0;
    this.tvDay1 = tvDay1;
    this.tvDay30 = tvDay30;
    this.tvDay7 = tvDay7;
    this.tvFunsCount = tvFunsCount;
    this.tvFunsSignCount = tvFunsSignCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAttendGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAttendGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent's layout parameters apply while
    // adding is deferred; attachToParent true requires a non-null parent at the next line.
    View root = inflater.inflate(R.layout.activity_attend_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAttendGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that was not
    // found.
    missingId: {
      id = R.id.btn_invetverify;
      Button btnInvetverify = ViewBindings.findChildViewById(rootView, id);
      if (btnInvetverify == null) {
        break missingId;
      }

      id = R.id.btn_invit;
      Button btnInvit = ViewBindings.findChildViewById(rootView, id);
      if (btnInvit == null) {
        break missingId;
      }

      id = R.id.et_invetverify_code;
      EditText etInvetverifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvetverifyCode == null) {
        break missingId;
      }

      id = R.id.ll_attend;
      LinearLayout llAttend = ViewBindings.findChildViewById(rootView, id);
      if (llAttend == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is wrapped in its own binding, which binds the toolbar's children.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tv_day0;
      TextView tvDay0 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay0 == null) {
        break missingId;
      }

      id = R.id.tv_day1;
      TextView tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day30;
      TextView tvDay30 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay30 == null) {
        break missingId;
      }

      id = R.id.tv_day7;
      TextView tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      id = R.id.tv_funs_count;
      TextView tvFunsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFunsCount == null) {
        break missingId;
      }

      id = R.id.tv_funs_sign_count;
      TextView tvFunsSignCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFunsSignCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAttendGroupBinding((LinearLayout) rootView, btnInvetverify, btnInvit,
          etInvetverifyCode, llAttend, binding_toolbar, tvDay0, tvDay1, tvDay30, tvDay7,
          tvFunsCount, tvFunsSignCount);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
