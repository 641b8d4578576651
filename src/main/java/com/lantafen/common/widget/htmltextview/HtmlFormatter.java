/*
 * Turns an HTML string into a Spanned. formatHtml configures an HtmlTagHandler with the table
 * spans, the link click provider and the list indent. The handler then rewrites tags in the source
 * before Html.fromHtml parses it, wrapped in a WrapperContentHandler. Trailing newlines can
 * optionally be trimmed from the result with removeHtmlBottomPadding.
 */
package com.lantafen.common.widget.htmltextview;

import android.text.Html;
import android.text.Spanned;

import androidx.annotation.Nullable;

public class HtmlFormatter {

    /**
     * Hands the tag handler the OnClickATagListener it should use for link clicks.
     */
    public interface TagClickListenerProvider {
        OnClickATagListener provideTagClickListener();
    }

    /**
     * 此帮助类旨在配置和执行Html.fromHtml()调用。
     *
     * <li> 此方法可以执行imageGetter的Html.fromHtml调用；
     * <li> 允许提供一个ClickableTableSpan的替换；它用于创建一个可点击的span，以显示html表的内容;
     * <li> 允许设置一个用于处理`<img>`标签的自定义ImageGetter。
     *
     * 注意：`<img>`标签处理是直接通过Html.fromHtml()方法进行的：为了使图像正常工作，需要在HTML代码供给系统中加入一个自定义的ImageGetter
     *
     * @see ClickableTableSpan
     * @see DrawTableLinkSpan
     */
    public static Spanned formatHtml(@Nullable String html,
                                     Html.ImageGetter imageGetter,
                                     ClickableTableSpan clickableTableSpan,
                                     DrawTableLinkSpan drawTableLinkSpan,
                                     TagClickListenerProvider tagClickListenerProvider,
                                     float htmlListIndent,
                                     boolean removeBottomPadding) {
        HtmlTagHandler tagHandler = new HtmlTagHandler();
        tagHandler.setClickableTableSpan(clickableTableSpan);
        tagHandler.setDrawTableLinkSpan(drawTableLinkSpan);
        tagHandler.setOnClickATagListenerProvider(tagClickListenerProvider);
        tagHandler.setListIndentPx(htmlListIndent);
        // The handler is fully configured before this rewrite, and Html.fromHtml parses the
        // rewritten string, not the original.
        html = tagHandler.overrideTags(html);

        Spanned result;
        if (removeBottomPadding) {
            result = removeHtmlBottomPadding(Html.fromHtml(html, imageGetter, new WrapperContentHandler(tagHandler)));
        } else {
            result = Html.fromHtml(html, imageGetter, new WrapperContentHandler(tagHandler));
        }
        return result;
    }

    @Nullable
    public static Spanned removeHtmlBottomPadding(@Nullable Spanned text) {
        // Null input gives null output.
        if (text == null) return null;

        // Each pass drops one trailing newline. For example, "Hi\n\n" becomes "Hi", and text made
        // only of newlines ends up empty.
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text = (Spanned) text.subSequence(0, text.length() - 1);
        }
        return text;
    }
}
