package com.umeng.cconfig.d;

import android.content.Context;
import android.text.TextUtils;

import com.umeng.cconfig.UMRemoteConfig;
import com.umeng.cconfig.a.b;
import com.umeng.cconfig.b.d;

/**
 * 在线参数加载任务
 */
public final class a_2 implements Runnable {

    public Context a;

    public a_2(Context context) {
        this.a = context;
    }

    /**
     * 加载在线参数配置信息
     *
     * @return boolean 配置数据处理成功时返回true，否则返回false
     */
    public final boolean a() {
        // Stays false unless the code is "0", the payload is non-empty and the first call on it
        // returns true; any exception also gives false.
        boolean result = false;
        try {
            d resultData = b.a(a).e();
            // code为0表示接口数据返回成功
            if ("0".equals(resultData.c)) {
                String configData = resultData.a;
                if (!TextUtils.isEmpty(configData)) {
                    result = b.a(a).a(configData);
                    // The second call runs only when the first returns true, so a rejected payload
                    // goes no further.
                    if (result) {
                        b.a(a).b(configData);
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
            // Exceptions are swallowed so the task ends quietly instead of failing its thread.
            UMRemoteConfig.getInstance().handlerMessage(3,
                    a(), null);
        } catch (Exception e) {
        }
    }

}
