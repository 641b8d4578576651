/*
 * Binds fragment_hot_info, whose FrameLayout root holds two LinearLayouts, a ShimmerLayout, a
 * SlidingTabLayout, two TextViews and a ViewPager. inflate builds the tree and passes its root to
 * bind. bind resolves the seven children in a fixed order and stops at the first one absent, so a
 * returned binding has every view present. Ids written in snake_case, such as ll_error, are
 * exposed as camelCase fields, such as llError.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.obreno.information.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class FragmentHotInfoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ViewPager viewPager1;

  public FragmentHotInfoBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llError, @NonNull ShimmerLayout shimmerLayout,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView tvRetry, @NonNull TextView tvTips,
      @NonNull ViewPager viewPager1) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llError = llError;
    this.shimmerLayout = shimmerLayout;
    this.tabLayout = tabLayout;
    this.tvRetry = tvRetry;
    this.tvTips = tvTips;
    this.viewPager1 = viewPager1;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the new root, which bind requires. The parent still
    // supplies layout params, and attaching happens afterwards only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_hot_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view that caused a break.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The found view must really be a SlidingTabLayout; the generic lookup result is cast to the
      // declared local type.
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.viewPager1;
      ViewPager viewPager1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager1 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast needs a FrameLayout root.
      return new FragmentHotInfoBinding((FrameLayout) rootView, llContent, llError, shimmerLayout,
          tabLayout, tvRetry, tvTips, viewPager1);
    }
    // id holds the first missing view's id, e.g. R.id.tv_tips when only that one is absent, and it
    // is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
