/*
 * Binds the dialog_sign_in_toast layout to typed fields. inflate builds the view tree and hands
 * its root to bind, which looks up the one required TextView and wraps it with the root in an
 * instance. A root that isn't a LinearLayout, or a tree without viewTitleTv, makes bind throw
 * instead of returning a partial binding.
 */
package com.obreno.information.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obreno.information.R;

public final class DialogSignInToastBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView viewTitleTv;

  public DialogSignInToastBinding(@NonNull LinearLayout rootView, @NonNull TextView viewTitleTv) {
    this.rootView = rootView;
    this.viewTitleTv = viewTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignInToastBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container supplies layout params for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignInToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind gets the layout root
    // itself. Attaching is done by hand afterwards, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_sign_in_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignInToastBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before the lookup so that, after the break, it still names the view that
      // was not found.
      id = R.id.viewTitleTv;
      TextView viewTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleTv == null) {
        break missingId;
      }

      return new DialogSignInToastBinding((LinearLayout) rootView, viewTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
