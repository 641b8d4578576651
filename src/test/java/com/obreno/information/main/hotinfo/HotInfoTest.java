/*
 * Drives the news screen end to end in Robolectric against a local test backend whose ContentArea
 * fixture supplies the channels and articles. Each test starts the backend and signs in, then
 * opens MainActivity's info radio to reach HotInfoFragment. It waits on the fragment's tab layout
 * and on its child HotItemListFragment pages, which are found by their channel model id.
 * Assertions compare rows, intents and the reader page with the fixture, and tests edit the
 * fixture to see changes arrive. TestTouch drags drive refresh and load more, while stopping
 * Backend or routing error replies makes loads fail.
 */
package com.obreno.information.main.hotinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.obreno.information.MainActivity;
import com.obreno.information.R;
import com.obreno.information.TestBackend;
import com.obreno.information.TestTouch;
import com.obreno.information.activity.HotItemDetailActivity;
import com.obreno.information.backend.Backend;
import com.obreno.information.backend.ContentArea;
import com.obreno.information.backend.Reply;
import com.obreno.information.main.home.HomeFragment;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The news screens: channel tabs, a channel's article list, the article reader, and failed loads. */
@RunWith(RobolectricTestRunner.class)
public class HotInfoTest {

    /**
     * Fixture area of the running backend, taken fresh in setUp. Tests read it for expected values
     * and change it (a title, the channel list) to see the change come back through the app.
     */
    private ContentArea content;

    @Before
    public void setUp() throws Exception {
        // The backend is started before signIn, and tearDown stops it after every test, including
        // tests that stop and restart it midway.
        content = TestBackend.start().area(ContentArea.class);
        TestBackend.signIn(RuntimeEnvironment.getApplication(), "13800000001");
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /** Home screen, info radio: the news page as the app reaches it. */
    private static HotInfoFragment openNews() {
        // setup() takes the activity through resume. The click only schedules the fragment change,
        // so the main looper is idled before the news fragment is looked up under its tag in the
        // first home fragment's child manager.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.radioInfo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HotInfoFragment news = (HotInfoFragment) activity.mFragments[0].getChildFragmentManager()
                .findFragmentByTag("hotInfoFragment");
        assertNotNull(news);
        return news;
    }

    /** The list fragment of the news tab showing the channel with the given id. */
    private static HotItemListFragment list(HotInfoFragment news, int channelId) {
        // Returns null while the channel's page is not yet created, so callers test for null
        // inside their await conditions.
        for (Fragment f : news.getChildFragmentManager().getFragments()) {
            if (f instanceof HotItemListFragment && ((HotItemListFragment) f).model.id == channelId) {
                return (HotItemListFragment) f;
            }
        }
        return null;
    }

    private ContentArea.Article article(int id) {
        // get() throws NoSuchElementException when no fixture article has the id, which turns a
        // row the backend did not serve from the fixture into an error.
        return content.articles.stream().filter(a -> a.id == id).findFirst().get();
    }

    @Test
    public void channelsBecomeTabsAndAChannelListsItsArticlesByImageCount() throws Exception {
        HotInfoFragment news = openNews();
        // Channels arrive from an asynchronous request, so the test polls until at least one tab
        // exists.
        TestBackend.await(() -> news.binding.tabLayout.getTabCount() > 0);

        // 体育 has no articles and is dropped; 推荐 has none either but is channelType 1 and stays.
        List<String> titles = new ArrayList<>();
        // Tab order follows the fixture's channel order with the channels that have no articles
        // left out.
        for (int i = 0; i < news.binding.tabLayout.getTabCount(); i++) {
            titles.add(news.binding.tabLayout.getTitleView(i).getText().toString());
        }
        assertEquals(List.of("推荐", "科技", "生活", "文化"), titles);

        // The 推荐 tab (id 1) sends no channel filter: the first page of all 70 articles, newest first.
        HotItemListFragment tab = list(news, 1);
        // A page holds 50 rows, so with 70 articles the first load shows 50 and leaves 20 for the
        // next page.
        TestBackend.await(() -> tab.items.size() > 0);
        assertEquals(50, tab.items.size());
        // The newest six carry 0, 1, 2, 3, 4 and 0 images: rows show up to three.
        for (int i = 0; i < 6; i++) {
            ContentArea.Article article = article(tab.items.get(i).id);
            // getView with a null convertView inflates a fresh row for position i, so the check
            // does not depend on which rows the ListView has laid out.
            View row = tab.myAdpter.getView(i, null, tab.binding.listView);
            assertEquals(article.title, ((TextView) row.findViewById(R.id.title)).getText().toString());
            // Only the prefix of the subtitle is fixed: source, 阅读 and the read count, then a
            // space and further text that is not checked.
            assertTrue(((TextView) row.findViewById(R.id.subTitle)).getText().toString()
                    .startsWith(article.spider + " 阅读" + article.readNum + " "));
            int shown = 0;
            // Counts which of the four image ids exist in the row. For the article with 4 images
            // the expected count is min(3, 4) = 3, and for 0 images it is 0.
            for (int id : new int[] {R.id.image, R.id.image1, R.id.image2, R.id.image3}) {
                shown += row.findViewById(id) != null ? 1 : 0;
            }
            assertEquals(Math.min(3, article.images.size()), shown);
        }
    }

    @Test
    public void loadMoreAppendsTheNextPageAndRefreshReplacesTheList() throws Exception {
        HotInfoFragment news = openNews();
        TestBackend.await(() -> list(news, 1) != null && list(news, 1).items.size() == 50);
        HotItemListFragment tab = list(news, 1);

        // A negative drag pulls up to load more. awaitRows waits until the ListView shows 70 rows,
        // which is 50 plus the second page of 20.
        TestTouch.drag(tab.binding.listView, -600);
        TestBackend.awaitRows(tab.binding.listView, 70);

        // The title is changed in the fixture and then a pull down refreshes. The count falls back
        // to 50 instead of staying at 70, and the new title shows, so a refresh replaces the list
        // with a fresh first page.
        article(tab.items.get(0).id).title = "刷新后的标题";
        TestTouch.drag(tab.binding.listView, 600);
        TestBackend.await(() -> tab.items.size() == 50);
        assertEquals("刷新后的标题", tab.items.get(0).title);
    }

    @Test
    public void aTappedArticleOpensInTheReader() throws Exception {
        HotInfoFragment news = openNews();
        TestBackend.await(() -> list(news, 1) != null && list(news, 1).items.size() > 0);
        HotItemListFragment tab = list(news, 1);
        // Position 0 with a null view: the click listener reads the item from the fragment's data,
        // not from the clicked view.
        tab.binding.listView.performItemClick(null, 0, 0);

        Intent intent = shadowOf(news.getActivity()).getNextStartedActivity();
        assertEquals(HotItemDetailActivity.class.getName(), intent.getComponent().getClassName());
        ContentArea.Article article = article(tab.items.get(0).id);
        // getIntExtra defaults to 0, so a missing extra fails these checks as long as fixture ids
        // and column ids are not 0.
        assertEquals(article.columnId, intent.getIntExtra("columnId", 0));
        assertEquals(article.id, intent.getIntExtra("id", 0));

        HotItemDetailActivity reader = Robolectric.buildActivity(HotItemDetailActivity.class, intent).setup().get();
        // The shimmer turns GONE once the article load ends, which is when the WebView has been
        // given its page.
        TestBackend.await(() -> reader.binding.shimmerLayout.getVisibility() == View.GONE);
        android.webkit.WebView web = (android.webkit.WebView) reader.binding.wetView.getView();
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call, so the generated
        // HTML can be read back.
        String page = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("<div id=\"article\"><strong>" + article.title + "</strong>"));
        assertTrue(page.contains("作者：" + article.author));
        // Compares the content up to its first closing paragraph tag. indexOf gives -1 when there
        // is none and substring would then throw, so the fixture content must contain one.
        assertTrue(page.contains(article.content.substring(0, article.content.indexOf("</p>"))));
    }

