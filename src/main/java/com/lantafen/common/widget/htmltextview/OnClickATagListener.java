package com.lantafen.common.widget.htmltextview;

import android.view.View;

import androidx.annotation.Nullable;

/**
 * 自定义标签的监听器
 */
public interface OnClickATagListener {

    /**
     * @param widget 处理标签
     * @param spannedText HTML标签内的文本。
     * @param href href属性内的文本
     * @return 如果返回true，点击处理将会遵循（不做任何操作）。
     * 否则，文本链接的默认处理将继续进行。
     */
    boolean onClick(View widget, String spannedText, @Nullable String href);
}
