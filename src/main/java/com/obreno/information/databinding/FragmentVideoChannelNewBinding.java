/*
 * Binds the fragment_video_channel_new layout to seven typed fields under a LinearLayout root: a
 * SmartRefreshLayout, a RecyclerView, a RadioGroup, two RadioButtons and a plain View. inflate
 * creates the tree and passes its root to bind. bind resolves six ids in order and builds the
 * binding only if all are present. The first missing id ends bind with a NullPointerException
 * naming it.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obreno.information.R;

public final class FragmentVideoChannelNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SmartRefreshLayout layoutSrl;

  /**
   * Looked up from the root like every other field, not through viewRg.
   */
  @NonNull
  public final RadioButton viewRecommendRb;

  @NonNull
  public final RadioGroup viewRg;

  @NonNull
  public final RecyclerView viewRv;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewSb;

  @NonNull
  public final RadioButton viewTheaterRb;

  /**
   * Stores the arguments unchecked; bind is the path that ensures each one was found.
   */
  public FragmentVideoChannelNewBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout layoutSrl, @NonNull RadioButton viewRecommendRb,
      @NonNull RadioGroup viewRg, @NonNull RecyclerView viewRv, @NonNull View viewSb,
      @NonNull RadioButton viewTheaterRb) {
    this.rootView = rootView;
    this.layoutSrl = layoutSrl;
    this.viewRecommendRb = viewRecommendRb;
    this.viewRg = viewRg;
    this.viewRv = viewRv;
    this.viewSb = viewSb;
    this.viewTheaterRb = viewTheaterRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoChannelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false returns the layout's root for bind and uses parent only for layout params.
    // Attaching below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_video_channel_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoChannelNewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.layout_srl;
      SmartRefreshLayout layoutSrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutSrl == null) {
        break missingId;
      }

      id = R.id.view_recommend_rb;
      RadioButton viewRecommendRb = ViewBindings.findChildViewById(rootView, id);
      if (viewRecommendRb == null) {
        break missingId;
      }

      id = R.id.view_rg;
      RadioGroup viewRg = ViewBindings.findChildViewById(rootView, id);
      if (viewRg == null) {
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

      id = R.id.view_theater_rb;
      RadioButton viewTheaterRb = ViewBindings.findChildViewById(rootView, id);
      if (viewTheaterRb == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching getRoot.
      return new FragmentVideoChannelNewBinding((LinearLayout) rootView, layoutSrl, viewRecommendRb,
          viewRg, viewRv, viewSb, viewTheaterRb);
    }
    // For example, if view_rg is missing, layout_srl and view_recommend_rb have already matched,
    // and the message names view_rg even if view_rv is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
