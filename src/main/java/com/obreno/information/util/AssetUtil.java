/*
 * Loads bundled asset files as text and assembles an article page from them. getArticleStyle
 * returns the HTML template that getArticleWebContent then takes as its style argument.
 * getArticleWebContent inserts escaped metadata and cleaned body HTML just after the template's
 * article div. getHolidayJson reads the holiday data asset, and splitHoliday breaks a
 * hyphen-joined value into parts.
 */
package com.obreno.information.util;

import android.content.res.AssetManager;
import android.text.TextUtils;

import com.lantafen.common.base.BaseApplication;

import org.jsoup.Jsoup;
import org.jsoup.safety.Safelist;

import java.io.IOException;
import java.io.InputStream;

public class AssetUtil {

    /**
     * Reads all of china_holiday.json into one string.
     */
    public static String getHolidayJson() {
        AssetManager assetManager = BaseApplication.getInstance().getResources().getAssets();
        InputStream inputStream = null;
        byte[] buffer = null;
        int length = 0;
        try {
            inputStream = assetManager.open("china_holiday.json");
            // The buffer is sized from available() and filled by a single read call.
            length = inputStream.available();
            buffer = new byte[length];
            inputStream.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();  //关闭流
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (buffer != null) {
            // The bytes are decoded with the platform default charset.
            return new String(buffer);

        }
        return null;

    }


    /**
     * Reads article.html the same way; its text is the template passed to getArticleWebContent.
     */
    public static String getArticleStyle() {
        AssetManager assetManager = BaseApplication.getInstance().getResources().getAssets();
        InputStream inputStream = null;
        byte[] buffer = null;
        int length = 0;
        try {
            inputStream = assetManager.open("article.html");
            length = inputStream.available();
            buffer = new byte[length];
            inputStream.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();  //关闭流
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (buffer != null) {
            return new String(buffer);

        }
        return null;
    }

    /**
     * Output is the template up to and including the article div, then the title in strong, then
     * author, time and source each in an h1 with a label. An h1 of two non-breaking spaces
     * follows, then the cleaned content, then the rest of the template minus its final character.
     */
    public static String getArticleWebContent(String style, String content, String title, String author, String source, String time) {

        // The template must contain this exact marker, because the content is inserted immediately
        // after it.
        int indexDiv = style.indexOf("<div id=\"article\">");
        StringBuilder stringBuilder = new StringBuilder();
        // "&amp;" becomes "&" before cleaning, so "&amp;nbsp;" reaches Jsoup as "&nbsp;". Only
        // tags allowed by the relaxed safelist survive.
        return stringBuilder.append(style.substring(0, indexDiv + "<div id=\"article\">".length()))
                .append("<strong>")
                .append(escapeText(title))
                .append("</strong>")
                .append("<h1>")
                .append("作者：")
                .append(escapeText(author))
                .append("</h1>")
                .append("<h1>")
                .append("发布时间：")
                .append(escapeText(time))
                .append("</h1>")
                .append("<h1>")
                .append("来源于：")
                .append(escapeText(source))
                .append("</h1>")
                .append("<h1>").append("&nbsp;&nbsp;")
                .append("</h1>").append(Jsoup.clean(content.replaceAll("&amp;", "&"), Safelist.relaxed()))
                .append(style.substring(indexDiv + "<div id=\"article\">".length(), style.length() - 1))
                .toString();
    }

    /**
     * htmlEncode escapes characters such as <, > and &, so metadata shows as text; a null value
     * stays null and StringBuilder appends it as "null".
     */
    private static String escapeText(String text) {
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Returns null for null or empty input; otherwise "a-b" gives ["a", "b"].
     */
    public static String[] splitHoliday(String holiday) {
        if (TextUtils.isEmpty(holiday)){
            return null;
        }
        return holiday.split("-");
    }
}
