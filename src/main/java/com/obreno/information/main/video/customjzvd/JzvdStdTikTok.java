package com.obreno.information.main.video.customjzvd;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JzvdStd;

/**
 * The full-page player of the video feed. The title bar, the control bar and the thin progress
 * bar stay hidden; a tap on the video pauses or resumes it.
 */
public class JzvdStdTikTok extends JzvdStd {

    public JzvdStdTikTok(Context context) {
        super(context);
    }

    public JzvdStdTikTok(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onClickUiToggle() {
        if (state == STATE_PLAYING || state == STATE_PAUSE) {
            clickStart();
        } else {
            super.onClickUiToggle();
        }
    }

    @Override
    public void setAllControlsVisiblity(int topCon, int bottomCon, int startBtn, int loadingPro,
                                        int posterImg, int bottomPro, int retryLayout) {
        super.setAllControlsVisiblity(INVISIBLE, INVISIBLE, startBtn, loadingPro, posterImg, INVISIBLE, retryLayout);
    }
}
