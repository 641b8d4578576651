/*
 * Binds fragment_mine_attend, a FrameLayout root with a single ListView, to final fields. inflate
 * builds the tree and hands its root to bind, which finds the list and returns an instance, or
 * throws naming the missing id.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

public final class FragmentMineAttendBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ListView attendListView;

  public FragmentMineAttendBinding(@NonNull FrameLayout rootView,
      @NonNull ListView attendListView) {
    this.rootView = rootView;
    this.attendListView = attendListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineAttendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the call returns the new root, not the parent, so bind receives the
    // right view. A true attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine_attend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineAttendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is kept in a variable outside the labelled block so the failure path after it can
      // name the view.
      id = R.id.attendListView;
      ListView attendListView = ViewBindings.findChildViewById(rootView, id);
      if (attendListView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout layout root.
      return new FragmentMineAttendBinding((FrameLayout) rootView, attendListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
