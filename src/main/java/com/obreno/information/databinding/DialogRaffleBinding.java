/*
 * Keeps just a RelativeLayout root, and getRoot returns the public rootView field, which any
 * caller may reassign.
 */
package com.obreno.information.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogRaffleBinding implements ViewBinding {
  @NonNull
  public RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
