/*
 * Binds the activity_register layout. Under a LinearLayout root it holds two buttons, a checkbox
 * and four text entry fields. inflate produces the views and bind checks each of the seven
 * children in a fixed order. The object is built only when all are present, so every field holds a
 * view.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * The layout root, returned from getRoot and taken by casting the view passed to bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnRegist;

  @NonNull
  public final CheckBox cbAgree;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etRepwd;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final Button sendVerifyCodeBtn;

  @NonNull
  public final EditText verifyCodeEt;

  public ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnRegist,
      @NonNull CheckBox cbAgree, @NonNull EditText etPwd, @NonNull EditText etRepwd,
      @NonNull EditText phoneEt, @NonNull Button sendVerifyCodeBtn,
      @NonNull EditText verifyCodeEt) {
    this.rootView = rootView;
    this.btnRegist = btnRegist;
    this.cbAgree = cbAgree;
    this.etPwd = etPwd;
    this.etRepwd = etRepwd;
    this.phoneEt = phoneEt;
    this.sendVerifyCodeBtn = sendVerifyCodeBtn;
    this.verifyCodeEt = verifyCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent for correct layout params, without letting the inflater attach
    // it. The attaching is done just after, only on request.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be named in the exception below.
    int id;
    // Each failed lookup exits this block to the throw that follows it. A complete run returns
    // inside the block, so code after it runs only on a missing view. If cb_agree and et_pwd are
    // both absent, the error names cb_agree, which is checked first.
    missingId: {
      id = R.id.btn_regist;
      Button btnRegist = ViewBindings.findChildViewById(rootView, id);
      if (btnRegist == null) {
        break missingId;
      }

      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_repwd;
      EditText etRepwd = ViewBindings.findChildViewById(rootView, id);
      if (etRepwd == null) {
        break missingId;
      }

      id = R.id.phone_et;
      EditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.send_verify_code_btn;
      Button sendVerifyCodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyCodeBtn == null) {
        break missingId;
      }

      // Last of the seven checks. Passing it means every required child was found.
      id = R.id.verify_code_et;
      EditText verifyCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (verifyCodeEt == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout. Any other root type raises ClassCastException at this
      // cast.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnRegist, cbAgree, etPwd, etRepwd,
          phoneEt, sendVerifyCodeBtn, verifyCodeEt);
    }
    // The message carries the resource name of the first ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
