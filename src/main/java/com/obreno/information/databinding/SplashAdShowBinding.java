/*
 * Exposes a root RelativeLayout through getRoot, which returns whatever the public, non-final
 * rootView field currently holds.
 */
package com.obreno.information.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SplashAdShowBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