    @Test
    public void aFailedLoadShowsTheRetryPanelWhenNothingIsShownElseAToast() throws Exception {
        // Stopping the backend before the screen opens makes the first channel request fail while
        // nothing is shown, which is the case that brings up the full error panel.
        Backend.stop();
        HotInfoFragment news = openNews();
        TestBackend.await(() -> news.binding.llError.getVisibility() == View.VISIBLE);
        assertEquals("网络不给力", news.binding.tvTips.getText().toString());

        // Retry with the backend back brings the tabs.
        TestBackend.start();
        news.binding.tvRetry.performClick();
        // With the backend up again, the retry reaches the same four tabs as a normal load and
        // hides the panel.
        TestBackend.await(() -> news.binding.tabLayout.getTabCount() == 4);
        assertEquals(View.GONE, news.binding.llError.getVisibility());

        // With a list shown, a failed load more keeps the list and only toasts.
        HotItemListFragment tab = list(news, 1);
        TestBackend.await(() -> tab.items.size() == 50);
        // The list already has 50 rows. The failed load more only raises the toast, leaving both
        // the rows and the list's own error panel as they were.
        Backend.stop();
        TestTouch.drag(tab.binding.listView, -600);
        TestBackend.await(() -> "网络连接异常".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(50, tab.items.size());
        assertEquals(View.GONE, tab.binding.llError.getVisibility());

        // The page that failed is the one the next load more asks for.
        TestBackend.start();
        // Reaching 70 shows that the failed page is requested again. Had the page counter moved
        // on, the next request would be for a page past the 70 articles and the count would stay
        // at 50.
        TestTouch.drag(tab.binding.listView, -600);
        TestBackend.await(() -> tab.items.size() == 70);
    }

    @Test
    public void anErrorAnswerEndsTheSpinnerAndItsPageIsAskedForAgain() throws Exception {
        HotInfoFragment news = openNews();
        TestBackend.await(() -> list(news, 1) != null && list(news, 1).items.size() == 50);
        HotItemListFragment tab = list(news, 1);

        // Every article list request now gets an error answer with code 500, for refresh and load
        // more alike.
        Backend.get().route("api/articleList", request -> Reply.fail(500, "服务繁忙"));
        TestTouch.drag(tab.binding.listView, 600);
        // The spinner must leave Refreshing, and after the next drag must leave Loading. Otherwise
        // the layout would stay busy and later drags would start nothing.
        TestBackend.await(() -> tab.binding.refreshLayout.getState() != RefreshState.Refreshing);
        TestTouch.drag(tab.binding.listView, -600);
        TestBackend.await(() -> tab.binding.refreshLayout.getState() != RefreshState.Loading);
        assertEquals(50, tab.items.size());

        // Registering the content area again restores its normal article route in place of the
        // error one.
        content.register(Backend.get());
        TestTouch.drag(tab.binding.listView, -600);
        // 70 rows means the page whose request failed was asked for again and appended.
        TestBackend.await(() -> tab.items.size() == 70);
    }

    @Test
    public void aNewNewsScreenBuildsItsOwnPagesWhichGoWithIt() throws Exception {
        HotInfoFragment news = openNews();
        TestBackend.await(() -> news.binding.tabLayout.getTabCount() == 4);
        MainActivity activity = (MainActivity) news.getActivity();
        FragmentManager home = news.getParentFragmentManager();

        // Drops the first fixture channel, 推荐 with id 1, before the new screen is built. The new
        // screen must therefore fetch the channels itself to end with 3 tabs.
        content.channels.remove(0);
        // commitNow removes the old news fragment at once, and showHotInfo then adds a new one
        // that the idle commits.
        home.beginTransaction().remove(news).commitNow();
        ((HomeFragment) activity.mFragments[0]).showHotInfo();
        shadowOf(Looper.getMainLooper()).idle();
        HotInfoFragment again = (HotInfoFragment) home.findFragmentByTag("hotInfoFragment");
        TestBackend.await(() -> again.binding.tabLayout.getTabCount() == 3);
        // The list pages are children of the news fragment. None may sit in the activity's own
        // manager, where they would outlive the news fragment that made them.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            assertFalse(f instanceof HotItemListFragment);
        }
        // The new screen loads channel 2's first page of 50 and has no page for the removed
        // channel 1, so no page was carried over from the old screen.
        TestBackend.await(() -> list(again, 2) != null && list(again, 2).items.size() == 50);
        assertNull(list(again, 1));
    }

