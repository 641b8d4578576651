package com.lantafen.common.widget.htmltextview;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.URLSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.xml.sax.Attributes;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Tag handler used through WrapperContentHandler: lays out ul/ol lists with the given indent,
 * turns a table into one link (drawn by DrawTableLinkSpan, clicked through ClickableTableSpan) and,
 * when a listener provider is set, hands a-tag clicks to its OnClickATagListener. Other tags are
 * left to Html.fromHtml.
 */
public class HtmlTagHandler implements WrapperTagHandler {

    /**
     * Unknown to Html.fromHtml, so it reaches WrapperContentHandler before any other tag.
     */
    private static final String WRAPPER_TAG = "wrapper-content-handler";

    public ClickableTableSpan mClickableTableSpan;
    public DrawTableLinkSpan mDrawTableLinkSpan;
    public HtmlFormatter.TagClickListenerProvider mOnClickATagListenerProvider;
    /**
     * 列表每级缩进（像素）
     */
    public float mListIndentPx = 10;

    /**
     * Open lists, innermost first: "ul", or "ol" with its next item number.
     */
    private final Deque<String> mListTags = new ArrayDeque<>();
    private final Deque<Integer> mListNumbers = new ArrayDeque<>();
    private final Deque<Integer> mItemStarts = new ArrayDeque<>();
    private final Deque<Integer> mLinkStarts = new ArrayDeque<>();
    private final Deque<String> mLinkHrefs = new ArrayDeque<>();
    private int mTableDepth;
    private int mTableStart;

    public void setClickableTableSpan(ClickableTableSpan clickableTableSpan) {
        mClickableTableSpan = clickableTableSpan;
    }

    public void setDrawTableLinkSpan(DrawTableLinkSpan drawTableLinkSpan) {
        mDrawTableLinkSpan = drawTableLinkSpan;
    }

    public void setOnClickATagListenerProvider(HtmlFormatter.TagClickListenerProvider provider) {
        mOnClickATagListenerProvider = provider;
    }

    public void setListIndentPx(float listIndentPx) {
        mListIndentPx = listIndentPx;
    }

    /**
     * Puts the wrapper tag in front of the html so that WrapperContentHandler sees every tag.
     */
    @Nullable
    public String overrideTags(@Nullable String html) {
        if (html == null) {
            return null;
        }
        return "<" + WRAPPER_TAG + "/>" + html;
    }

    @Override
    public boolean handleTag(boolean opening, String tag, Editable output,
                             @Nullable Attributes attributes) {
        if (WRAPPER_TAG.equalsIgnoreCase(tag)) {
            return true;
        }
        if (tag.equalsIgnoreCase("ul") || tag.equalsIgnoreCase("ol")) {
            ensureNewLine(output);
            if (opening) {
                mListTags.push(tag.toLowerCase());
                mListNumbers.push(1);
            } else if (!mListTags.isEmpty()) {
                mListTags.pop();
                mListNumbers.pop();
            }
            return true;
        }
        if (tag.equalsIgnoreCase("li")) {
            if (opening) {
                ensureNewLine(output);
                mItemStarts.push(output.length());
                if ("ol".equals(mListTags.peek())) {
                    int number = mListNumbers.pop();
                    output.append(String.valueOf(number)).append(". ");
                    mListNumbers.push(number + 1);
                }
            } else if (!mItemStarts.isEmpty()) {
                ensureNewLine(output);
                endListItem(output, mItemStarts.pop());
            }
            return true;
        }
        if (tag.equalsIgnoreCase("table")) {
            if (opening) {
                if (mTableDepth++ == 0) {
                    ensureNewLine(output);
                    mTableStart = output.length();
                }
            } else if (mTableDepth > 0 && --mTableDepth == 0) {
                endTable(output);
            }
            return true;
        }
        if (tag.equalsIgnoreCase("tr")) {
            if (!opening) {
                ensureNewLine(output);
            }
            return true;
        }
        if (tag.equalsIgnoreCase("td") || tag.equalsIgnoreCase("th")) {
            if (!opening) {
                output.append(' ');
            }
            return true;
        }
        if (tag.equalsIgnoreCase("a") && mOnClickATagListenerProvider != null) {
            if (opening) {
                mLinkStarts.push(output.length());
                String href = attributes != null ? attributes.getValue("href") : null;
                mLinkHrefs.push(href != null ? href : "");
            } else if (!mLinkStarts.isEmpty()) {
                endLink(output, mLinkStarts.pop(), mLinkHrefs.pop());
            }
            return true;
        }
        return false;
    }

    private void ensureNewLine(Editable output) {
        if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
            output.append('\n');
        }
    }

    /**
     * Indents the item by its list depth; ul items also get a bullet.
     */
    private void endListItem(Editable output, int start) {
        int end = output.length();
        if (start >= end) {
            return;
        }
        int depth = Math.max(mListTags.size(), 1);
        int indent = (int) (mListIndentPx * depth);
        if ("ol".equals(mListTags.peek())) {
            output.setSpan(new LeadingMarginSpan.Standard(indent), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            output.setSpan(new LeadingMarginSpan.Standard(indent - (int) mListIndentPx), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            output.setSpan(new BulletSpan((int) mListIndentPx), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * With a DrawTableLinkSpan the table's text is replaced by one character that the span draws
     * as a link; the ClickableTableSpan, if any, takes the clicks on it.
     */
    private void endTable(Editable output) {
        int start = mTableStart;
        int end = output.length();
        if (mDrawTableLinkSpan != null) {
            output.replace(start, end, "\uFFFC");
            end = start + 1;
            output.setSpan(mDrawTableLinkSpan.newInstance(), start, end,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (mClickableTableSpan != null && end > start) {
            final ClickableTableSpan tableSpan = mClickableTableSpan;
            output.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    tableSpan.onClick(widget);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        output.append('\n');
    }

    /**
     * The listener gets the link's text and href first; when it returns false the href is opened
     * as a URLSpan would.
     */
    private void endLink(Editable output, int start, final String href) {
        int end = output.length();
        if (start >= end) {
            return;
        }
        final String spannedText = output.subSequence(start, end).toString();
        output.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                OnClickATagListener listener = mOnClickATagListenerProvider.provideTagClickListener();
                if (listener != null && listener.onClick(widget, spannedText, href)) {
                    return;
                }
                new URLSpan(href).onClick(widget);
            }
        }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
