/*
 * Carries a single LinearLayout root with no child lookups; getRoot returns the public,
 * reassignable rootView field as it stands.
 */
package com.obreno.information.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogGlcBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
