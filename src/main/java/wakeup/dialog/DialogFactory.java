/*
 * Lazily creates one shared factory with double-checked locking on the volatile instance. Every
 * dialog it builds uses the same theme, center gravity, full width and wrap-content height, and
 * only dialogType is passed on to CenterDialog to vary it.
 */
package wakeup.dialog;

import android.app.ActionBar;
import android.content.Context;
import android.view.Gravity;

import com.pelmebex.wakeupsdk.R;

/**
 * 用于产生各种类型的弹窗
 */
public class DialogFactory {

    public static volatile DialogFactory instance;

    public static DialogFactory getInstance() {
        if (instance == null) {
            synchronized (DialogFactory.class) {
                if (instance == null) {
                    instance = new DialogFactory();
                }
            }
        }

        return instance;
    }

    /**
     * 根据指定的弹窗类型创建弹窗。
     *
     * @param context    Context
     * @param dialogType 弹窗类型
     */
    public CenterDialog createDialog(Context context, int dialogType) {
        return new CenterDialog(context, dialogType, R.style.Theme_Dialog, Gravity.CENTER,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
    }

}
