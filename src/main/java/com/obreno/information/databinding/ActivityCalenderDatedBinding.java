/*
 * Holds typed references to the views of the activity_calender_dated layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout and hands its root to
 * bind. bind resolves each required child by ID, wraps the included toolbar in its own binding,
 * and passes all of them to the constructor. The result never changes: each field is final and set
 * once, and getRoot exposes the top LinearLayout for the caller to display or attach. If any
 * required view is absent, bind throws instead of returning a partly filled object.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

/**
 * Implements ViewBinding so code written against any binding can call getRoot. The class is final
 * and has no setters, so its view references stay fixed after construction.
 */
public final class ActivityCalenderDatedBinding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to LinearLayout, so a layout whose root is another type
   * fails there with ClassCastException and never reaches this field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnBaihua;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * A nested binding rather than a raw View. bind finds the included view by R.id.toolbar and
   * converts it with IncludeToolbarBinding.bind, so the toolbar's own children are reached through
   * this object.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvCaishen;

  @NonNull
  public final TextView tvChongsha;

  @NonNull
  public final TextView tvFushen;

  @NonNull
  public final TextView tvJi;

  @NonNull
  public final TextView tvJianchu;

  @NonNull
  public final TextView tvJishen;

  @NonNull
  public final TextView tvNongli;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPengzu;

  @NonNull
  public final TextView tvShengmen;

  /**
   * The twelve tvShichen fields are separate TextViews, one per numbered ID from 1 to 12. Nothing
   * here groups them into an array, so code that fills them in turn must name each one.
   */
  @NonNull
  public final TextView tvShichen1;

  @NonNull
  public final TextView tvShichen10;

  @NonNull
  public final TextView tvShichen11;

  @NonNull
  public final TextView tvShichen12;

  @NonNull
  public final TextView tvShichen2;

  @NonNull
  public final TextView tvShichen3;

  @NonNull
  public final TextView tvShichen4;

  @NonNull
  public final TextView tvShichen5;

  @NonNull
  public final TextView tvShichen6;

  @NonNull
  public final TextView tvShichen7;

  @NonNull
  public final TextView tvShichen8;

  @NonNull
  public final TextView tvShichen9;

  @NonNull
  public final TextView tvSimen;

  @NonNull
  public final TextView tvTaishen;

  @NonNull
  public final TextView tvWugui;

  @NonNull
  public final TextView tvWuxing;

  @NonNull
  public final TextView tvXingxiu;

  @NonNull
  public final TextView tvXiongshen;

  @NonNull
  public final TextView tvXishen;

  @NonNull
  public final TextView tvYanggui;

  @NonNull
  public final TextView tvYangli;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvYi;

  @NonNull
  public final TextView tvYinggui;

  @NonNull
  public final TextView tvZhishen;

  /**
   * Stores its arguments without checking them, so the non-null promise holds only when the views
   * come from bind, which rejects nulls first. Parameters are in name order, where tvShichen10 to
   * tvShichen12 come right after tvShichen1 and before tvShichen2. Every one of them is a
   * TextView, so passing them in numeric order would still compile and would put the view for
   * tvShichen2 into the tvShichen10 field.
   */
  public ActivityCalenderDatedBinding(@NonNull LinearLayout rootView, @NonNull Button btnBaihua,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvCaishen, @NonNull TextView tvChongsha, @NonNull TextView tvFushen,
      @NonNull TextView tvJi, @NonNull TextView tvJianchu, @NonNull TextView tvJishen,
      @NonNull TextView tvNongli, @NonNull TextView tvNum, @NonNull TextView tvPengzu,
      @NonNull TextView tvShengmen, @NonNull TextView tvShichen1, @NonNull TextView tvShichen10,
      @NonNull TextView tvShichen11, @NonNull TextView tvShichen12, @NonNull TextView tvShichen2,
      @NonNull TextView tvShichen3, @NonNull TextView tvShichen4, @NonNull TextView tvShichen5,
      @NonNull TextView tvShichen6, @NonNull TextView tvShichen7, @NonNull TextView tvShichen8,
      @NonNull TextView tvShichen9, @NonNull TextView tvSimen, @NonNull TextView tvTaishen,
      @NonNull TextView tvWugui, @NonNull TextView tvWuxing, @NonNull TextView tvXingxiu,
      @NonNull TextView tvXiongshen, @NonNull TextView tvXishen, @NonNull TextView tvYanggui,
      @NonNull TextView tvYangli, @NonNull TextView tvYear, @NonNull TextView tvYi,
      @NonNull TextView tvYinggui, @NonNull TextView tvZhishen) {
    this.rootView = rootView;
    this.btnBaihua = btnBaihua;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.toolbar = toolbar;
    this.tvCaishen = tvCaishen;
    this.tvChongsha = tvChongsha;
    this.tvFushen = tvFushen;
    this.tvJi = tvJi;
    this.tvJianchu = tvJianchu;
    this.tvJishen = tvJishen;
    this.tvNongli = tvNongli;
    this.tvNum = tvNum;
    this.tvPengzu = tvPengzu;
    this.tvShengmen = tvShengmen;
    this.tvShichen1 = tvShichen1;
    this.tvShichen10 = tvShichen10;
    this.tvShichen11 = tvShichen11;
    this.tvShichen12 = tvShichen12;
    this.tvShichen2 = tvShichen2;
    this.tvShichen3 = tvShichen3;
    this.tvShichen4 = tvShichen4;
    this.tvShichen5 = tvShichen5;
    this.tvShichen6 = tvShichen6;
    this.tvShichen7 = tvShichen7;
    this.tvShichen8 = tvShichen8;
    this.tvShichen9 = tvShichen9;
    this.tvSimen = tvSimen;
    this.tvTaishen = tvTaishen;
    this.tvWugui = tvWugui;
    this.tvWuxing = tvWuxing;
    this.tvXingxiu = tvXingxiu;
    this.tvXiongshen = tvXiongshen;
    this.tvXishen = tvXishen;
    this.tvYanggui = tvYanggui;
    this.tvYangli = tvYangli;
    this.tvYear = tvYear;
    this.tvYi = tvYi;
    this.tvYinggui = tvYinggui;
    this.tvZhishen = tvZhishen;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers get layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root is built without layout
   * parameters from any container and is left unattached.
   */
  @NonNull
  public static ActivityCalenderDatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, so the parent is used only to create the root's
   * layout parameters. When attaching is asked for, it happens afterwards with addView, so a true
   * attachToParent needs a non-null parent or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityCalenderDatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calender_dated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, a root already added by addView stays in parent.
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and stops at the first missing one. Because id is reassigned
   * just before each lookup, it still holds that view's ID after the break. For example, if
   * btnBaihua, ivLeft and ivRight exist but the toolbar is absent, the break leaves id equal to
   * R.id.toolbar. Accepts any already-inflated view with the right children, not only one made by
   * inflate.
   */
  @NonNull
  public static ActivityCalenderDatedBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID below.
    int id;
    missingId: {
      id = R.id.btnBaihua;
      // The lookup searches below rootView and returns null, not an exception, when no view
      // carries the ID. The assignment to Button is an unchecked cast, so a view of another type
      // with this ID fails with ClassCastException.
      Button btnBaihua = ViewBindings.findChildViewById(rootView, id);
      if (btnBaihua == null) {
        break missingId;
      }

      id = R.id.ivLeft;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as View, not a widget class, since it is passed straight to
      // IncludeToolbarBinding.bind. Checking for null first keeps a missing include reported by
      // R.id.toolbar.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind leaves this method directly, without the
      // missing-ID message below.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tvCaishen;
      TextView tvCaishen = ViewBindings.findChildViewById(rootView, id);
      if (tvCaishen == null) {
        break missingId;
      }

      id = R.id.tvChongsha;
      TextView tvChongsha = ViewBindings.findChildViewById(rootView, id);
      if (tvChongsha == null) {
        break missingId;
      }

      id = R.id.tvFushen;
      TextView tvFushen = ViewBindings.findChildViewById(rootView, id);
      if (tvFushen == null) {
        break missingId;
      }

      id = R.id.tvJi;
      TextView tvJi = ViewBindings.findChildViewById(rootView, id);
      if (tvJi == null) {
        break missingId;
      }

      id = R.id.tvJianchu;
      TextView tvJianchu = ViewBindings.findChildViewById(rootView, id);
      if (tvJianchu == null) {
        break missingId;
      }

      id = R.id.tvJishen;
      TextView tvJishen = ViewBindings.findChildViewById(rootView, id);
      if (tvJishen == null) {
        break missingId;
      }

      id = R.id.tvNongli;
      TextView tvNongli = ViewBindings.findChildViewById(rootView, id);
      if (tvNongli == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPengzu;
      TextView tvPengzu = ViewBindings.findChildViewById(rootView, id);
      if (tvPengzu == null) {
        break missingId;
      }

      id = R.id.tvShengmen;
      TextView tvShengmen = ViewBindings.findChildViewById(rootView, id);
      if (tvShengmen == null) {
        break missingId;
      }

      id = R.id.tvShichen1;
      TextView tvShichen1 = ViewBindings.findChildViewById(rootView, id);
      if (tvShichen1 == null) {
        break missingId;
      }

      // Lookups follow the same name order as the constructor. With tvShichen1 present but
      // tvShichen10 missing, the error names tvShichen10 even if tvShichen2 is also absent.
      id = R.id.tvShichen10;
      TextView tvShichen10 = ViewBindings.findChildViewById(rootView, id);
      if (tvShichen10 == null) {
        break missingId;
      }

      id = R.id.tvShichen11;
      TextView tvShichen11 = ViewBindings.findChildViewById(rootView, id);
      if (tvShichen11 == null) {
        break missingId;
      }

      id = R.id.tvShichen12;
      TextView tvShichen12 = ViewBindings.findChildViewById(rootView, id);
      if (tvShichen12 == null) {
        break missingId;
      }

      id = R.id.tvShichen2;
      TextView tvShichen2 = ViewBindings.findChildViewById(rootView, id);
      if (tvShichen2 == null) {
        break missingId;
      }

      id = R.id.tvShichen3;
      TextView tvShichen3 = ViewBindings.findChildViewById(rootView, id);
      if (tvShichen3 == null) {
        break missingId;
      }

      id = R.id.tvShichen4;
      TextView tvShichen4 = ViewBindings.findChildViewById(rootView, id);
      if (tvShichen4 == null) {
        break missingId;
      }

      id = R.id.tvShichen5;
      TextView tvShichen5 = ViewBindings.findChildViewById(rootView, id);
      if (tvShichen5 == null) {
        break missingId;
      }

      id = R.id.tvShichen6;
      TextView tvShichen6 = ViewBindings.findChildViewById(rootView, id);
      if (tvShichen6 == null) {
        break missingId;
      }

      id = R.id.tvShichen7;
      TextView tvShichen7 = ViewBindings.findChildViewById(rootView, id);
      if (tvShichen7 == null) {
        break missingId;
      }

      id = R.id.tvShichen8;
      TextView tvShichen8 = ViewBindings.findChildViewById(rootView, id);
      if (tvShichen8 == null) {
        break missingId;
      }

      id = R.id.tvShichen9;
      TextView tvShichen9 = ViewBindings.findChildViewById(rootView, id);
      if (tvShichen9 == null) {
        break missingId;
      }

      id = R.id.tvSimen;
      TextView tvSimen = ViewBindings.findChildViewById(rootView, id);
      if (tvSimen == null) {
        break missingId;
      }

      id = R.id.tvTaishen;
      TextView tvTaishen = ViewBindings.findChildViewById(rootView, id);
      if (tvTaishen == null) {
        break missingId;
      }

      id = R.id.tvWugui;
      TextView tvWugui = ViewBindings.findChildViewById(rootView, id);
      if (tvWugui == null) {
        break missingId;
      }

      id = R.id.tvWuxing;
      TextView tvWuxing = ViewBindings.findChildViewById(rootView, id);
      if (tvWuxing == null) {
        break missingId;
      }

      id = R.id.tvXingxiu;
      TextView tvXingxiu = ViewBindings.findChildViewById(rootView, id);
      if (tvXingxiu == null) {
        break missingId;
      }

      id = R.id.tvXiongshen;
      TextView tvXiongshen = ViewBindings.findChildViewById(rootView, id);
      if (tvXiongshen == null) {
        break missingId;
      }

      id = R.id.tvXishen;
      TextView tvXishen = ViewBindings.findChildViewById(rootView, id);
      if (tvXishen == null) {
        break missingId;
      }

      id = R.id.tvYanggui;
      TextView tvYanggui = ViewBindings.findChildViewById(rootView, id);
      if (tvYanggui == null) {
        break missingId;
      }

      id = R.id.tvYangli;
      TextView tvYangli = ViewBindings.findChildViewById(rootView, id);
      if (tvYangli == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvYi;
      TextView tvYi = ViewBindings.findChildViewById(rootView, id);
      if (tvYi == null) {
        break missingId;
      }

      id = R.id.tvYinggui;
      TextView tvYinggui = ViewBindings.findChildViewById(rootView, id);
      if (tvYinggui == null) {
        break missingId;
      }

      id = R.id.tvZhishen;
      TextView tvZhishen = ViewBindings.findChildViewById(rootView, id);
      if (tvZhishen == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each constructor argument is non-null. The
      // cast of rootView assumes the layout root is a LinearLayout.
      return new ActivityCalenderDatedBinding((LinearLayout) rootView, btnBaihua, ivLeft, ivRight,
          binding_toolbar, tvCaishen, tvChongsha, tvFushen, tvJi, tvJianchu, tvJishen, tvNongli,
          tvNum, tvPengzu, tvShengmen, tvShichen1, tvShichen10, tvShichen11, tvShichen12, tvShichen2,
          tvShichen3, tvShichen4, tvShichen5, tvShichen6, tvShichen7, tvShichen8, tvShichen9,
          tvSimen, tvTaishen, tvWugui, tvWuxing, tvXingxiu, tvXiongshen, tvXishen, tvYanggui,
          tvYangli, tvYear, tvYi, tvYinggui, tvZhishen);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message shows a name rather than a number. An ID unknown to these resources would make this
    // call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers catching that type see a missing view the same
    // way as a null reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
