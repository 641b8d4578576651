/*
 * Base screen that locks orientation to portrait and then runs a fixed setup sequence in onCreate:
 * super.onCreate, the initWindow hook, the subclass's loadContentView, setContentView with that
 * view, and finally initView. A static initializer reads a system property by reflection once,
 * when the class loads, and stores the result in the shared isMiUi flag. The loading-dialog
 * helpers hand this activity to ProgressDialogUtil.
 */
package com.obreno.information.base.activity;

import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.mitenex.dialogs.ProgressDialogUtil;

import java.lang.reflect.Method;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Set only by the static block: true when the property string compares at or above "V6" and
     * the SDK is below N; otherwise it stays false.
     */
    public static boolean isMiUi = false;

    static {
        try {
            Class<?> sysClass = Class.forName("android.os.SystemProperties");
            Method getMethod = sysClass.getDeclaredMethod("get", String.class);
            isMiUi = ((String)getMethod.invoke(sysClass, "ro.miui.ui.version.name")).compareTo("V6") >= 0 && Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
        } catch (Exception e) {
            // Any reflection or invocation failure lands here and leaves isMiUi false.
            e.printStackTrace();
        }

    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Fixes the screen to portrait before super.onCreate runs.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        // initWindow runs before the content view exists, and initView runs after it, so
        // subclasses can look up views in initView.
        initWindow();
        View v = this.loadContentView();
        setContentView(v);
        this.initView();
    }

    public void showLoadingDialog() {
        ProgressDialogUtil.showLoadingDialog(this);
    }

    public void dismissLoadingDialog() {
        ProgressDialogUtil.dismissLoadingDialog();
    }

    public abstract View loadContentView();

    /**
     * Empty hook that onCreate does not call.
     */
    public void initStatusBarBgcolor() {
    }

    public void initWindow() {
    }

    public abstract void initView();
}
