/*
 * Exposes a root FrameLayout through getRoot, which returns whatever the public, non-final
 * rootView field currently holds.
 */
package com.obreno.information.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemHeaderTitleBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
