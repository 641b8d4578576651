/*
 * Wraps a single root view and returns it from getRoot. rootView is a public, non-final field, and
 * no child lookups are done.
 */
package com.obreno.information.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CustomWeekBarBinding implements ViewBinding {
  @NonNull
  public View rootView;

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
