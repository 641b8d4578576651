package com.lantafen.common.widget.htmltextview;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws a link text in place of a whole table. HtmlTagHandler puts a copy of it on each table.
 */
public class DrawTableLinkSpan extends ReplacementSpan {

    /**
     * 代替表格显示的文字
     */
    public String mTableLinkText = "查看表格";
    /**
     * 文字大小，0 表示沿用正文大小
     */
    public float mTextSize;
    /**
     * 文字颜色
     */
    public int mTextColor = Color.BLUE;

    /**
     * A copy with the same text, size and color, since one span object marks one range only.
     */
    public DrawTableLinkSpan newInstance() {
        DrawTableLinkSpan span = new DrawTableLinkSpan();
        span.mTableLinkText = mTableLinkText;
        span.mTextSize = mTextSize;
        span.mTextColor = mTextColor;
        return span;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end,
                       @Nullable Paint.FontMetricsInt fm) {
        float oldSize = paint.getTextSize();
        if (mTextSize > 0) {
            paint.setTextSize(mTextSize);
        }
        int width = Math.round(paint.measureText(mTableLinkText));
        if (fm != null) {
            paint.getFontMetricsInt(fm);
        }
        paint.setTextSize(oldSize);
        return width;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        float oldSize = paint.getTextSize();
        int oldColor = paint.getColor();
        if (mTextSize > 0) {
            paint.setTextSize(mTextSize);
        }
        paint.setColor(mTextColor);
        canvas.drawText(mTableLinkText, x, y, paint);
        paint.setTextSize(oldSize);
        paint.setColor(oldColor);
    }
}
