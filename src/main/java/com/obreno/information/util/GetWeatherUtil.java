/*
 * Fetches the weather page on a pool thread, picks the span elements inside div.page1top and logs
 * the text of the second one. Any failure, including a page with fewer than two spans, is only
 * logged.
 */
package com.obreno.information.util;

import com.lantafen.common.util.ThreadPoolUtil;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

/**
 * desc: 获得天气
 */
public class GetWeatherUtil {

    public final String mWeatherUrl = "http://m.weather.com.cn/";

    public GetWeatherUtil() {
    }

    public void parseWeather() {
        ThreadPoolUtil.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Document doc = Jsoup.connect(mWeatherUrl).get();
                    Elements pageTop = doc.select("div.page1top"); // 天气
                    Elements spans = pageTop.select("span");
                    LogUtil.e(spans.get(1).text()  );
                } catch (Exception e) {
                    LogUtil.e(e.toString());
                }

            }
        });
    }

}
