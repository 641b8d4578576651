/*
 * Binds the fragment_video_channel layout to nine typed fields, including a SlidingTabLayout, a
 * ViewPager and a nested toolbar binding. inflate builds the tree and passes its root to bind,
 * which looks up eight ids in order. The toolbar view is wrapped by IncludeToolbarBinding.bind as
 * soon as it is found. The binding is constructed only after all eight lookups succeed; otherwise
 * a NullPointerException names the first id that was missing.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentVideoChannelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  /**
   * Nested binding for the included toolbar layout, not the toolbar view itself.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Assigns the arguments directly. Nothing here checks them, so bind is what guarantees they were
   * found under one root.
   */
  public FragmentVideoChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llError,
      @NonNull ShimmerLayout shimmerLayout, @NonNull SlidingTabLayout tabLayout,
      @NonNull IncludeToolbarBinding toolbar, @NonNull TextView tvRetry, @NonNull TextView tvTips,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.llError = llError;
    this.shimmerLayout = shimmerLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvRetry = tvRetry;
    this.tvTips = tvTips;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root, which bind needs, while parent still
    // supplies layout params. Attaching below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoChannelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Called before tvRetry, tvTips and view_pager are checked, so an exception from the nested
      // bind comes ahead of any missing later id here.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

      id = R.id.tvRetry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Requires a LinearLayout root for the cast, matching getRoot.
      return new FragmentVideoChannelBinding((LinearLayout) rootView, llContent, llError,
          shimmerLayout, tabLayout, binding_toolbar, tvRetry, tvTips, viewPager);
    }
    // For example, with tab_layout absent, ll_content, ll_error and shimmerLayout have already
    // matched and the message names tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
