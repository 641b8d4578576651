/*
 * Tests the withdrawal screens against the test backend: the shown balance and income list, a
 * withdrawal that lowers the server balance and then appears in the withdrawal and notes lists, a
 * refused withdrawal, the result toasts, and lists that do not repeat rows when their views are
 * made again. setUp signs in one user. earnCash raises that user's server cash and copies it into
 * the saved account. countAnswers wraps a route to count its answers, and holdBackend keeps the
 * backend busy so the screen's requests wait.
 */
package com.obreno.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.obreno.information.R;
import com.obreno.information.TestBackend;
import com.obreno.information.backend.Backend;
import com.obreno.information.backend.Reply;
import com.obreno.information.backend.User;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.main.task.RevenueDetailListFragment;
import com.obreno.information.main.task.WithdrawDetailListFragment;
import com.obreno.information.net.NetApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URL;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;


@RunWith(RobolectricTestRunner.class)
public class WithdrawCashTest {

    private Context context;
    private User user;

    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        context = RuntimeEnvironment.getApplication();
        user = TestBackend.signIn(context, "13800000004");
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /** Draws (as the draw screen sends them) until a cash prize of at least 0.20 is won, as the app saves it. */
    private void earnCash() throws Exception {
        // The loop below posts draws until the server cash reaches 0.20, however many draws that
        // takes.
        user.score = 100000;
        while (user.cash < 0.2) {
            TestBackend.post(NetApi.randomAward(), "id", user.userId);
        }
        Account account = AccountManager.get(context);
        // Locale.ROOT keeps a '.' decimal point whatever the default locale is. For example, cash
        // 0.2 is saved as "0.20".
        account.cashAmount = String.format(Locale.ROOT, "%.2f", user.cash);
        AccountManager.save(context, account);
    }

    /** Counts the answers of a route: a refused withdrawal changes nothing else to wait for. */
    @SuppressWarnings("unchecked")
    private static AtomicInteger countAnswers(String path) throws Exception {
        // The route currently registered for the path is read from the backend's private routes
        // map. It is then wrapped in a route that calls it and counts its answers.
        Field field = Backend.class.getDeclaredField("routes");
        field.setAccessible(true);
        Backend.Route route = ((Map<String, Backend.Route>) field.get(Backend.get())).get(path);
        AtomicInteger answers = new AtomicInteger();
        Backend.get().route(path, request -> {
            try {
                return route.handle(request);
            } finally {
                // The count rises only after the wrapped handler has returned or thrown, so a wait
                // on the count sees the handler's effects complete.
                answers.incrementAndGet();
            }
        });
        return answers;
    }

    private static String cell(ListView list, int position, int textId) {
        ListAdapter adapter = list.getAdapter();
        // A fresh row is built for the position, with no view to reuse, and the text view with the
        // given id is read from it.
        View row = adapter.getView(position, null, list);
        return ((TextView) row.findViewById(textId)).getText().toString();
    }

