/*
 * Keeps one shared loading dialog in a static field. showLoadingDialog creates and shows a new
 * dialog only when none is on screen. dismissLoadingDialog closes it and clears the field. Errors
 * in either method are printed rather than thrown.
 */
package cn.mitenex.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ProgressDialogUtil {
    public static Dialog progressDialog;

    public static void showLoadingDialog(Context context) {
        try {
            // A dialog that is already showing is left alone, so repeated calls do not stack
            // dialogs.
            if (progressDialog == null || !progressDialog.isShowing()) {
                progressDialog = new Dialog(context, R.style.progress_dialog);
                if (progressDialog.getWindow() == null) {
                    return;
                }
                // Clearing the dim flag leaves the screen behind the dialog undimmed.
                progressDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                progressDialog.setContentView(R.layout.dialog_progress);
                ImageView iv = (ImageView) progressDialog
                        .findViewById(R.id.viewIv);
                // Glide loads the loading drawable into the image view and is tied to the given
                // context.
                Glide.with(context).load(R.drawable.ctrl_dialogs_loading).into(iv);
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void dismissLoadingDialog() {
        if (progressDialog != null && progressDialog.getWindow() != null && progressDialog.isShowing()) {
            try {
                progressDialog.dismiss();
                // The field is cleared only after a successful dismiss; if dismiss throws, the
                // reference stays.
                progressDialog = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
