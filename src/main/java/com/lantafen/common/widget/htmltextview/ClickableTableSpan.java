package com.lantafen.common.widget.htmltextview;

import android.text.style.ClickableSpan;

/**
 * 支持点击事件的span
 */
public abstract class ClickableTableSpan extends ClickableSpan {

}
