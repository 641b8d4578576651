/*
 * Runnable that loads remote config data and passes whether that worked to
 * UMRemoteConfig.handlerMessage with code 3.
 */
package com.umeng.cconfig.d;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.cconfig.a.b;
import com.umeng.cconfig.b.d;

/**
 * 在线参数加载任务
 */
public final class RemoteConfigLoadTask implements Runnable {

    public Context context;

    public RemoteConfigLoadTask(Context context) {
        this.context = context;
    }

    /**
     * 加载在线参数配置信息
     *
     * @return boolean 配置数据处理成功时返回true，否则返回false
     */
    public final boolean load() {
        // Stays false unless the response code is the string "0", the payload is not empty and the
        // first call on it returns true. Any exception also gives false.
        boolean result = false;
        try {
            d resultData = b.a(context).e();
            // code为0表示接口数据返回成功
            if ("0".equals(resultData.c)) {
                String configData = resultData.a;
                if (!TextUtils.isEmpty(configData)) {
                    result = b.a(context).a(configData);
                    if (result) {
                        // The payload is passed on a second time only after the previous call
                        // returned true.
                        b.a(context).b(configData);
                    }
                }
            }
        } catch (Exception e) {
            result = false;
        }
        return result;
    }

    @Override
    public final void run() {
        try {
            // An exception during loading or reporting is swallowed, so the runnable ends quietly.
            UMRemoteConfig.getInstance().handlerMessage(3,
                    load(), null);
        } catch (Exception e) {
        }
    }

}
