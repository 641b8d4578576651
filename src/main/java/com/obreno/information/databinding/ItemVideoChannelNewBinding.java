/*
 * Binds the item_video_channel_new layout, which is rooted in a FrameLayout, to an avatar
 * ImageView, three TextViews (viewFullTv, viewNameTv, viewTitleTv) and a JzvdStdTikTok from the
 * customjzvd package. inflate builds the tree and calls bind, which resolves all five children by
 * ID and constructs the holder. Any missing child aborts binding with an exception naming it.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;
import com.obreno.information.main.video.customjzvd.JzvdStdTikTok;

public final class ItemVideoChannelNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView viewAvatarIv;

  @NonNull
  public final TextView viewFullTv;

  @NonNull
  public final TextView viewNameTv;

  @NonNull
  public final TextView viewTitleTv;

  /**
   * The generic lookup in bind hands this back already typed as JzvdStdTikTok. A view of another
   * class under view_video fails with ClassCastException at that assignment.
   */
  @NonNull
  public final JzvdStdTikTok viewVideo;

  public ItemVideoChannelNewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView viewAvatarIv, @NonNull TextView viewFullTv, @NonNull TextView viewNameTv,
      @NonNull TextView viewTitleTv, @NonNull JzvdStdTikTok viewVideo) {
    this.rootView = rootView;
    this.viewAvatarIv = viewAvatarIv;
    this.viewFullTv = viewFullTv;
    this.viewNameTv = viewNameTv;
    this.viewTitleTv = viewTitleTv;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoChannelNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only, and attaching happens below. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_video_channel_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoChannelNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The order is avatar, full, name, title, video. So a layout lacking only view_video passes
    // four lookups before the break leaves id at R.id.view_video.
    missingId: {
      id = R.id.view_avatar_iv;
      ImageView viewAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (viewAvatarIv == null) {
        break missingId;
      }

      id = R.id.view_full_tv;
      TextView viewFullTv = ViewBindings.findChildViewById(rootView, id);
      if (viewFullTv == null) {
        break missingId;
      }

      id = R.id.view_name_tv;
      TextView viewNameTv = ViewBindings.findChildViewById(rootView, id);
      if (viewNameTv == null) {
        break missingId;
      }

      id = R.id.view_title_tv;
      TextView viewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTv == null) {
        break missingId;
      }

      id = R.id.view_video;
      JzvdStdTikTok viewVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewVideo == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a FrameLayout.
      return new ItemVideoChannelNewBinding((FrameLayout) rootView, viewAvatarIv, viewFullTv,
          viewNameTv, viewTitleTv, viewVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