    @Test
    public void theNewsPagesKeepTheirChannelsWhenTheActivityIsRecreated() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.radioInfo).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        HotInfoFragment before = (HotInfoFragment) main.get().mFragments[0].getChildFragmentManager()
                .findFragmentByTag("hotInfoFragment");
        TestBackend.await(() -> list(before, 2) != null);
        // recreate destroys the activity and builds a new one from saved state, with the fragment
        // managers restoring their fragments.
        main.recreate();
        // Exactly one home fragment may hold a news fragment afterwards. A second one would mean
        // the restored screen and a newly added one both exist.
        List<HotInfoFragment> news = new ArrayList<>();
        for (Fragment home : main.get().getSupportFragmentManager().getFragments()) {
            if (home instanceof HomeFragment && home.getChildFragmentManager().findFragmentByTag("hotInfoFragment") != null) {
                news.add((HotInfoFragment) home.getChildFragmentManager().findFragmentByTag("hotInfoFragment"));
            }
        }
        assertEquals(1, news.size());
        // The restored page still belongs to channel 2 and loads its 50 articles again.
        TestBackend.await(() -> list(news.get(0), 2) != null && list(news.get(0), 2).items.size() == 50);
    }

    @Test
    public void answersThatComeAfterTheNewsIsClosedAreDropped() throws Exception {
        // uncaughtDuring returns the exceptions left uncaught while the block runs. An empty list
        // means that no held answer, whether success or error, reached a closed screen and threw.
        assertEquals(List.of(), TestBackend.uncaughtDuring(() -> {
            closeBeforeTheAnswer("api/channelList", Reply.ok(Map.of("records", List.of())));
            closeBeforeTheAnswer("api/channelList", Reply.fail(500, "服务繁忙"));
            // Restores the channel route that the previous cases replaced, so the screen gets its
            // channels and goes on to request the article list that is held next.
            content.register(Backend.get());
            closeBeforeTheAnswer("api/articleList", Reply.ok(Map.of("records", List.of())));
            closeBeforeTheAnswer("api/articleList", Reply.fail(500, "服务繁忙"));
        }));
    }

    /** Opens the news; the answer on the path is held until the activity is closed. */
    private static void closeBeforeTheAnswer(String path, Reply answer) throws Exception {
        // The supplier only opens the screen and returns its controller, which TestBackend uses to
        // close the activity while the answer is held.
        TestBackend.closeBeforeTheAnswer(path, answer, () -> {
            ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
            main.get().findViewById(R.id.radioInfo).performClick();
            return main;
        });
    }
}
