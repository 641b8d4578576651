/*
 * Holds typed references to the views of the activity_signin_every_day layout, so callers reach
 * them as fields instead of looking them up by id. Either inflate overload builds the view tree
 * and passes its root to bind. bind can also be called directly on a tree inflated elsewhere. It
 * looks up every required child by id and hands them all to the constructor. An instance is
 * created only if every listed id is found under the root and the root is a FrameLayout; otherwise
 * bind throws, so no instance ever holds a null view.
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
 * Every field is final and assigned once in the constructor to the view object found in the tree,
 * so calls made through a field act on the live views on screen; the binding keeps no other state.
 */
public final class ActivitySigninEveryDayBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, narrowed to FrameLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * First of seven check images whose suffixes 1 to 7 line up with llDaynum1 to 7 and tvDaynum1 to
   * 7. The three groups are separate fields with nothing linking them, so code that handles one
   * numbered slot must pick the matching suffix from each group itself.
   */
  @NonNull
  public final ImageView imgCheck1;

  @NonNull
  public final ImageView imgCheck2;

  @NonNull
  public final ImageView imgCheck3;

  @NonNull
  public final ImageView imgCheck4;

  @NonNull
  public final ImageView imgCheck5;

  @NonNull
  public final ImageView imgCheck6;

  @NonNull
  public final ImageView imgCheck7;

  /**
   * First of three FrameLayout sections (luck draw, treasure chest, sign in); each is required by
   * bind like any other view, even though the lists and texts inside them are bound as separate
   * fields.
   */
  @NonNull
  public final FrameLayout layoutLuckDrawFl;

  @NonNull
  public final FrameLayout layoutOpenTreasureChestFl;

  @NonNull
  public final FrameLayout layoutSignInFl;

  @NonNull
  public final LinearLayout llDaynum1;

  @NonNull
  public final LinearLayout llDaynum2;

  @NonNull
  public final LinearLayout llDaynum3;

  @NonNull
  public final LinearLayout llDaynum4;

  @NonNull
  public final LinearLayout llDaynum5;

  @NonNull
  public final LinearLayout llDaynum6;

  @NonNull
  public final LinearLayout llDaynum7;

  @NonNull
  public final TextView tvCurrentNum;

  @NonNull
  public final TextView tvDaynum1;

  @NonNull
  public final TextView tvDaynum2;

  @NonNull
  public final TextView tvDaynum3;

  @NonNull
  public final TextView tvDaynum4;

  @NonNull
  public final TextView tvDaynum5;

  @NonNull
  public final TextView tvDaynum6;

  @NonNull
  public final TextView tvDaynum7;

  @NonNull
  public final ImageView viewActionBarBackIv;

  @NonNull
  public final RecyclerView viewLuckyDrawListRv;

  @NonNull
  public final TextView viewLuckyDrawListTv;

  @NonNull
  public final RecyclerView viewOpenTreasureChestListRv;

  @NonNull
  public final TextView viewOpenTreasureChestListTv;

  @NonNull
  public final TextView viewOpenTreasureChestTv;

  /**
   * Typed only as View, so bind accepts whatever view carries view_sb, and callers must cast it
   * themselves to use any type-specific methods.
   */
  @NonNull
  public final View viewSb;

  @NonNull
  public final TextView viewSignInCountTv;

  @NonNull
  public final TextView viewSignInRuleTv;

  @NonNull
  public final RecyclerView viewSignInRv;

  @NonNull
  public final TextView viewSignInTipTv;

  @NonNull
  public final TextView viewSignInTv;

  @NonNull
  public final TextView viewVideoTaskCountTv;

  @NonNull
  public final TextView viewWatchAdTv;

  @NonNull
  public final TextView viewWatchVideoTipTv;

  public ActivitySigninEveryDayBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgCheck1,
      @NonNull ImageView imgCheck2, @NonNull ImageView imgCheck3, @NonNull ImageView imgCheck4,
      @NonNull ImageView imgCheck5, @NonNull ImageView imgCheck6, @NonNull ImageView imgCheck7,
      @NonNull FrameLayout layoutLuckDrawFl, @NonNull FrameLayout layoutOpenTreasureChestFl,
      @NonNull FrameLayout layoutSignInFl, @NonNull LinearLayout llDaynum1,
      @NonNull LinearLayout llDaynum2, @NonNull LinearLayout llDaynum3,
      @NonNull LinearLayout llDaynum4, @NonNull LinearLayout llDaynum5,
      @NonNull LinearLayout llDaynum6, @NonNull LinearLayout llDaynum7,
      @NonNull TextView tvCurrentNum, @NonNull TextView tvDaynum1, @NonNull TextView tvDaynum2,
      @NonNull TextView tvDaynum3, @NonNull TextView tvDaynum4, @NonNull TextView tvDaynum5,
      @NonNull TextView tvDaynum6, @NonNull TextView tvDaynum7,
      @NonNull ImageView viewActionBarBackIv, @NonNull RecyclerView viewLuckyDrawListRv,
      @NonNull TextView viewLuckyDrawListTv, @NonNull RecyclerView viewOpenTreasureChestListRv,
      @NonNull TextView viewOpenTreasureChestListTv, @NonNull TextView viewOpenTreasureChestTv,
      @NonNull View viewSb, @NonNull TextView viewSignInCountTv, @NonNull TextView viewSignInRuleTv,
      @NonNull RecyclerView viewSignInRv, @NonNull TextView viewSignInTipTv,
      @NonNull TextView viewSignInTv, @NonNull TextView viewVideoTaskCountTv,
      @NonNull TextView viewWatchAdTv, @NonNull TextView viewWatchVideoTipTv) {
    this.rootView = rootView;
    this.imgCheck1 = imgCheck1;
    this.imgCheck2 = imgCheck2;
    this.imgCheck3 = imgCheck3;
    this.imgCheck4 = imgCheck4;
    this.imgCheck5 = imgCheck5;
    this.imgCheck6 = imgCheck6;
    this.imgCheck7 = imgCheck7;
    this.layoutLuckDrawFl = layoutLuckDrawFl;
    this.layoutOpenTreasureChestFl = layoutOpenTreasureChestFl;
    this.layoutSignInFl = layoutSignInFl;
    this.llDaynum1 = llDaynum1;
    this.llDaynum2 = llDaynum2;
    this.llDaynum3 = llDaynum3;
    this.llDaynum4 = llDaynum4;
    this.llDaynum5 = llDaynum5;
    this.llDaynum6 = llDaynum6;
    this.llDaynum7 = llDaynum7;
    this.tvCurrentNum = tvCurrentNum;
    this.tvDaynum1 = tvDaynum1;
    this.tvDaynum2 = tvDaynum2;
    this.tvDaynum3 = tvDaynum3;
    this.tvDaynum4 = tvDaynum4;
    this.tvDaynum5 = tvDaynum5;
    this.tvDaynum6 = tvDaynum6;
    this.tvDaynum7 = tvDaynum7;
    this.viewActionBarBackIv = viewActionBarBackIv;
    this.viewLuckyDrawListRv = viewLuckyDrawListRv;
    this.viewLuckyDrawListTv = viewLuckyDrawListTv;
    this.viewOpenTreasureChestListRv = viewOpenTreasureChestListRv;
    this.viewOpenTreasureChestListTv = viewOpenTreasureChestListTv;
    this.viewOpenTreasureChestTv = viewOpenTreasureChestTv;
    this.viewSb = viewSb;
    this.viewSignInCountTv = viewSignInCountTv;
    this.viewSignInRuleTv = viewSignInRuleTv;
    this.viewSignInRv = viewSignInRv;
    this.viewSignInTipTv = viewSignInTipTv;
    this.viewSignInTv = viewSignInTv;
    this.viewVideoTaskCountTv = viewVideoTaskCountTv;
    this.viewWatchAdTv = viewWatchAdTv;
    this.viewWatchVideoTipTv = viewWatchVideoTipTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Declared to return FrameLayout rather than View, which Java allows as a covariant override
    // of ViewBinding.getRoot, so callers get the narrowed type without a cast.
    return rootView;
  }

  @NonNull
  public static ActivitySigninEveryDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater has no parent to build LayoutParams from and the
    // root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySigninEveryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false and attaching is done by hand below. parent still supplies
    // LayoutParams for the root. Inflating detached also keeps the returned View the layout root
    // rather than the parent, which is what bind expects to search under.
    View root = inflater.inflate(R.layout.activity_signin_every_day, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a FrameLayout containing all the ids, whether it came
   * from inflate here or was inflated elsewhere. ViewBindings.findChildViewById searches below
   * rootView, so an id placed on rootView itself is not matched.
   */
  @NonNull
  public static ActivitySigninEveryDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id of the view just
    // found missing. Views are checked in a fixed order and only the first missing one is
    // reported. For example, if both img_check3 and tv_daynum1 are absent, the error names
    // img_check3, and tv_daynum1 is never looked up.
    missingId: {
      id = R.id.img_check1;
      ImageView imgCheck1 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck1 == null) {
        break missingId;
      }

      id = R.id.img_check2;
      ImageView imgCheck2 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck2 == null) {
        break missingId;
      }

      id = R.id.img_check3;
      ImageView imgCheck3 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck3 == null) {
        break missingId;
      }

      id = R.id.img_check4;
      ImageView imgCheck4 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck4 == null) {
        break missingId;
      }

      id = R.id.img_check5;
      ImageView imgCheck5 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck5 == null) {
        break missingId;
      }

      id = R.id.img_check6;
      ImageView imgCheck6 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck6 == null) {
        break missingId;
      }

      id = R.id.img_check7;
      ImageView imgCheck7 = ViewBindings.findChildViewById(rootView, id);
      if (imgCheck7 == null) {
        break missingId;
      }

      // Ids are found anywhere in the subtree, not only among direct children, so these containers
      // and the views inside them are all resolved from the same root.
      id = R.id.layout_luck_draw_fl;
      FrameLayout layoutLuckDrawFl = ViewBindings.findChildViewById(rootView, id);
      if (layoutLuckDrawFl == null) {
        break missingId;
      }

      id = R.id.layout_open_treasure_chest_fl;
      FrameLayout layoutOpenTreasureChestFl = ViewBindings.findChildViewById(rootView, id);
      if (layoutOpenTreasureChestFl == null) {
        break missingId;
      }

      id = R.id.layout_sign_in_fl;
      FrameLayout layoutSignInFl = ViewBindings.findChildViewById(rootView, id);
      if (layoutSignInFl == null) {
        break missingId;
      }

      id = R.id.ll_daynum1;
      LinearLayout llDaynum1 = ViewBindings.findChildViewById(rootView, id);
      if (llDaynum1 == null) {
        break missingId;
      }

      id = R.id.ll_daynum2;
      LinearLayout llDaynum2 = ViewBindings.findChildViewById(rootView, id);
      if (llDaynum2 == null) {
        break missingId;
      }

      id = R.id.ll_daynum3;
      LinearLayout llDaynum3 = ViewBindings.findChildViewById(rootView, id);
      if (llDaynum3 == null) {
        break missingId;
      }

      id = R.id.ll_daynum4;
      LinearLayout llDaynum4 = ViewBindings.findChildViewById(rootView, id);
      if (llDaynum4 == null) {
        break missingId;
      }

      id = R.id.ll_daynum5;
      LinearLayout llDaynum5 = ViewBindings.findChildViewById(rootView, id);
      if (llDaynum5 == null) {
        break missingId;
      }

      id = R.id.ll_daynum6;
      LinearLayout llDaynum6 = ViewBindings.findChildViewById(rootView, id);
      if (llDaynum6 == null) {
        break missingId;
      }

      id = R.id.ll_daynum7;
      LinearLayout llDaynum7 = ViewBindings.findChildViewById(rootView, id);
      if (llDaynum7 == null) {
        break missingId;
      }

      id = R.id.tv_current_num;
      TextView tvCurrentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentNum == null) {
        break missingId;
      }

      id = R.id.tv_daynum1;
      TextView tvDaynum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDaynum1 == null) {
        break missingId;
      }

      id = R.id.tv_daynum2;
      TextView tvDaynum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDaynum2 == null) {
        break missingId;
      }

      id = R.id.tv_daynum3;
      TextView tvDaynum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDaynum3 == null) {
        break missingId;
      }

      id = R.id.tv_daynum4;
      TextView tvDaynum4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDaynum4 == null) {
        break missingId;
      }

      id = R.id.tv_daynum5;
      TextView tvDaynum5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDaynum5 == null) {
        break missingId;
      }

      id = R.id.tv_daynum6;
      TextView tvDaynum6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDaynum6 == null) {
        break missingId;
      }

      id = R.id.tv_daynum7;
      TextView tvDaynum7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDaynum7 == null) {
        break missingId;
      }

      id = R.id.view_action_bar_back_iv;
      ImageView viewActionBarBackIv = ViewBindings.findChildViewById(rootView, id);
      if (viewActionBarBackIv == null) {
        break missingId;
      }

      id = R.id.view_lucky_draw_list_rv;
      RecyclerView viewLuckyDrawListRv = ViewBindings.findChildViewById(rootView, id);
      if (viewLuckyDrawListRv == null) {
        break missingId;
      }

      id = R.id.view_lucky_draw_list_tv;
      TextView viewLuckyDrawListTv = ViewBindings.findChildViewById(rootView, id);
      if (viewLuckyDrawListTv == null) {
        break missingId;
      }

      id = R.id.view_open_treasure_chest_list_rv;
      RecyclerView viewOpenTreasureChestListRv = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenTreasureChestListRv == null) {
        break missingId;
      }

      id = R.id.view_open_treasure_chest_list_tv;
      TextView viewOpenTreasureChestListTv = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenTreasureChestListTv == null) {
        break missingId;
      }

      id = R.id.view_open_treasure_chest_tv;
      TextView viewOpenTreasureChestTv = ViewBindings.findChildViewById(rootView, id);
      if (viewOpenTreasureChestTv == null) {
        break missingId;
      }

      // Looked up with the plain View type, matching the field; any view class carrying this id
      // satisfies the check.
      id = R.id.view_sb;
      View viewSb = ViewBindings.findChildViewById(rootView, id);
      if (viewSb == null) {
        break missingId;
      }

      id = R.id.view_sign_in_count_tv;
      TextView viewSignInCountTv = ViewBindings.findChildViewById(rootView, id);
      if (viewSignInCountTv == null) {
        break missingId;
      }

      id = R.id.view_sign_in_rule_tv;
      TextView viewSignInRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewSignInRuleTv == null) {
        break missingId;
      }

      id = R.id.view_sign_in_rv;
      RecyclerView viewSignInRv = ViewBindings.findChildViewById(rootView, id);
      if (viewSignInRv == null) {
        break missingId;
      }

      id = R.id.view_sign_in_tip_tv;
      TextView viewSignInTipTv = ViewBindings.findChildViewById(rootView, id);
      if (viewSignInTipTv == null) {
        break missingId;
      }

      id = R.id.view_sign_in_tv;
      TextView viewSignInTv = ViewBindings.findChildViewById(rootView, id);
      if (viewSignInTv == null) {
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

      // Reached only when every lookup above succeeded. If the root is some other ViewGroup type,
      // the cast throws ClassCastException here rather than the NullPointerException below.
      return new ActivitySigninEveryDayBinding((FrameLayout) rootView, imgCheck1, imgCheck2,
          imgCheck3, imgCheck4, imgCheck5, imgCheck6, imgCheck7, layoutLuckDrawFl,
          layoutOpenTreasureChestFl, layoutSignInFl, llDaynum1, llDaynum2, llDaynum3, llDaynum4,
          llDaynum5, llDaynum6, llDaynum7, tvCurrentNum, tvDaynum1, tvDaynum2, tvDaynum3, tvDaynum4,
          tvDaynum5, tvDaynum6, tvDaynum7, viewActionBarBackIv, viewLuckyDrawListRv,
          viewLuckyDrawListTv, viewOpenTreasureChestListRv, viewOpenTreasureChestListTv,
          viewOpenTreasureChestTv, viewSb, viewSignInCountTv, viewSignInRuleTv, viewSignInRv,
          viewSignInTipTv, viewSignInTv, viewVideoTaskCountTv, viewWatchAdTv, viewWatchVideoTipTv);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message ends in
    // id/img_check3 rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers always get either a complete
    // binding or an exception. A layout variant lacking any one of these ids fails here at bind
    // time, not later at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
