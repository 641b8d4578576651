/*
 * Builds its screen in code: a full-size VideoView on black, with a close mark that starts hidden
 * at the top end corner. onCreate reads the listener and sdkId once and parses the slot from the
 * json extra. It sets that slot's ad id on UploadManager, then hands the video URL to the
 * VideoView. The rest runs in MediaPlayer callbacks: prepared starts playback and reports the
 * show, completion sends the finish and the reward, error only reveals the close mark, and
 * onDestroy stops playback and sends onClose.
 */
package com.pelmebex.wakeupsdk.ui;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import app.ad.core.manager.AdManager;
import app.ad.core.manager.UploadManager;
import app.ad.core.model.AdConfig.AdGroup.AdSlot;
import app.ad.display.RewardVideoLoader;

import com.pelmebex.wakeupsdk.open.listener.OnRewardVideoListener;
import com.pelmebex.wakeupsdk.provider.SdkProviderType;

/**
 * Plays a reward video of the ad list answer in the extra "json" (its first creative, which
 * RewardVideoLoader has checked) for the listener RewardVideoLoader holds: onShow when the video
 * starts, onPlayFinished and onReward when it has played to the end, onClose when the page
 * closes. The close button comes at the end of the video, or when it can't be played; Back closes
 * at any time.
 */
public class PortraitRewardVideoActivity extends Activity {
    /**
     * Copied from RewardVideoLoader's static field in onCreate. Every call on it below checks for
     * null, so with no listener the events are dropped.
     */
    public OnRewardVideoListener listener;
    public int sdkId;
    public VideoView videoView;
    public TextView closeView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        listener = RewardVideoLoader.rewardListener;
        // 0 when the launching intent has no "sdkId" extra.
        sdkId = getIntent().getIntExtra("sdkId", 0);
        // Only the first slot of the first group is used. An empty group or slot list makes get(0)
        // throw, and the page fails to open.
        AdSlot slot = AdManager.getInstance().parseAdConfig(getIntent().getStringExtra("json")).groups.get(0).slots.get(0);
        // The ad id is set before the URI is handed over, so it is already in place when
        // onPrepared calls reportShow.
        if (slot.item != null) {
            UploadManager.getInstance().setAdId(slot.item.adId);
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        closeView = new TextView(this);
        closeView.setText("\u2715");
        closeView.setTextColor(Color.WHITE);
        closeView.setTextSize(22);
        // Padding is in pixels and widens the tap area around the small mark.
        closeView.setPadding(40, 40, 40, 40);
        // GONE rather than INVISIBLE, so the mark takes no space until onCompletion or onError
        // shows it.
        closeView.setVisibility(View.GONE);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finish leads to onDestroy, which is where onClose is sent.
                finish();
            }
        });
        root.addView(closeView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        setContentView(root);

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Playback starts only once the media is prepared, and the show is reported only
                // after that. A video that never prepares reports no show and gives no onShow.
                videoView.start();
                UploadManager.getInstance().reportShow();
                if (listener != null) {
                    listener.onShow(SdkProviderType.MANGO, sdkId);
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (listener != null) {
                    // Both are sent only on natural completion, onPlayFinished first. Leaving
                    // early through Back gives onClose without either of them.
                    listener.onPlayFinished(SdkProviderType.MANGO, sdkId);
                    listener.onReward(SdkProviderType.MANGO);
                }
                closeView.setVisibility(View.VISIBLE);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                closeView.setVisibility(View.VISIBLE);
                // Returning true marks the error as handled: VideoView shows no error dialog of
                // its own, and onCompletion is not called, so no reward is sent.
                return true;
            }
        });
        // The listeners are set before the URI, which starts asynchronous preparation, so
        // onPrepared can't fire unheard. The URL is the videoUrl of the slot's first feature.
        videoView.setVideoURI(Uri.parse(slot.playConfig.features.get(0).videoUrl));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs however the page ends (the close mark, Back or the system), so onClose is sent in
        // each of those cases.
        videoView.stopPlayback();
        if (listener != null) {
            listener.onClose(SdkProviderType.MANGO);
        }
    }
}
