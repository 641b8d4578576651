/*
 * Shows videos as full-height pages in a vertical RecyclerView, starts playback when a page
 * settles, and stops all playback when the playing row leaves, the fragment is hidden, or it
 * pauses. Data comes in two steps: the channel list is fetched and filtered, then the first
 * channel's videos are requested and handed to the adapter. The same items list holds the channels
 * first and is then cleared and refilled with those videos. While resumed, the fragment listens to
 * device rotation and moves the playing video into or out of landscape fullscreen. The last player
 * started is kept in a field that the rotation handler reads.
 */
package com.obreno.information.main.video;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.lantafen.common.base.fragment.BaseFragment;
import com.lantafen.common.util.ThreadPoolUtil;
import com.obreno.information.R;
import com.obreno.information.adapter.VideoChannelNewAdapter;
import com.obreno.information.databinding.FragmentVideoChannelNewBinding;
import com.obreno.information.main.video.customjzvd.JzvdStdTikTok;
import com.obreno.information.main.video.customjzvd.OnViewPagerListener;
import com.obreno.information.main.video.customjzvd.ScreenRotateUtils;
import com.obreno.information.main.video.customjzvd.ViewPagerLayoutManager;
import com.obreno.information.model.InfoBaseModel;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.NetApi;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Receives rotation callbacks from ScreenRotateUtils. It is registered in onResume, and the sensor
 * is stopped in onPause.
 */
public class VideoChannelNewFragment extends BaseFragment implements ScreenRotateUtils.OrientationChangeListener {
    public FragmentVideoChannelNewBinding mBinding;
    /**
     * First holds the filtered channels, then, once page is 0, the videos of the first channel,
     * which the adapter is given.
     */
    public List<InfoBaseModel> items = new ArrayList<>();//分类


    public VideoChannelNewAdapter mAdapter;

