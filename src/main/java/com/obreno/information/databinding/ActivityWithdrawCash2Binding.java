/*
 * Gathers sixteen child views of the activity_withdraw_cash2 layout, plus its LinearLayout root,
 * into final fields. These are two edit fields, three LinearLayouts, three cash and three yuan
 * text views, a title, a toolbar, and amount, record and submit texts. inflate builds the tree and
 * passes the root to bind, which checks every id in a fixed order and builds the object only when
 * none is missing. Unlike ActivityWithdrawCash1Binding, this binding takes the toolbar as a plain
 * Toolbar view rather than through IncludeToolbarBinding.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

public final class ActivityWithdrawCash2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etAccountName;

  @NonNull
  public final EditText etAccountNo;

  @NonNull
  public final LinearLayout llCash1;

  @NonNull
  public final LinearLayout llCash2;

  @NonNull
  public final LinearLayout llCash3;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCash1;

  @NonNull
  public final TextView tvCash2;

  @NonNull
  public final TextView tvCash3;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvYuan1;

  @NonNull
  public final TextView tvYuan2;

  @NonNull
  public final TextView tvYuan3;

  /**
   * Arguments go straight into the fields in declaration order, and nothing is checked here.
   * Callers other than bind must supply all seventeen views themselves.
   */
  public ActivityWithdrawCash2Binding(@NonNull LinearLayout rootView,
      @NonNull EditText etAccountName, @NonNull EditText etAccountNo,
      @NonNull LinearLayout llCash1, @NonNull LinearLayout llCash2, @NonNull LinearLayout llCash3,
      @NonNull TextView titleView, @NonNull Toolbar toolbar, @NonNull TextView tvAmount,
      @NonNull TextView tvCash1, @NonNull TextView tvCash2, @NonNull TextView tvCash3,
      @NonNull TextView tvRecord, @NonNull TextView tvSubmit, @NonNull TextView tvYuan1,
      @NonNull TextView tvYuan2, @NonNull TextView tvYuan3) {
    this.rootView = rootView;
    this.etAccountName = etAccountName;
    this.etAccountNo = etAccountNo;
    this.llCash1 = llCash1;
    this.llCash2 = llCash2;
    this.llCash3 = llCash3;
    this.titleView = titleView;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvCash1 = tvCash1;
    this.tvCash2 = tvCash2;
    this.tvCash3 = tvCash3;
    this.tvRecord = tvRecord;
    this.tvSubmit = tvSubmit;
    this.tvYuan1 = tvYuan1;
    this.tvYuan2 = tvYuan2;
    this.tvYuan3 = tvYuan3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawCash2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawCash2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so bind always receives the inflated root rather than
    // the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_withdraw_cash2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawCash2Binding bind(@NonNull View rootView) {
    int id;
    // This labelled block is the only way to reach the error path. Each lookup assigns id first,
    // so after a break id names the view that was not found. If both tv_cash2 and tv_yuan3 are
    // absent, only tv_cash2 is reported, because it is checked first.
    missingId: {
      id = R.id.et_account_name;
      EditText etAccountName = ViewBindings.findChildViewById(rootView, id);
      if (etAccountName == null) {
        break missingId;
      }

      id = R.id.et_account_no;
      EditText etAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNo == null) {
        break missingId;
      }

      id = R.id.ll_cash1;
      LinearLayout llCash1 = ViewBindings.findChildViewById(rootView, id);
      if (llCash1 == null) {
        break missingId;
      }

      id = R.id.ll_cash2;
      LinearLayout llCash2 = ViewBindings.findChildViewById(rootView, id);
      if (llCash2 == null) {
        break missingId;
      }

      id = R.id.ll_cash3;
      LinearLayout llCash3 = ViewBindings.findChildViewById(rootView, id);
      if (llCash3 == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The view is taken directly as a Toolbar. If the view under this id is of another type, the
      // assignment throws ClassCastException instead of the missing-view message.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_cash1;
      TextView tvCash1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCash1 == null) {
        break missingId;
      }

      id = R.id.tv_cash2;
      TextView tvCash2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCash2 == null) {
        break missingId;
      }

      id = R.id.tv_cash3;
      TextView tvCash3 = ViewBindings.findChildViewById(rootView, id);
      if (tvCash3 == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_yuan1;
      TextView tvYuan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan1 == null) {
        break missingId;
      }

      id = R.id.tv_yuan2;
      TextView tvYuan2 = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan2 == null) {
        break missingId;
      }

      id = R.id.tv_yuan3;
      TextView tvYuan3 = ViewBindings.findChildViewById(rootView, id);
      if (tvYuan3 == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The root must be a LinearLayout for this
      // cast to hold.
      return new ActivityWithdrawCash2Binding((LinearLayout) rootView, etAccountName, etAccountNo,
          llCash1, llCash2, llCash3, titleView, toolbar, tvAmount, tvCash1, tvCash2, tvCash3,
          tvRecord, tvSubmit, tvYuan1, tvYuan2, tvYuan3);
    }
    // The message carries the full resource name, for example "com.obreno.information:id/tv_yuan3".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
