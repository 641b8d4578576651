package com.obreno.information.util;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lantafen.common.base.BaseApplication;

public class CommonUtil {


    public static String getVersionInfo() {
        PackageManager pm = BaseApplication.getInstance().getPackageManager();
        PackageInfo pi;

        StringBuffer buff = new StringBuffer();
        try {
            pi = pm.getPackageInfo(BaseApplication.getInstance().getPackageName(), 0);
            buff.append(pi.versionName);
            buff.append(".");
            buff.append(pi.versionCode);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return buff.toString();
    }

}
