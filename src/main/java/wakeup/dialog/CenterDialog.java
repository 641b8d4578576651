package wakeup.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

/**
 * A dialog of the given type, placed by gravity and sized width by height (pixels or a
 * LayoutParams constant) in its window.
 */
public class CenterDialog extends Dialog {
    public final int dialogType;
    public final int gravity;
    public final int width;
    public final int height;

    public CenterDialog(Context context, int dialogType, int themeRes, int gravity, int width, int height) {
        super(context, themeRes);
        this.dialogType = dialogType;
        this.gravity = gravity;
        this.width = width;
        this.height = height;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(gravity);
            window.setLayout(width, height);
        }
    }
}
