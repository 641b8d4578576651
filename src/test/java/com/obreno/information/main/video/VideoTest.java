/*
 * Exercises the video screens in Robolectric against the local test backend and its ContentArea
 * video fixture. The screens are hosted in a plain FragmentActivity and the tests wait for data to
 * arrive asynchronously. Pages are found by their channel model id among VideoChannelFragment's
 * children, and the player and feed are checked through Jzvd's data source URL. addVideos files
 * enough extra videos under channel 2 for the 推荐 list to need a second page of results. tearDown
 * releases every Jzvd player before the backend stops.
 */
package com.obreno.information.main.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.obreno.information.R;
import com.obreno.information.TestBackend;
import com.obreno.information.TestTouch;
import com.obreno.information.activity.VideoPlayerActivity;
import com.obreno.information.backend.Backend;
import com.obreno.information.backend.ContentArea;
import com.obreno.information.backend.Reply;
import com.obreno.information.model.InfoBaseModel;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import cn.jzvd.Jzvd;

/** The video screens: channel tabs, a channel's list, the player with its related list, and the feed. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {

    /**
     * Fixture area of the running backend, taken fresh in setUp. Tests read it for expected values
     * and change it by adding videos or removing a channel.
     */
    private ContentArea content;

    @Before
    public void setUp() throws Exception {
        content = TestBackend.start().area(ContentArea.class);
    }

    @After
    public void tearDown() {
        // Jzvd keeps the current player in static state, so players started by a test are released
        // before the next test starts.
        Jzvd.releaseAllVideos();
        TestBackend.stop();
    }

    /** The screens are not reached from MainActivity's tabs: a plain activity hosts the fragment. */
    private static <T extends Fragment> T host(T fragment) {
        // commitNow runs the transaction at once, so the fragment has its view and has started
        // loading when host returns.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /** The list page of the channel with the given id. */
    private static VideoFragment page(VideoChannelFragment channels, int channelId) {
        // Returns null while the channel's page is not yet created, so callers check for null
        // inside their await conditions.
        for (Fragment f : channels.getChildFragmentManager().getFragments()) {
            if (f instanceof VideoFragment && ((VideoFragment) f).model.id == channelId) {
                return (VideoFragment) f;
            }
        }
        return null;
    }

    private ContentArea.Video video(int id) {
        // get() throws when no fixture video has the id.
        return content.videos.stream().filter(v -> v.id == id).findFirst().get();
    }

    private static String playing(Jzvd player) {
        // getCurrentUrl returns an Object, and String.valueOf turns it into a String to compare
        // with videoSourceUrl.
        return String.valueOf(player.jzDataSource.getCurrentUrl());
    }

    /** Files n more videos under 自然, so the 推荐 list (all videos) has a second page. */
    private void addVideos(int n) {
        // Ids run from 1000 up, so 45 videos take ids 1000 to 1044. These must not meet fixture
        // ids, or video(id) would find the wrong video.
        for (int i = 0; i < n; i++) {
            ContentArea.Video v = new ContentArea.Video();
            v.id = 1000 + i;
            v.channelId = 2;
            v.title = "加片" + i;
            v.source = "示例片库";
            v.videoSourceUrl = "http://video.example/more/" + i + ".mp4";
            content.videos.add(v);
        }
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
        // 音乐 is missing from the tabs, as the comment above notes.
        assertEquals(List.of("推荐", "自然", "城市", "美食"), titles);

        TestBackend.await(() -> page(channels, 1) != null && page(channels, 1).items.size() > 0);
        VideoFragment list = page(channels, 1);
        // Without addVideos the 推荐 list holds every fixture video on one page.
        assertEquals(content.videos.size(), list.items.size());
        // A null convertView makes getView inflate a fresh row for position 0.
        View row = list.myAdpter.getView(0, null, list.binding.listView);
        assertEquals(list.items.get(0).title, ((TextView) row.findViewById(R.id.title)).getText().toString());

        list.binding.listView.performItemClick(row, 0, 0);
        Intent intent = shadowOf(channels.getActivity()).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), intent.getComponent().getClassName());
        // The serialized model extra carries id 1, the same id as the page's channel.
        assertEquals(1, ((InfoBaseModel) intent.getSerializableExtra("model")).id);

        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        Jzvd jzvd = player.findViewById(R.id.video_player);
        ListView related = player.findViewById(R.id.list_view);
        // A source that is neither named site plays its videoSourceUrl.
        assertEquals(video(list.items.get(0).id).videoSourceUrl, playing(jzvd));
        assertEquals(list.items.get(0).title, ((TextView) player.findViewById(R.id.video_title)).getText().toString());
        // The related list fills in asynchronously, and here it ends up holding every video.
        TestBackend.await(() -> related.getAdapter().getCount() == content.videos.size());

        InfoBaseModel third = (InfoBaseModel) related.getAdapter().getItem(2);
        // Tapping position 2 of the related list switches the title and the source of the same
        // player view, with no new activity started.
        related.performItemClick(null, 2, 2);
        assertEquals(third.title, ((TextView) player.findViewById(R.id.video_title)).getText().toString());
        assertEquals(video(third.id).videoSourceUrl, playing(jzvd));
    }

    @Test
    public void theListAppendsOnLoadMoreAndReplacesOnRefresh() throws Exception {
        // 45 more videos bring the total to 55 (the fixture's own 10 plus the 45 added), which is
        // a first page of 50 and a second page of 5.
        addVideos(45);
        VideoChannelFragment channels = host(new VideoChannelFragment());
        TestBackend.await(() -> page(channels, 1) != null && page(channels, 1).items.size() == 50);
        VideoFragment list = page(channels, 1);

        TestTouch.drag(list.binding.listView, -600);
        TestBackend.awaitRows(list.binding.listView, 55);

        // A pull down refresh brings the list back to the first page of 50 instead of keeping all
        // 55.
        TestTouch.drag(list.binding.listView, 600);
        TestBackend.await(() -> list.items.size() == 50);

        // The player's list of the channel pages the same way.
        list.binding.listView.performItemClick(null, 0, 0);
        Intent intent = shadowOf(channels.getActivity()).getNextStartedActivity();
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup().get();
        ListView related = player.findViewById(R.id.list_view);
        // The player's related list loads its first 50 rows, and a pull up adds the remaining 5.
        TestBackend.await(() -> related.getCount() == 50);
        TestTouch.drag(related, -600);
        TestBackend.awaitRows(related, 55);
    }

    @Test
    public void theFeedPagesTheVideosOnePerScreen() throws Exception {
        VideoChannelNewFragment feed = host(new VideoChannelNewFragment());
        TestBackend.await(() -> feed.mAdapter.getItemCount() == content.videos.size());
        // Idling lets the RecyclerView lay out its rows before the test measures them.
        shadowOf(Looper.getMainLooper()).idle();

        View first = feed.mBinding.viewRv.getChildAt(0);
        InfoBaseModel video = feed.mAdapter.mList.get(0);
        // The first row is as tall as the RecyclerView and it is the only child, so one video
        // fills the screen at a time.
        assertEquals(feed.mBinding.viewRv.getHeight(), first.getHeight());
        assertEquals(video.title, ((TextView) first.findViewById(R.id.view_title_tv)).getText().toString());
        assertEquals(video.videoSourceUrl, playing(first.findViewById(R.id.view_video)));
        assertEquals(1, feed.mBinding.viewRv.getChildCount());
    }

    @Test
    public void anErrorAnswerEndsTheSpinnerAndItsPageIsAskedForAgain() throws Exception {
        addVideos(45);
        VideoChannelFragment channels = host(new VideoChannelFragment());
        TestBackend.await(() -> page(channels, 1) != null && page(channels, 1).items.size() == 50);
        VideoFragment list = page(channels, 1);

        // Every video list request now gets an error answer with code 500.
        Backend.get().route("api/videoList", request -> Reply.fail(500, "服务繁忙"));
        TestTouch.drag(list.binding.listView, 600);
        // The refresh spinner and then the load more spinner must both stop on the error, and the
        // 50 rows must stay in place.
        TestBackend.await(() -> list.binding.refreshLayout.getState() != RefreshState.Refreshing);
        TestTouch.drag(list.binding.listView, -600);
        TestBackend.await(() -> list.binding.refreshLayout.getState() != RefreshState.Loading);
        assertEquals(50, list.items.size());

        // Registering the content area again restores the normal video route, and 55 rows then
        // shows that the failed page was requested again.
        content.register(Backend.get());
        TestTouch.drag(list.binding.listView, -600);
        TestBackend.await(() -> list.items.size() == 55);
    }

    @Test
    public void aNewChannelScreenBuildsItsOwnPagesWhichGoWithIt() throws Exception {
        VideoChannelFragment first = host(new VideoChannelFragment());
        TestBackend.await(() -> first.binding.tabLayout.getTabCount() == 4);
        FragmentManager manager = first.getParentFragmentManager();

        // Removing the first video channel (推荐) before the second screen is built means that
        // screen must fetch the channels itself to get 3 tabs.
        content.videoChannels.remove(0);
        VideoChannelFragment second = new VideoChannelFragment();
        // replace removes the first screen along with its child pages. No VideoFragment may be
        // left in the activity's manager afterwards.
        manager.beginTransaction().replace(android.R.id.content, second).commitNow();
        TestBackend.await(() -> second.binding.tabLayout.getTabCount() == 3);
        for (Fragment f : manager.getFragments()) {
            assertFalse(f instanceof VideoFragment);
        }
        // Channel 2 has 4 videos, and the new screen has no page for the removed channel 1.
        TestBackend.await(() -> page(second, 2) != null && page(second, 2).items.size() == 4);
        assertNull(page(second, 1));
    }

    @Test
    public void thePagesKeepTheirChannelsWhenTheActivityIsRecreated() throws Exception {
        ActivityController<FragmentActivity> activity = Robolectric.buildActivity(FragmentActivity.class).setup();
        activity.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new VideoChannelFragment()).commitNow();
        VideoChannelFragment before = (VideoChannelFragment) activity.get().getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        TestBackend.await(() -> page(before, 2) != null && page(before, 2).items.size() == 4);

        // After recreate, the restored fragment is found again by its container id. Its page for
        // channel 2 must load the same 4 videos.
        activity.recreate();
        VideoChannelFragment after = (VideoChannelFragment) activity.get().getSupportFragmentManager()
                .findFragmentById(android.R.id.content);
        TestBackend.await(() -> page(after, 2) != null && page(after, 2).items.size() == 4);
    }

    @Test
    public void theFeedListsTheVideosOfItsFirstChannel() throws Exception {
        // With 推荐 removed, channel 2 comes first. Every video in the feed must belong to channel
        // 2, and there are 4 of them.
        content.videoChannels.remove(0);
        VideoChannelNewFragment feed = host(new VideoChannelNewFragment());
        TestBackend.await(() -> feed.mAdapter.getItemCount() > 0);
        assertEquals(4, feed.mAdapter.getItemCount());
        for (InfoBaseModel v : feed.mAdapter.mList) {
            assertEquals(2, video(v.id).channelId);
        }
    }

    @Test
    public void answersThatComeAfterTheScreenIsClosedAreDropped() throws Exception {
        // An empty list of records, used as the held successful answer in the cases below.
        Reply none = Reply.ok(Map.of("records", List.of()));
        // An empty list means that no answer held until after its screen closed caused an uncaught
        // exception.
        assertEquals(List.of(), TestBackend.uncaughtDuring(() -> {
            closeBeforeTheAnswer(new VideoChannelFragment(), "api/videoChannelList", none);
            closeBeforeTheAnswer(new VideoChannelFragment(), "api/videoChannelList", Reply.fail(500, "服务繁忙"));
            // Restores the channel route replaced by the previous cases, so the screen goes on to
            // request the video list that is held next.
            content.register(Backend.get());
            closeBeforeTheAnswer(new VideoChannelFragment(), "api/videoList", none);
            closeBeforeTheAnswer(new VideoChannelFragment(), "api/videoList", Reply.fail(500, "服务繁忙"));
            // The feed fragment is covered for the successful answer only.
            closeBeforeTheAnswer(new VideoChannelNewFragment(), "api/videoList", none);
        }));
    }

    /** Hosts the fragment; the answer on the path is held until the activity is closed. */
    private static void closeBeforeTheAnswer(Fragment fragment, String path, Reply answer) throws Exception {
        // The supplier hosts the fragment and returns the controller, which TestBackend uses to
        // close the activity while the answer is held.
        TestBackend.closeBeforeTheAnswer(path, answer, () -> {
            ActivityController<FragmentActivity> activity = Robolectric.buildActivity(FragmentActivity.class).setup();
            activity.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            return activity;
        });
    }
}
