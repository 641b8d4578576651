/*
 * Binds the fragment_task layout to ten typed fields under a LinearLayout root. inflate creates
 * the tree and passes its root to bind, which resolves nine ids in the listed order. The toolbar
 * child is found as a plain View and handed to IncludeToolbarBinding.bind, so its field holds a
 * nested binding instead of the view. A failed lookup stops bind at that id and throws a
 * NullPointerException with its resource name, so no binding with missing parts is created.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnExtract;

  @NonNull
  public final CardView cvDailySurprise;

  @NonNull
  public final CardView cvSigninEveryDay;

  @NonNull
  public final CardView cvWeeklyBenefits;

  @NonNull
  public final TextView textTask;

  /**
   * Holds a binding for the included toolbar layout rather than a view; the toolbar's own views
   * are reached through this object.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBean;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSb;

  /**
   * No lookup or check happens here; bind is the path that ensures each argument was found under
   * the root.
   */
  public FragmentTaskBinding(@NonNull LinearLayout rootView, @NonNull Button btnExtract,
      @NonNull CardView cvDailySurprise, @NonNull CardView cvSigninEveryDay,
      @NonNull CardView cvWeeklyBenefits, @NonNull TextView textTask,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvAmount, @NonNull TextView tvBean,
      @NonNull View viewSb) {
    this.rootView = rootView;
    this.btnExtract = btnExtract;
    this.cvDailySurprise = cvDailySurprise;
    this.cvSigninEveryDay = cvSigninEveryDay;
    this.cvWeeklyBenefits = cvWeeklyBenefits;
    this.textTask = textTask;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvBean = tvBean;
    this.viewSb = viewSb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, the inflater returns this layout's root, which bind requires, and uses
    // parent only for layout params. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.btnExtract;
      Button btnExtract = ViewBindings.findChildViewById(rootView, id);
      if (btnExtract == null) {
        break missingId;
      }

      id = R.id.cvDailySurprise;
      CardView cvDailySurprise = ViewBindings.findChildViewById(rootView, id);
      if (cvDailySurprise == null) {
        break missingId;
      }

      id = R.id.cvSigninEveryDay;
      CardView cvSigninEveryDay = ViewBindings.findChildViewById(rootView, id);
      if (cvSigninEveryDay == null) {
        break missingId;
      }

      id = R.id.cvWeeklyBenefits;
      CardView cvWeeklyBenefits = ViewBindings.findChildViewById(rootView, id);
      if (cvWeeklyBenefits == null) {
        break missingId;
      }

      id = R.id.text_task;
      TextView textTask = ViewBindings.findChildViewById(rootView, id);
      if (textTask == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs before tvAmount, tvBean and view_sb are looked up. Any exception from
      // it therefore surfaces ahead of a missing later id in this block.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tvAmount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvBean;
      TextView tvBean = ViewBindings.findChildViewById(rootView, id);
      if (tvBean == null) {
        break missingId;
      }

      id = R.id.view_sb;
      View viewSb = ViewBindings.findChildViewById(rootView, id);
      if (viewSb == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, matching getRoot's return type.
      return new FragmentTaskBinding((LinearLayout) rootView, btnExtract, cvDailySurprise,
          cvSigninEveryDay, cvWeeklyBenefits, textTask, binding_toolbar, tvAmount, tvBean, viewSb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
