/*
 * Maps the login screen's six required child views onto typed, final fields in one pass. inflate
 * creates the layout and delegates to bind. bind looks each child up by id in the order of the
 * fields and stops at the first miss, reporting it by resource name. Otherwise it casts the root
 * and builds the binding. The layout has no include, so every field is a plain view.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

/**
 * View binding for R.layout.activity_login: phone and code inputs, the two buttons, the consent
 * check box and the user-agreement text.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final Button loginBtn;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final Button sendVerifyCodeBtn;

  @NonNull
  public final TextView tvYonghu;

  @NonNull
  public final EditText verifyCodeEt;

  /**
   * No checks here; bind is the path that guarantees every argument is a found view.
   */
  public ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull Button loginBtn, @NonNull EditText phoneEt, @NonNull Button sendVerifyCodeBtn,
      @NonNull TextView tvYonghu, @NonNull EditText verifyCodeEt) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.loginBtn = loginBtn;
    this.phoneEt = phoneEt;
    this.sendVerifyCodeBtn = sendVerifyCodeBtn;
    this.tvYonghu = tvYonghu;
    this.verifyCodeEt = verifyCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout root; attachToParent true needs a parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // When parent is given, inflate has already built the root's layout params from it, so
      // addView keeps the layout's own sizes.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; id keeps the one that failed for the message below.
    missingId: {
      // Order sets which id is reported: if cb_agree and tv_yonghu are both missing, only cb_agree
      // is named, since the block is left at the first miss.
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.login_btn;
      Button loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.send_verify_code_btn;
      // Button and EditText fields are checked by class at assignment, so a view of another type
      // under send_verify_code_btn throws ClassCastException rather than the missing-id error.
      Button sendVerifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCodeBtn == null) {
        break missingId;
      }

      id = R.id.tv_yonghu;
      TextView tvYonghu = ViewBindings.findChildViewById(rootView, id);
      if (tvYonghu == null) {
        break missingId;
      }

      id = R.id.verify_code_et;
      EditText verifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six lookups.
      return new ActivityLoginBinding((LinearLayout) rootView, cbAgree, loginBtn, phoneEt,
          sendVerifyCodeBtn, tvYonghu, verifyCodeEt);
    }
    // getResourceName turns the int id into package:id/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
