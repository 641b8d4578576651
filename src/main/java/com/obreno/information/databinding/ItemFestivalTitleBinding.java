/*
 * Exposes a root LinearLayout through getRoot, which returns whatever the public, non-final
 * rootView field currently holds.
 */
package com.obreno.information.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemFestivalTitleBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
