/*
 * Gives typed access to the activity_change_phone layout: two buttons, two text fields, an inner
 * LinearLayout and the included toolbar's own binding. The inflate overloads create the layout and
 * hand it to bind, which resolves each view by ID in a fixed order and returns a new instance only
 * when all six are present. getRoot then exposes the top LinearLayout. The fields are final, so
 * each inflated layout needs its own binding.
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

public final class ActivityChangePhoneBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnGetcode;

  @NonNull
  public final Button btnSurePhone;

  @NonNull
  public final EditText etNewphone;

  @NonNull
  public final EditText etSmscode;

  @NonNull
  public final LinearLayout mineInvite;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  /**
   * The two EditText parameters share a type, as do the two Button parameters, so swapping
   * etNewphone and etSmscode in a direct call would still compile. bind passes them in declared
   * order.
   */
  public ActivityChangePhoneBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetcode,
      @NonNull Button btnSurePhone, @NonNull EditText etNewphone, @NonNull EditText etSmscode,
      @NonNull LinearLayout mineInvite, @NonNull IncludeToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnGetcode = btnGetcode;
    this.btnSurePhone = btnSurePhone;
    this.etNewphone = etNewphone;
    this.etSmscode = etSmscode;
    this.mineInvite = mineInvite;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is btnGetcode, btnSurePhone, etNewphone, etSmscode, mineInvite, toolbar. A
   * layout missing etSmscode fails with that ID, and mineInvite and toolbar are never searched.
   */
  @NonNull
  public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.btnGetcode;
      Button btnGetcode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetcode == null) {
        break missingId;
      }

      id = R.id.btnSurePhone;
      Button btnSurePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnSurePhone == null) {
        break missingId;
      }

      id = R.id.etNewphone;
      EditText etNewphone = ViewBindings.findChildViewById(rootView, id);
      if (etNewphone == null) {
        break missingId;
      }

      id = R.id.etSmscode;
      EditText etSmscode = ViewBindings.findChildViewById(rootView, id);
      if (etSmscode == null) {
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
      // Converted after its null check. Any exception from the nested bind leaves this method
      // without the missing-ID message.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      return new ActivityChangePhoneBinding((LinearLayout) rootView, btnGetcode, btnSurePhone,
          etNewphone, etSmscode, mineInvite, binding_toolbar);
    }
    // Turns id, still set to the failed lookup's ID, into a resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
