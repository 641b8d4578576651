package cn.mitenex.dialogs.data.dialogs;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

/**
 * button句柄处理
 */
public final class Models$ButtonHandler extends Handler {

    public final DialogInterface mDialog;

    public Models$ButtonHandler(DialogInterface dialog) {
        mDialog = dialog;
    }

    @Override
    public void handleMessage(Message msg) {
        // The DialogInterface button constants are negative, so they never clash with the dismiss
        // code 1. For them, msg.obj must be an OnClickListener. Any other object fails the cast.
        switch (msg.what) {
            // 按钮点击时 what 为 DialogInterface 的按钮常量
            case DialogInterface.BUTTON_NEUTRAL:
            case DialogInterface.BUTTON_NEGATIVE:
            case DialogInterface.BUTTON_POSITIVE:
                ((DialogInterface.OnClickListener) msg.obj).onClick(mDialog, msg.what);
                break;

            // 关闭对话框
            case 1:
                // Any exception from dismiss is swallowed, so a failed close is silent.
                try {
                    mDialog.dismiss();
                } catch (Exception e) {
                }
                break;
            default:
                break;
        }
    }
}
