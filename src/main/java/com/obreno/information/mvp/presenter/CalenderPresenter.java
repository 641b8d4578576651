package com.obreno.information.mvp.presenter;

import com.alibaba.fastjson.JSON;
import com.lantafen.common.base.mvp.BasePresenter;
import com.obreno.information.entity.HolidayEntity;
import com.obreno.information.mvp.contact.CalenderContract;
import com.obreno.information.util.AssetUtil;

/**
 * Loads the holiday list from the bundled china_holiday.json asset and hands it to the view.
 */
public class CalenderPresenter extends BasePresenter<CalenderContract.View> implements CalenderContract.Presenter {

    /**
     * The asset holds every year it knows, and all of them are handed over, so the calendar can
     * mark holidays in whichever year it moves to.
     */
    @Override
    public void getChinaHolidayList(int year) {
        HolidayEntity entity = null;
        String error = null;
        try {
            String json = AssetUtil.getHolidayJson();
            if (json == null) {
                error = "china_holiday.json is missing";
            } else {
                entity = JSON.parseObject(json, HolidayEntity.class);
                if (entity == null || entity.getHoliday() == null) {
                    error = "china_holiday.json has no holiday list";
                }
            }
        } catch (Exception e) {
            error = e.getMessage();
        }
        CalenderContract.View view = getView();
        if (view == null) {
            return;
        }
        if (error == null) {
            view.showChinaHoliday(entity);
        } else {
            view.showError(error);
        }
    }
}
