/*
 * Holds only a CardView root, and getRoot returns whatever the mutable public rootView field
 * currently references.
 */
package com.obreno.information.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class DialogChoujiangBinding implements ViewBinding {
  @NonNull
  public CardView rootView;

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }
}
