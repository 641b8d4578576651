/*
 * A TextSwitcher with a public position counter, starting at 0, for callers to use.
 */
package com.lantafen.common.widget;

import android.content.Context;
import android.widget.TextSwitcher;

public class LotterySwitchView extends TextSwitcher {

    public int position = 0;

    public LotterySwitchView(Context context) {
        super(context);
    }
}
