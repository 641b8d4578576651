/*
 * Removes the banner view from its parent when the close icon is tapped, then calls the listener's
 * onClose.
 */
package app.ad.display;

import android.view.View;
import android.view.ViewGroup;

import com.pelmebex.wakeupsdk.provider.SdkProviderType;

public class BannerCloseListener implements View.OnClickListener {

    public final View view;
    public final BannerViewBuilder viewBuilder;

    public BannerCloseListener(BannerViewBuilder viewBuilder, View view) {
        this.viewBuilder = viewBuilder;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // An already detached view returns early, so a second tap neither casts a null parent nor
        // sends onClose again.
        if (view.getParent() == null) {
            return;
        }
        ((ViewGroup)view.getParent()).removeView(view);
        if (viewBuilder.loadThread.listener != null) {
            viewBuilder.loadThread.listener.onClose(SdkProviderType.MANGO, view);
        }
    }
}
