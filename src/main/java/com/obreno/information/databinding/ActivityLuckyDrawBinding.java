/*
 * Binds the views of R.layout.activity_lucky_draw to typed final fields so callers can reach them
 * without repeated id lookups. A binding comes from either inflate overload, which inflates that
 * layout and forwards its root to bind, or from calling bind directly on a root inflated
 * elsewhere. bind resolves every required child by id in a fixed order and constructs the object
 * only when all of them are found. Otherwise it throws, naming the first id that was not found.
 * Each instance only keeps the references it was given and shares no state with other instances.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

/**
 * Holds one final reference per required view; none of them can be null when the object comes from
 * bind, because bind calls the constructor only after every lookup has succeeded.
 */
public final class ActivityLuckyDrawBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot; bind casts the supplied root to FrameLayout,
   * so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * ivItem1 to ivItem8, llItem1 to llItem8 and tvItem1 to tvItem8 form eight index-matched groups
   * of an ImageView, a LinearLayout and a TextView; each is looked up by its own id, so a layout
   * that drops any one of them makes bind throw.
   */
  @NonNull
  public final ImageView ivItem1;

  @NonNull
  public final ImageView ivItem2;

  @NonNull
  public final ImageView ivItem3;

  @NonNull
  public final ImageView ivItem4;

  @NonNull
  public final ImageView ivItem5;

  @NonNull
  public final ImageView ivItem6;

  @NonNull
  public final ImageView ivItem7;

  @NonNull
  public final ImageView ivItem8;

  @NonNull
  public final FrameLayout layoutStartFl;

  @NonNull
  public final LinearLayout llItem1;

  @NonNull
  public final LinearLayout llItem2;

  @NonNull
  public final LinearLayout llItem3;

  @NonNull
  public final LinearLayout llItem4;

  @NonNull
  public final LinearLayout llItem5;

  @NonNull
  public final LinearLayout llItem6;

  @NonNull
  public final LinearLayout llItem7;

  @NonNull
  public final LinearLayout llItem8;

  @NonNull
  public final TextView tvItem1;

  @NonNull
  public final TextView tvItem2;

  @NonNull
  public final TextView tvItem3;

  @NonNull
  public final TextView tvItem4;

  @NonNull
  public final TextView tvItem5;

  @NonNull
  public final TextView tvItem6;

  @NonNull
  public final TextView tvItem7;

  @NonNull
  public final TextView tvItem8;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final TextView viewActionBarRightTv;

  @NonNull
  public final TextView viewRemainingLuckyBeanTv;

  /**
   * Typed as the androidx RecyclerView, so the view carrying view_rv must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final RecyclerView viewRv;

  /**
   * Declared as plain View, so whatever widget type carries view_sb in the layout is accepted
   * without a cast failure; code that needs a specific type must cast it itself.
   */
  @NonNull
  public final View viewSb;

  @NonNull
  public final TextView viewSignInRuleTv;

  @NonNull
  public final TextView viewStartTitleTv;

  @NonNull
  public final TextView viewVideoTaskCountTv;

  @NonNull
  public final TextView viewWatchAdTv;

  @NonNull
  public final TextView viewWatchVideoTipTv;

  public ActivityLuckyDrawBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivItem1,
      @NonNull ImageView ivItem2, @NonNull ImageView ivItem3, @NonNull ImageView ivItem4,
      @NonNull ImageView ivItem5, @NonNull ImageView ivItem6, @NonNull ImageView ivItem7,
      @NonNull ImageView ivItem8, @NonNull FrameLayout layoutStartFl,
      @NonNull LinearLayout llItem1, @NonNull LinearLayout llItem2, @NonNull LinearLayout llItem3,
      @NonNull LinearLayout llItem4, @NonNull LinearLayout llItem5, @NonNull LinearLayout llItem6,
      @NonNull LinearLayout llItem7, @NonNull LinearLayout llItem8, @NonNull TextView tvItem1,
      @NonNull TextView tvItem2, @NonNull TextView tvItem3, @NonNull TextView tvItem4,
      @NonNull TextView tvItem5, @NonNull TextView tvItem6, @NonNull TextView tvItem7,
      @NonNull TextView tvItem8, @NonNull ImageView viewActionBarBackIv,
      @NonNull TextView viewActionBarRightTv, @NonNull TextView viewRemainingLuckyBeanTv,
      @NonNull RecyclerView viewRv, @NonNull View viewSb, @NonNull TextView viewSignInRuleTv,
      @NonNull TextView viewStartTitleTv, @NonNull TextView viewVideoTaskCountTv,
      @NonNull TextView viewWatchAdTv, @NonNull TextView viewWatchVideoTipTv) {
    this.rootView = rootView;
    this.ivItem1 = ivItem1;
    this.ivItem2 = ivItem2;
    this.ivItem3 = ivItem3;
    this.ivItem4 = ivItem4;
    this.ivItem5 = ivItem5;
    this.ivItem6 = ivItem6;
    this.ivItem7 = ivItem7;
    this.ivItem8 = ivItem8;
    this.layoutStartFl = layoutStartFl;
    this.llItem1 = llItem1;
    this.llItem2 = llItem2;
    this.llItem3 = llItem3;
    this.llItem4 = llItem4;
    this.llItem5 = llItem5;
    this.llItem6 = llItem6;
    this.llItem7 = llItem7;
    this.llItem8 = llItem8;
    this.tvItem1 = tvItem1;
    this.tvItem2 = tvItem2;
    this.tvItem3 = tvItem3;
    this.tvItem4 = tvItem4;
    this.tvItem5 = tvItem5;
    this.tvItem6 = tvItem6;
    this.tvItem7 = tvItem7;
    this.tvItem8 = tvItem8;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewActionBarRightTv = viewActionBarRightTv;
    this.viewRemainingLuckyBeanTv = viewRemainingLuckyBeanTv;
    this.viewRv = viewRv;
    this.viewSb = viewSb;
    this.viewSignInRuleTv = viewSignInRuleTv;
    this.viewStartTitleTv = viewStartTitleTv;
    this.viewVideoTaskCountTv = viewVideoTaskCountTv;
    this.viewWatchAdTv = viewWatchAdTv;
    this.viewWatchVideoTipTv = viewWatchVideoTipTv;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root without a
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root receives no layout params generated
   * from a parent.
   */
  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is used to build layout params for the root; the root joins parent only when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when the caller asked to attach, because inflating with
    // attach true would return parent instead of the inflated root, and bind needs the root
    // itself.
    View root = inflater.inflate(R.layout.activity_lucky_draw, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it directly;
    // with parent null this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so when attachToParent is true and a view is missing, the
    // exception is thrown with the root already added to parent.
    return bind(root);
  }

  /**
   * Works on any root that already contains the layout's views; rootView must be a FrameLayout and
   * must hold every required id, otherwise this throws.
   */
  @NonNull
  public static ActivityLuckyDrawBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing ends the block and is reported.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below and skip the
    // constructor call; when control leaves the block early, id still holds the id of the lookup
    // that just failed.
    missingId: {
      // Lookups run in field order, so when several views are absent only the first in this order
      // is reported; if iv_item3 and tv_item1 are both missing, the error names iv_item3.
      id = R.id.iv_item1;
      ImageView ivItem1 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem1 == null) {
        break missingId;
      }

      id = R.id.iv_item2;
      ImageView ivItem2 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem2 == null) {
        break missingId;
      }

      id = R.id.iv_item3;
      ImageView ivItem3 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem3 == null) {
        break missingId;
      }

      id = R.id.iv_item4;
      ImageView ivItem4 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem4 == null) {
        break missingId;
      }

      id = R.id.iv_item5;
      ImageView ivItem5 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem5 == null) {
        break missingId;
      }

      id = R.id.iv_item6;
      ImageView ivItem6 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem6 == null) {
        break missingId;
      }

      id = R.id.iv_item7;
      ImageView ivItem7 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem7 == null) {
        break missingId;
      }

      id = R.id.iv_item8;
      ImageView ivItem8 = ViewBindings.findChildViewById(rootView, id);
      if (ivItem8 == null) {
        break missingId;
      }

      id = R.id.layout_start_fl;
      FrameLayout layoutStartFl = ViewBindings.findChildViewById(rootView, id);
      if (layoutStartFl == null) {
        break missingId;
      }

      id = R.id.ll_item1;
      LinearLayout llItem1 = ViewBindings.findChildViewById(rootView, id);
      if (llItem1 == null) {
        break missingId;
      }

      id = R.id.ll_item2;
      LinearLayout llItem2 = ViewBindings.findChildViewById(rootView, id);
      if (llItem2 == null) {
        break missingId;
      }

      id = R.id.ll_item3;
      LinearLayout llItem3 = ViewBindings.findChildViewById(rootView, id);
      if (llItem3 == null) {
        break missingId;
      }

      id = R.id.ll_item4;
      LinearLayout llItem4 = ViewBindings.findChildViewById(rootView, id);
      if (llItem4 == null) {
        break missingId;
      }

      id = R.id.ll_item5;
      LinearLayout llItem5 = ViewBindings.findChildViewById(rootView, id);
      if (llItem5 == null) {
        break missingId;
      }

      id = R.id.ll_item6;
      LinearLayout llItem6 = ViewBindings.findChildViewById(rootView, id);
      if (llItem6 == null) {
        break missingId;
      }

      id = R.id.ll_item7;
      LinearLayout llItem7 = ViewBindings.findChildViewById(rootView, id);
      if (llItem7 == null) {
        break missingId;
      }

      id = R.id.ll_item8;
      LinearLayout llItem8 = ViewBindings.findChildViewById(rootView, id);
      if (llItem8 == null) {
        break missingId;
      }

      id = R.id.tv_item1;
      TextView tvItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem1 == null) {
        break missingId;
      }

      id = R.id.tv_item2;
      TextView tvItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem2 == null) {
        break missingId;
      }

      id = R.id.tv_item3;
      TextView tvItem3 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem3 == null) {
        break missingId;
      }

      id = R.id.tv_item4;
      TextView tvItem4 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem4 == null) {
        break missingId;
      }

      id = R.id.tv_item5;
      TextView tvItem5 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem5 == null) {
        break missingId;
      }

      id = R.id.tv_item6;
      TextView tvItem6 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem6 == null) {
        break missingId;
      }

      id = R.id.tv_item7;
      TextView tvItem7 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem7 == null) {
        break missingId;
      }

      id = R.id.tv_item8;
      TextView tvItem8 = ViewBindings.findChildViewById(rootView, id);
      if (tvItem8 == null) {
        break missingId;
      }

      // view_action_bar_back_iv also appears in the record screen's binding, but each bind
      // searches only the root it is given, so the shared id name causes no clash.
      id = R.id.view_action_bar_back_iv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.view_action_bar_right_tv;
      TextView viewActionBarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarRightTv == null) {
        break missingId;
      }

      id = R.id.view_remaining_lucky_bean_tv;
      TextView viewRemainingLuckyBeanTv = ViewBindings.findChildViewById(rootView, id);
      if (viewRemainingLuckyBeanTv == null) {
        break missingId;
      }

      id = R.id.view_rv;
      RecyclerView viewRv = ViewBindings.findChildViewById(rootView, id);
      if (viewRv == null) {
        break missingId;
      }

      id = R.id.view_sb;
      View viewSb = ViewBindings.findChildViewById(rootView, id);
      if (viewSb == null) {
        break missingId;
      }

      id = R.id.view_sign_in_rule_tv;
      TextView viewSignInRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewSignInRuleTv == null) {
        break missingId;
      }

      id = R.id.view_start_title_tv;
      TextView viewStartTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewStartTitleTv == null) {
        break missingId;
      }

      id = R.id.view_video_task_count_tv;
      TextView viewVideoTaskCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoTaskCountTv == null) {
        break missingId;
      }

      id = R.id.view_watch_ad_tv;
      TextView viewWatchAdTv = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchAdTv == null) {
        break missingId;
      }

      id = R.id.view_watch_video_tip_tv;
      TextView viewWatchVideoTipTv = ViewBindings.findChildViewById(rootView, id);
      if (viewWatchVideoTipTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast to FrameLayout happens here,
      // after all the searches, so a wrong root type is reported as ClassCastException only once
      // every child was found.
      return new ActivityLuckyDrawBinding((FrameLayout) rootView, ivItem1, ivItem2, ivItem3, ivItem4,
          ivItem5, ivItem6, ivItem7, ivItem8, layoutStartFl, llItem1, llItem2, llItem3, llItem4,
          llItem5, llItem6, llItem7, llItem8, tvItem1, tvItem2, tvItem3, tvItem4, tvItem5, tvItem6,
          tvItem7, tvItem8, viewActionBarBackIv, viewActionBarRightTv, viewRemainingLuckyBeanTv,
          viewRv, viewSb, viewSignInRuleTv, viewStartTitleTv, viewVideoTaskCountTv, viewWatchAdTv,
          viewWatchVideoTipTv);
    }
    // getResourceName turns the integer id into its full package:type/entry name, so a missing
    // iv_item3 produces the message "Missing required view with ID: " followed by a name ending in
    // :id/iv_item3.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means bind never hands out a partly filled binding;
    // callers see the failure at bind time rather than at first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
