/*
 * Binds fragment_mine, a LinearLayout root with thirteen required children, to final fields. The
 * children are a Button, an ImageView, a RelativeLayout, six LinearLayouts, three TextViews and
 * one plain View. inflate builds the tree and passes its root to bind. bind looks the children up
 * in declaration order and stops at the first null, so it either returns an instance with all
 * thirteen views or throws. Snake_case ids such as btn_withdraw map to camelCase fields such as
 * btnWithdraw, while llContentUS and viewSb keep their id spelling.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final LinearLayout checkVersion;

  @NonNull
  public final RelativeLayout layoutMeHeader;

  @NonNull
  public final LinearLayout llContentUS;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout mineAgreement;

  @NonNull
  public final ImageView mineInfo;

  @NonNull
  public final LinearLayout mineInvite;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBean;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final View viewSb;

  public FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull Button btnWithdraw,
      @NonNull LinearLayout checkVersion, @NonNull RelativeLayout layoutMeHeader,
      @NonNull LinearLayout llContentUS, @NonNull LinearLayout llGroup,
      @NonNull LinearLayout llName, @NonNull LinearLayout mineAgreement,
      @NonNull ImageView mineInfo, @NonNull LinearLayout mineInvite, @NonNull TextView tvAmount,
      @NonNull TextView tvBean, @NonNull TextView tvUsername, @NonNull View viewSb) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.checkVersion = checkVersion;
    this.layoutMeHeader = layoutMeHeader;
    this.llContentUS = llContentUS;
    this.llGroup = llGroup;
    this.llName = llName;
    this.mineAgreement = mineAgreement;
    this.mineInfo = mineInfo;
    this.mineInvite = mineInvite;
    this.tvAmount = tvAmount;
    this.tvBean = tvBean;
    this.tvUsername = tvUsername;
    this.viewSb = viewSb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent from being returned, so bind receives the inflated root. The parent
    // still provides layout params, and a true attachToParent adds the root by hand, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a lookup fails and breaks out, id is the one
      // to report.
      id = R.id.btn_withdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      // Later lookups run only if all earlier ones succeeded. For example, if check_version is
      // missing, the remaining eleven children are not searched and the error names check_version
      // even if others are also missing.
      id = R.id.check_version;
      LinearLayout checkVersion = ViewBindings.findChildViewById(rootView, id);
      if (checkVersion == null) {
        break missingId;
      }

      id = R.id.layout_me_header;
      RelativeLayout layoutMeHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeHeader == null) {
        break missingId;
      }

      // This id is written in camelCase, unlike most ids here, so the field name matches it
      // exactly.
      id = R.id.llContentUS;
      LinearLayout llContentUS = ViewBindings.findChildViewById(rootView, id);
      if (llContentUS == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.mine_agreement;
      LinearLayout mineAgreement = ViewBindings.findChildViewById(rootView, id);
      if (mineAgreement == null) {
        break missingId;
      }

      id = R.id.mine_info;
      // The lookup result is cast to ImageView, so a view of another type with this id makes bind
      // fail at this line.
      ImageView mineInfo = ViewBindings.findChildViewById(rootView, id);
      if (mineInfo == null) {
        break missingId;
      }

      id = R.id.mine_invite;
      LinearLayout mineInvite = ViewBindings.findChildViewById(rootView, id);
      if (mineInvite == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bean;
      TextView tvBean = ViewBindings.findChildViewById(rootView, id);
      if (tvBean == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.viewSb;
      // Declared as View, so any view type with this id passes; only its absence stops the bind.
      View viewSb = ViewBindings.findChildViewById(rootView, id);
      if (viewSb == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The cast requires the layout
      // root to be a LinearLayout, or a ClassCastException results.
      return new FragmentMineBinding((LinearLayout) rootView, btnWithdraw, checkVersion,
          layoutMeHeader, llContentUS, llGroup, llName, mineAgreement, mineInfo, mineInvite,
          tvAmount, tvBean, tvUsername, viewSb);
    }
    // getResourceName yields the "package:id/entry" form, e.g. com.obreno.information:id/tv_bean
    // when tv_bean is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name is thrown instead of returning a binding with
    // a missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