    public String mParam1;
    public String mParam2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString("param1");
            mParam2 = getArguments().getString("param2");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentVideoChannelNewBinding.inflate(getLayoutInflater(), container, false);
        //沉浸状态栏
        initStatusBar(getContext(), mBinding.viewSb);
        // Both run during onCreateView, so the channel request starts before the view is attached.
        initView();
        initListener();
        return mBinding.getRoot();
    }

    public final void initListener() {


    }

    public final void initView() {
        mBinding.viewRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

            }
        });
        // The adapter begins with this list, which is still empty when handed over. Rows appear
        // only once requestListData calls updateList.
        List<InfoBaseModel> list = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            new InfoBaseModel();
        }
        //本地集合优先赋值加载
        mAdapter = new VideoChannelNewAdapter(getContext(), list);
        // The paging layout manager makes each row one page and reports page events through the
        // listener set below.
        mViewPagerLayoutManager = new ViewPagerLayoutManager(getContext(), OrientationHelper.VERTICAL);
        mBinding.viewRv.setLayoutManager(mViewPagerLayoutManager);
        mBinding.viewRv.setAdapter(mAdapter);
        mViewPagerLayoutManager.setOnViewPagerListener(new OnViewPagerListener() {
            @Override
            public void onInitComplete() {
                //自动播放第一个视频
                autoPlayVideo(0);
            }

            @Override
            public void onPageRelease(boolean isNext, int position) {

                // Playback is released only when the page leaving is the one recorded as current,
                // so releasing a neighbour doesn't stop the video in view.
                if (mCurrentPosition == position) {
                    Jzvd.releaseAllVideos();
                }
            }

            @Override
            public void onPageSelected(int position, boolean isBottom) {
                // Settling again on the same page doesn't restart it. The position is recorded
                // only after playback starts.
                if (mCurrentPosition == position) {
                    return;
                }
                autoPlayVideo(position);
                mCurrentPosition = position;
            }
        });
        mBinding.viewRv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {

            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Only the row whose player holds the URL now playing triggers a release, and not
                // while that video is fullscreen. This way, scrolling the row away in fullscreen
                // doesn't stop it.
                Jzvd jzvd = view.findViewById(R.id.view_video);
                if (jzvd != null && Jzvd.CURRENT_JZVD != null && jzvd.jzDataSource != null && jzvd.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {
                    if (Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });

        //刷新控件
        mBinding.layoutSrl.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh only ends its animation at once. No data is reloaded.
            mBinding.layoutSrl.finishRefresh();
        });
        requestItemsData();

    }

    /**
     * -1 means no page is selected yet, so the first onPageSelected at position 0 is not skipped
     * as a repeat.
     */
    public int mCurrentPosition = -1;
    public ViewPagerLayoutManager mViewPagerLayoutManager;
    /**
     * Last player started by autoPlayVideo. orientationChange and the screen-change methods act on
     * it.
     */
    public JzvdStdTikTok mJzvdStdTikTok;
    /**
     * 0 makes requestListData replace items, and any other value appends to them.
     */
    public int page = 0;

    /**
     * The position argument is not used. The player is looked up in the RecyclerView's first
     * attached child.
     */
    public final void autoPlayVideo(int position) {
        // No attached child means there are no rows yet or they are torn down, so there is nothing
        // to play.
        if (mBinding.viewRv.getChildAt(0) == null) {//如果播放器已经完全销毁则不调用
            return;
        }
        // Any exception while finding or starting the player is only printed, so a failed start
        // doesn't crash the page.
        try {
            mJzvdStdTikTok = mBinding.viewRv.getChildAt(0).findViewById(R.id.view_video);
            if (mJzvdStdTikTok != null) {
                mJzvdStdTikTok.startVideoAfterPreloading();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            // Hiding the fragment, for example when switching tabs, stops every video. Showing it
            // again doesn't restart one here.
            Jzvd.releaseAllVideos();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listener is set before start, so the first rotation event already reaches this
        // fragment.
        ScreenRotateUtils.getInstance(getContext()).setOrientationChangeListener(this);
        ScreenRotateUtils.getInstance(getContext()).start();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The sensor stops and all playback is released whenever the fragment pauses.
        ScreenRotateUtils.getInstance(getContext()).stop();
        Jzvd.releaseAllVideos();
    }


    @Override
    public void orientationChange(int orientation) {
        // Acts only when a video is current and this player is playing or paused. Tiny-window mode
        // is ignored.
        if (Jzvd.CURRENT_JZVD != null && (mJzvdStdTikTok.state == Jzvd.STATE_PLAYING || mJzvdStdTikTok.state == Jzvd.STATE_PAUSE)) {

            if (mJzvdStdTikTok.screen != Jzvd.SCREEN_TINY) {
                // From 45 to 315 degrees counts as turned, and a normal-screen player goes
                // fullscreen. Below 45 or above 315 counts as upright, and a fullscreen player
                // returns to normal. For example, 90 gives fullscreen and 20 gives normal.
                if ((orientation >= 45 && orientation <= 315) && mJzvdStdTikTok.screen == Jzvd.SCREEN_NORMAL) {
                    changeScreenFullLandscape(ScreenRotateUtils.orientationDirection);
                } else if (((orientation >= 0) && (orientation < 45) || orientation > 315) && mJzvdStdTikTok.screen == Jzvd.SCREEN_FULLSCREEN) {
                    changeScreenNormal();
                }
            }
        }
    }

    public final void changeScreenNormal() {
        if (mJzvdStdTikTok != null && mJzvdStdTikTok.screen == Jzvd.SCREEN_FULLSCREEN) {
            mJzvdStdTikTok.autoQuitFullscreen();
        }
    }

    public final void changeScreenFullLandscape(float x) {
        if (mJzvdStdTikTok != null && mJzvdStdTikTok.screen != Jzvd.SCREEN_FULLSCREEN) {
            // Auto-fullscreen is limited to once every 2000 ms through the time shared in Jzvd.
            // For example, after a switch at time t, a second rotation at t+1500 is ignored.
            if ((System.currentTimeMillis() - Jzvd.lastAutoFullscreenTime) > 2000) {
                mJzvdStdTikTok.autoFullscreen(x);
                Jzvd.lastAutoFullscreenTime = System.currentTimeMillis();
            }
        }

    }

    /**
     * Channel list request, page 1 with 100 per page, with the same filter as the tab version.
     * setupPages then runs on the thread that called this method.
     */
    public final void requestItemsData() {
        Map<String, Object> params = new HashMap<>();
        params.put("current", 1);
        params.put("size", 100);
        // The Handler binds to the calling thread's looper. Here that is the UI thread, since this
        // is reached from onCreateView.
        Handler handler = new Handler();
        Network.post(NetApi.videoChannelList(), params, new CompletionHandler() {
            // Failures are ignored. No error or retry is shown in this fragment.
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onSuccess(Result result) {
                if (result.code == 200) {
                    ThreadPoolUtil.execute(() -> {
                        List records = (List) result.mapData.get("records");
                        String jsonString = JSON.toJSONString(records);
                        items = JSON.parseArray(jsonString, InfoBaseModel.class);
                        Iterator<InfoBaseModel> iterator = items.iterator();
                        while (iterator.hasNext()) {
                            InfoBaseModel next = iterator.next();
                            // A channel is kept if it has at least one article or its channelType
                            // is 1.
                            if (next.article_counts < 1 && next.channelType != 1) {
                                iterator.remove();
                            }
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                setupPages();
                            }
                        });
                    });
                }
            }
        });
    }

    //首次进来,全部视频
    public final void requestListData(InfoBaseModel item) {//获取
        // Video request for one channel: "current" 0 and 50 per page.
        Map<String, Object> params = new HashMap<>();
        params.put("current", 0);
        params.put("size", 50);
        Log.e("VideoChannel", "requestListData: ===========>>>>>" + item);
        // Channel id 1 sends no queryCondition; every other id sends its own id as channelId.
        if (item.id != 1) {
            Map<String, Object> queryCondition = new HashMap<>();
            queryCondition.put("channelId", item.id);
            params.put("queryCondition", queryCondition);
        }
        Network.post(NetApi.videoList(), params, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onSuccess(Result result) {
                // An answer that comes after the fragment has left its activity is dropped.
                Activity activity = getActivity();
                if (result.code == 200 && activity != null) {
                    // Parsing and the change to items happen on a new thread. Only the adapter
                    // update is posted to the UI thread.
                    new Thread(() -> {
                        List records = (List) result.mapData.get("records");
                        String jsonString = JSON.toJSONString(records);
                        List<InfoBaseModel> videos = JSON.parseArray(jsonString, InfoBaseModel.class);
                        // With page 0, the channel list is cleared and replaced by the videos.
                        // Otherwise they are appended.
                        if (page == 0) {
                            items.clear();
                            items.addAll(videos);
                        } else {
                            items.addAll(videos);
                        }
                        activity.runOnUiThread(() -> {
                            // The adapter is handed the items list itself, now holding videos.
                            mAdapter.updateList(items);
                        });
                    }).start();
                }
            }
        });
    }

    public final void setupPages() {
        //默认提交第一个频道
        if (items.isEmpty()) {
            return;
        }
        // Only the first channel's videos are loaded.
        InfoBaseModel infoBaseModel = items.get(0);
        Log.e("VideoChannel", "setupPages:items " + items);
        requestListData(infoBaseModel);

    }
}
