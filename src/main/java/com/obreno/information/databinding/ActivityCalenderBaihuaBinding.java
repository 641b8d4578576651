/*
 * View binding for the activity_calender_baihua layout, holding a top image, a list view, a text
 * view and the nested toolbar binding under a LinearLayout root. The inflate methods create the
 * layout, optionally add it to a parent, and then call bind. bind checks the four required ids in
 * a fixed order and exits the labeled block at the first one missing. That id is then named in a
 * NullPointerException, so a constructed binding never holds a null view.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

public final class ActivityCalenderBaihuaBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivTopIcon;

  @NonNull
  public final ListView listView;

  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvHuangdijiyuan;

  /**
   * Assigns the given views without any checks; bind is what makes sure none are null.
   */
  public ActivityCalenderBaihuaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTopIcon, @NonNull ListView listView,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvHuangdijiyuan) {
    this.rootView = rootView;
    this.ivTopIcon = ivTopIcon;
    this.listView = listView;
    this.toolbar = toolbar;
    this.tvHuangdijiyuan = tvHuangdijiyuan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalenderBaihuaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalenderBaihuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching applies its layout parameters; if
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_calender_baihua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCalenderBaihuaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup overwrites id first, so when a view is missing the break leaves id set to that
    // view's id.
    missingId: {
      id = R.id.ivTopIcon;
      ImageView ivTopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTopIcon == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar gets its own binding, built from the found toolbar view.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tvHuangdijiyuan;
      TextView tvHuangdijiyuan = ViewBindings.findChildViewById(rootView, id);
      if (tvHuangdijiyuan == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here or the cast throws ClassCastException.
      return new ActivityCalenderBaihuaBinding((LinearLayout) rootView, ivTopIcon, listView,
          binding_toolbar, tvHuangdijiyuan);
    }
    // The numeric id is converted to its resource name, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
