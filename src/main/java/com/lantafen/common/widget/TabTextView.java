/*
 * A TextView subclass that adds only the context constructor; the lint suppression allows
 * extending the framework TextView.
 */
package com.lantafen.common.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class TabTextView extends TextView {

    public TabTextView(Context context) {
        super(context);
    }
}
