/*
 * Shows an almanac page for one day fetched from the server and lets the user step a day back or
 * forward. The launching intent supplies a calendar day, and getFormatDate turns it into the
 * yyyy-MM-dd string held in time. requestListData fetches that day's JSON and hands its map to
 * updateUI, which fills the text views. The arrow buttons shift time by one day and fetch again,
 * so time names the day on screen or the day being loaded. updateUI also keeps the raw response as
 * datajson, which the 白话 button passes to CalenderBaihuaActivity.
 */
package com.obreno.information.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.allaren.calendarview.Calendar;
import com.kongzue.dialogx.dialogs.WaitDialog;
import com.obreno.information.R;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.databinding.ActivityCalenderDatedBinding;
import com.obreno.information.model.CalenderDateModel;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.NetApi;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class CalenderDatedActivity extends BaseActivity {

    public ActivityCalenderDatedBinding binding;

    public Calendar date;
    public CalenderDateModel model;
    /**
     * The current day as yyyy-MM-dd. Both arrow handlers read it and every request is built from
     * it, so it must stay parseable with that pattern.
     */
    public String time;
    /**
     * The last successful response, serialized back to JSON; it stays null until the first one
     * arrives.
     */
    public String datajson;
    @Override
    public View loadContentView() {
        binding = ActivityCalenderDatedBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        Toolbar toolbar = binding.toolbar.toolbar;
        toolbar.setBackgroundColor(getColor(R.color.black_3));
        toolbar.setNavigationIcon(com.pelmebex.wakeupsdk.provider.beizi.R.mipmap.icon_back_withe);
        toolbar.setNavigationOnClickListener(v-> finish());

        TextView title = binding.toolbar.titleView;
        title.setText("黄历");
        title.setTextColor(Color.WHITE);

        // The intent must carry a serializable Calendar under "date"; without it, getExtras or
        // getFormatDate throws.
        date = (Calendar) getIntent().getExtras().getSerializable("date");

        getFormatDate(date);

        requestListData(time);

        binding.ivLeft.setOnClickListener(view -> {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            try {
                Date date = sdf.parse(time);
                java.util.Calendar c = java.util.Calendar.getInstance();
                c.setTime(date);
                // Java Calendar addition rolls across month and year boundaries, so stepping back
                // from the first day of a month lands on the last day of the previous one.
                c.add(java.util.Calendar.DAY_OF_MONTH, -1);

                time = sdf.format(c.getTime());
                // time is updated before the request, so the next tap steps from the new day even
                // if this fetch fails.
                requestListData(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        });

        binding.ivRight.setOnClickListener(view -> {

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

            try {
                Date date = sdf.parse(time);
                java.util.Calendar c = java.util.Calendar.getInstance();
                c.setTime(date);
                // This works like the left arrow but adds one day, so the last day of a month
                // rolls over to the first of the next.
                c.add(java.util.Calendar.DAY_OF_MONTH, 1);

                time = sdf.format(c.getTime());
                requestListData(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        });


        // Until a day's data has arrived there is nothing to pass on.
        binding.btnBaihua.setOnClickListener(view -> {
            if (datajson == null) {
                return;
            }
            Intent intent = new Intent(CalenderDatedActivity.this,CalenderBaihuaActivity.class);
            intent.putExtra("model", datajson);
            startActivity(intent);
        });

    }

    /**
     * Zero-pads month and day to two digits so the string matches the yyyy-MM-dd pattern the
     * arrows parse: month 5 gives "05" and day 12 stays "12". The result is stored in time rather
     * than returned.
     */
    public final void getFormatDate(Calendar date) {

        String month;
        String day;
        if (date.getMonth() < 10) {
            month = "0" + date.getMonth();
        } else {
            month = date.getMonth() + "";
        }

        if (date.getDay() < 10) {
            day = "0" + date.getDay();
        }else {
            day = date.getDay() + "";
        }

        time = date.getYear()+"-"+month+"-"+day;
    }

    public final void requestListData(String time) {
        WaitDialog.show("请稍后");
        // The day string forms the last path segment of the URL, followed by ".json".
        String url = NetApi.huangli() + time + ".json";
        Network.get(url, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
                WaitDialog.dismiss();

            }

            @Override
            public void onSuccess(Result result) {
                WaitDialog.dismiss();
                // Only code 0 counts as success here. On any other code, or on a network failure,
                // the dialog closes and the previous day's content stays.
                if (result.code == 0) {
                    Map<String, Object> resultm = result.mapData;
                    updateUI(resultm);
                }
            }
        });
    }

    public final void updateUI(Map<String, Object> resultm) {
        // Round-tripping the map through a JSON string gives both the typed model and the text
        // handed to the 白话 screen.
        datajson = JSON.toJSONString(resultm);
        model = JSON.parseObject(datajson, new TypeReference<CalenderDateModel>() {});
        binding.tvYangli.setText(model.date);
        binding.tvNongli.setText(model.nongli);
        binding.tvYear.setText(model.tgdz);

        // Each entry of "yi" and "ji" is a map whose "old" value is appended followed by two
        // spaces, so entries A and B give "A  B  ".
        List yilist = (List) resultm.get("yi");
        String yi = "";
        for (Object item : yilist) {
            Map<String, Object> m = (Map<String, Object>) item;
            yi = yi + m.get("old")+"  ";
        }
        List jilist = (List) resultm.get("ji");
        String ji = "";
        for (Object item : jilist) {
            Map<String, Object> m = (Map<String, Object>) item;
            ji = ji + m.get("old")+"  ";
        }

        binding.tvYi.setText(yi);
        binding.tvJi.setText(ji);

        binding.tvPengzu.setText(model.pengzu);
        binding.tvWuxing.setText(model.wuxing);
        binding.tvZhishen.setText(model.zhishen);
        binding.tvChongsha.setText(model.cong);
        binding.tvXingxiu.setText(model.xingxiu);

        // fanwei is split on runs of whitespace and only positions 1, 3 and so on up to 15 are
        // shown. It must yield at least 16 tokens, or get throws.
        List<String> xinlist = Arrays.asList(model.fanwei.split("\\s+"));

        binding.tvCaishen.setText(xinlist.get(1));
        binding.tvFushen.setText(xinlist.get(3));
        binding.tvXiongshen.setText(xinlist.get(5));

        binding.tvYanggui.setText(xinlist.get(7));
        binding.tvYinggui.setText(xinlist.get(9));
        binding.tvWugui.setText(xinlist.get(11));
        binding.tvShengmen.setText(xinlist.get(13));
        binding.tvSimen.setText(xinlist.get(15));

        binding.tvTaishen.setText(model.taishen);
        binding.tvJishen.setText(model.jishen);
        binding.tvXiongshen.setText(model.xiongshen);
        binding.tvJianchu.setText(model.jianchu);



        // "shichen" must hold at least twelve strings, which fill the twelve views in order.
        List<String> shichenlist = (List<String>) resultm.get("shichen");

        binding.tvShichen1.setText(shichenlist.get(0));
        binding.tvShichen2.setText(shichenlist.get(1));
        binding.tvShichen3.setText(shichenlist.get(2));
        binding.tvShichen4.setText(shichenlist.get(3));
        binding.tvShichen5.setText(shichenlist.get(4));
        binding.tvShichen6.setText(shichenlist.get(5));
        binding.tvShichen7.setText(shichenlist.get(6));
        binding.tvShichen8.setText(shichenlist.get(7));
        binding.tvShichen9.setText(shichenlist.get(8));
        binding.tvShichen10.setText(shichenlist.get(9));
        binding.tvShichen11.setText(shichenlist.get(10));
        binding.tvShichen12.setText(shichenlist.get(11));
    }
}
