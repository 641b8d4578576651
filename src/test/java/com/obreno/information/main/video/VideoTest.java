package com.obreno.information.main.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.obreno.information.R;
import com.obreno.information.TestBackend;
import com.obreno.information.TestTouch;
import com.obreno.information.activity.VideoPlayerActivity;
import com.obreno.information.backend.ContentArea;
import com.obreno.information.model.InfoBaseModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import cn.jzvd.Jzvd;

/** The video screens: channel tabs, a channel's list, the player with its related list, and the feed. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    private ContentArea content;

    @Before
    public void setUp() throws Exception {
        content = TestBackend.start().area(ContentArea.class);
    }

    @After
    public void tearDown() {
        Jzvd.releaseAllVideos();
        TestBackend.stop();
    }

    /** The screens are not reached from MainActivity's tabs: a plain activity hosts the fragment. */
    private static <T extends Fragment> T host(T fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The list page of the channel with the given id. */
    private static VideoFragment page(VideoChannelFragment channels, int channelId) {
        for (Fragment f : channels.getActivity().getSupportFragmentManager().getFragments()) {
            if (f instanceof VideoFragment && ((VideoFragment) f).model.id == channelId) {
                return (VideoFragment) f;
            }
        }
        return null;
    }

    private ContentArea.Video video(int id) {
        return content.videos.stream().filter(v -> v.id == id).findFirst().get();
    }

    private static String playing(Jzvd player) {
        return String.valueOf(player.jzDataSource.getCurrentUrl());
    }

    @Test
    public void channelTabsListVideosAndATapPlaysOneWithItsRelatedList() throws Exception {
        VideoChannelFragment channels = host(new VideoChannelFragment());
        TestBackend.await(() -> channels.binding.tabLayout.getTabCount() > 0);
        // 音乐 has no videos and gets no tab.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < channels.binding.tabLayout.getTabCount(); i++) {
            titles.add(channels.binding.tabLayout.getTitleView(i).getText().toString());
        }
        assertEquals(List.of("推荐", "自然", "城市", "美食"), titles);

        TestBackend.await(() -> page(channels, 1) != null && page(channels, 1).items.size() > 0);
        VideoFragment list = page(channels, 1);
        assertEquals(content.videos.size(), list.items.size());
        View row = list.myAdpter.getView(0, null, list.binding.listView);
        assertEquals(list.items.get(0).title, ((TextView) row.findViewById(R.id.title)).getText().toString());

        list.binding.listView.performItemClick(row, 0, 0);
        Intent intent = shadowOf(channels.getActivity()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(1, ((InfoBaseModel) intent.getSerializableExtra("model")).id);

        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        Jzvd jzvd = player.findViewById(R.id.video_player);
        ListView related = player.findViewById(R.id.list_view);
        // A source that is neither named site plays its videoSourceUrl.
        assertEquals(video(list.items.get(0).id).videoSourceUrl, playing(jzvd));
        assertEquals(list.items.get(0).title, ((TextView) player.findViewById(R.id.video_title)).getText().toString());
        TestBackend.await(() -> related.getAdapter().getCount() == content.videos.size());

        InfoBaseModel third = (InfoBaseModel) related.getAdapter().getItem(2);
        related.performItemClick(null, 2, 2);
        assertEquals(third.title, ((TextView) player.findViewById(R.id.video_title)).getText().toString());
        assertEquals(video(third.id).videoSourceUrl, playing(jzvd));
    }

    @Test
    public void theListAppendsOnLoadMoreAndReplacesOnRefresh() throws Exception {
        for (int i = 0; i < 45; i++) {
            ContentArea.Video v = new ContentArea.Video();
            v.id = 1000 + i;
            v.channelId = 2;
            v.title = "加片" + i;
            v.source = "示例片库";
            v.videoSourceUrl = "http://video.example/more/" + i + ".mp4";
            content.videos.add(v);
        }
        VideoChannelFragment channels = host(new VideoChannelFragment());
        TestBackend.await(() -> page(channels, 1) != null && page(channels, 1).items.size() == 50);
        VideoFragment list = page(channels, 1);

        TestTouch.drag(list.binding.listView, -600);
        TestBackend.await(() -> list.items.size() == 55);
        assertEquals(55, list.binding.listView.getAdapter().getCount());

        TestTouch.drag(list.binding.listView, 600);
        TestBackend.await(() -> list.items.size() == 50);
    }

    @Test
    public void theFeedPagesTheVideosOnePerScreen() throws Exception {
        VideoChannelNewFragment feed = host(new VideoChannelNewFragment());
        TestBackend.await(() -> feed.mAdapter.getItemCount() == content.videos.size());
        shadowOf(Looper.getMainLooper()).idle();

        View first = feed.mBinding.viewRv.getChildAt(0);
        InfoBaseModel video = feed.mAdapter.mList.get(0);
        assertEquals(feed.mBinding.viewRv.getHeight(), first.getHeight());
        assertEquals(video.title, ((TextView) first.findViewById(R.id.view_title_tv)).getText().toString());
        assertEquals(video.videoSourceUrl, playing(first.findViewById(R.id.view_video)));
        assertEquals(1, feed.mBinding.viewRv.getChildCount());
    }
}