    private static <T extends Fragment> T page(WithdrawCash1Activity activity, Class<T> type) {
        // Returns the first attached fragment of the given type, or null while the pager has not
        // yet created it.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    @Test
    public void theBalanceAndIncomeShowAndAWithdrawalLowersTheBalance() throws Exception {
        earnCash();
        double balance = user.cash;
        String shown = AccountManager.get(context).cashAmount;

        WithdrawCash1Activity first = Robolectric.buildActivity(WithdrawCash1Activity.class).setup().get();
        assertEquals(shown, ((TextView) first.findViewById(R.id.tv_amount)).getText().toString());
        // The income page and its adapter are created asynchronously, so the test waits for both
        // before reading rows.
        TestBackend.await(() -> page(first, RevenueDetailListFragment.class) != null
                && page(first, RevenueDetailListFragment.class).myAdpter != null);
        RevenueDetailListFragment income = page(first, RevenueDetailListFragment.class);
        // The first income row comes from the draws made in earnCash, so it starts with the draw
        // label.
        assertTrue(cell(income.binding.listView, 0, R.id.tv1).startsWith("抽奖："));

        first.findViewById(R.id.tv_submit).performClick();
        Intent intent = shadowOf(first).getNextStartedActivity();
        // The second screen is built from the intent the submit button started, so it receives the
        // amount shown on the first screen.
        WithdrawCash2Activity second = Robolectric.buildActivity(WithdrawCash2Activity.class, intent).setup().get();
        assertEquals(shown, second.binding.tvAmount.getText().toString());
        second.binding.etAccountNo.setText("6222020200112233");
        second.binding.etAccountName.setText("张三");
        second.binding.tvSubmit.performClick();
        // The default amount is 0.2, so the server cash must drop by exactly that amount. For
        // example, a balance of 0.35 becomes 0.15.
        TestBackend.await(() -> Math.abs(user.cash - (balance - 0.2)) < 0.001);

        // A new first screen loads the withdrawal list again, so it includes the withdrawal just
        // made.
        WithdrawCash1Activity again = Robolectric.buildActivity(WithdrawCash1Activity.class).setup().get();
        TestBackend.await(() -> page(again, WithdrawDetailListFragment.class) != null
                && page(again, WithdrawDetailListFragment.class).myAdpter != null);
        ListView withdrawals = page(again, WithdrawDetailListFragment.class).binding.listView;
        assertEquals(1, withdrawals.getAdapter().getCount());
        // The single row shows the amount from the tvCash1 option, in the form "+" amount " 元",
        // and the account name entered.
        assertEquals("+" + second.binding.tvCash1.getText() + " 元", cell(withdrawals, 0, R.id.tv2));
        assertEquals("张三", cell(withdrawals, 0, R.id.tv4));

        second.binding.tvRecord.performClick();
        WithdrawCashNotesActivity notes = Robolectric.buildActivity(WithdrawCashNotesActivity.class,
                shadowOf(second).getNextStartedActivity()).setup().get();
        TestBackend.await(() -> notes.myAdpter != null);
        assertEquals("张三", cell(notes.binding.listView, 0, R.id.tv4));
    }

    @Test
    public void aWithdrawalOverTheBalanceIsRefused() throws Exception {
        earnCash();
        double balance = user.cash;
        // A refused withdrawal changes no balance or screen to wait on, so the number of answers
        // is counted instead.
        AtomicInteger answers = countAnswers("api/withdrawCash");

        WithdrawCash2Activity activity = Robolectric.buildActivity(WithdrawCash2Activity.class).setup().get();
        // Clicking this selects the second amount option. The check then confirms that the
        // selected amount equals the text shown for that option.
        activity.binding.llCash2.performClick();
        assertEquals(activity.amount, Double.parseDouble(activity.binding.tvCash2.getText().toString()), 0);
        activity.binding.etAccountNo.setText("6222020200112233");
        activity.binding.etAccountName.setText("张三");
        activity.binding.tvSubmit.performClick();
        TestBackend.await(() -> answers.get() == 1);
        // The answer has arrived, and the server balance must be unchanged.
        assertEquals(balance, user.cash, 0.001);
    }

    @Test
    public void aWithdrawalTellsHowItWent() throws Exception {
        // No cash has been earned yet, so the first submit is expected to be refused with the
        // insufficient-balance toast.
        WithdrawCash2Activity activity = Robolectric.buildActivity(WithdrawCash2Activity.class).setup().get();
        activity.binding.etAccountNo.setText("6222020200112233");
        activity.binding.etAccountName.setText("张三");
        activity.binding.tvSubmit.performClick();
        TestBackend.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        earnCash();
        activity.binding.tvSubmit.performClick();
        TestBackend.await(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        // With the backend stopped, the same submit fails to connect and shows the network error
        // toast.
        Backend.stop();
        activity.binding.tvSubmit.performClick();
        TestBackend.await(() -> "网络连接异常".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Takes the pages' views away (as the pager does with a far page) or makes them again. */
    private static void pageViews(WithdrawCash1Activity activity, boolean made, Fragment... pages) {
        for (Fragment page : pages) {
            // One transaction is used per page. commitNow applies it at once, so the views are
            // gone or made again when the call returns.
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            (made ? transaction.attach(page) : transaction.detach(page)).commitNow();
        }
    }

    /** Keeps the backend, which answers one request at a time, busy until the latch is counted down. */
    private static CountDownLatch holdBackend() throws Exception {
        CountDownLatch release = new CountDownLatch(1);
        AtomicBoolean holding = new AtomicBoolean();
        // The handler marks itself as running, then blocks until the latch is counted down. While
        // it blocks, the backend answers nothing else.
        Backend.get().route("api/hold", request -> {
            holding.set(true);
            release.await();
            return Reply.ok(null);
        });
        URL url = new URL(Backend.get().url() + "api/hold");
        // The request is made on its own thread, because openStream blocks until the held route
        // answers. Any failure is ignored, since the request only has to occupy the backend.
        new Thread(() -> {
            try {
                url.openStream().close();
            } catch (IOException ignored) {
            }
        }).start();
        // The helper returns only once the hold route is running, so requests made after it are
        // sure to wait.
        TestBackend.await(holding::get);
        return release;
    }

    @Test
    public void theListsShowEachRecordOnceWhenTheirViewsAreMadeAgain() throws Exception {
        earnCash();
        double balance = user.cash;
        // One withdrawal is made first, so the withdrawal list should hold exactly one record.
        WithdrawCash2Activity withdraw = Robolectric.buildActivity(WithdrawCash2Activity.class).setup().get();
        withdraw.binding.etAccountNo.setText("6222020200112233");
        withdraw.binding.etAccountName.setText("张三");
        withdraw.binding.tvSubmit.performClick();
        TestBackend.await(() -> user.cash < balance);

        CountDownLatch answers = holdBackend();
        // The screen's list requests are sent while the backend is held, so their answers cannot
        // arrive yet.
        WithdrawCash1Activity activity = Robolectric.buildActivity(WithdrawCash1Activity.class).setup().get();
        TestBackend.await(() -> page(activity, RevenueDetailListFragment.class) != null
                && page(activity, WithdrawDetailListFragment.class) != null);
        RevenueDetailListFragment income = page(activity, RevenueDetailListFragment.class);
        WithdrawDetailListFragment withdrawals = page(activity, WithdrawDetailListFragment.class);
        // The page views are taken away before the answers are released, so the answers arrive
        // while the views are gone.
        pageViews(activity, false, income, withdrawals);
        answers.countDown();
        // Posting the same request and waiting for its answer gives the held requests time to be
        // answered while the views are still gone.
        TestBackend.post(NetApi.accountRecord(), "userId", user.userId);

        pageViews(activity, true, income, withdrawals);
        TestBackend.await(() -> income.binding.listView.getAdapter() != null
                && withdrawals.binding.listView.getAdapter() != null);
        // The income row count is kept as a baseline. Making the views again must leave it and the
        // single withdrawal row unchanged, with no repeated records.
        int rows = income.binding.listView.getAdapter().getCount();
        assertEquals(1, withdrawals.binding.listView.getAdapter().getCount());
        pageViews(activity, false, income, withdrawals);
        pageViews(activity, true, income, withdrawals);
        TestBackend.await(() -> income.binding.listView.getAdapter() != null
                && withdrawals.binding.listView.getAdapter() != null);
        assertEquals(rows, income.binding.listView.getAdapter().getCount());
        assertEquals(1, withdrawals.binding.listView.getAdapter().getCount());
    }
}
