/*
 * Holds typed references to the views of the activity_video_player layout. It follows the same
 * inflate-then-bind path: inflate builds the tree, and bind looks up each required id under the
 * root and throws with the name of the first missing id. The root must be a LinearLayout. The
 * toolbar entry differs from the rest: bind wraps the view it finds in an IncludeToolbarBinding
 * and stores that nested binding instead of the view.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obreno.information.R;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class ActivityVideoPlayerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llError;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  /**
   * Holds a nested binding rather than a view; the toolbar's own views are reached through that
   * binding.
   */
  @NonNull
  public final IncludeToolbarBinding toolbar;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView videoName;

  /**
   * A JzvdStd player view; the binding only keeps the reference and does nothing with playback.
   */
  @NonNull
  public final JzvdStd videoPlayer;

  @NonNull
  public final TextView videoPublishTime;

  @NonNull
  public final TextView videoTitle;

  public ActivityVideoPlayerBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull LinearLayout llError, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShimmerLayout shimmerLayout, @NonNull IncludeToolbarBinding toolbar,
      @NonNull TextView tvRetry, @NonNull TextView tvTips, @NonNull TextView videoName,
      @NonNull JzvdStd videoPlayer, @NonNull TextView videoPublishTime,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.listView = listView;
    this.llError = llError;
    this.refreshLayout = refreshLayout;
    this.shimmerLayout = shimmerLayout;
    this.toolbar = toolbar;
    this.tvRetry = tvRetry;
    this.tvTips = tvTips;
    this.videoName = videoName;
    this.videoPlayer = videoPlayer;
    this.videoPublishTime = videoPublishTime;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // Any missing view breaks out of the block with its id for the error below.
    int id;
    // Lookups run in a fixed order, from list_view through video_title, and stop at the first
    // missing id, which is the only one reported.
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      ShimmerLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it is only handed on to IncludeToolbarBinding.bind below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the sequence, after toolbar is found and before
      // tv_retry is looked up. The toolbar subtree is resolved there, not in this method.
      IncludeToolbarBinding binding_toolbar = IncludeToolbarBinding.bind(toolbar);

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

      id = R.id.video_name;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = R.id.video_player;
      JzvdStd videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      id = R.id.video_publish_time;
      TextView videoPublishTime = ViewBindings.findChildViewById(rootView, id);
      if (videoPublishTime == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // The cast matches getRoot's LinearLayout return type; a root of any other type fails here
      // with ClassCastException.
      return new ActivityVideoPlayerBinding((LinearLayout) rootView, listView, llError,
          refreshLayout, shimmerLayout, binding_toolbar, tvRetry, tvTips, videoName, videoPlayer,
          videoPublishTime, videoTitle);
    }
    // id still holds the value from the failed lookup, so the message names that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
