package com.lantafen.common.widget.htmltextview;

import android.text.Editable;

import androidx.annotation.Nullable;

import org.xml.sax.Attributes;

/**
 * 表示用户自定义的标签处理程序。
 */
public interface WrapperTagHandler {

    /**
     * 检测到一个标签时，Html.TagHandler将调用的方法。
     *
     * @param opening 如果表示标签的字符串是打开标签，则为真。
     * @param tag 被处理的标签的名称。
     * @param output Editable，展示HTML文本和跨度。可以向该对象添加或删除跨度，以向标签添加功能。
     * @param attributes HTML元素的属性。
     * @return 如果该标签被处理了，则返回 "true"；如果没有成功处理该标签，并且应该由后来的标签处理程序尝试处理，则返回 "false"。
     */
    boolean handleTag(boolean opening, String tag, Editable output, @Nullable Attributes attributes);
}
