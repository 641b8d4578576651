/*
 * Exposes a LinearLayout root through the ViewBinding contract; getRoot returns whatever rootView
 * currently holds.
 */
package com.obreno.information.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FortuneTellerItemViewBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
