/*
 * Robolectric tests of the account screens against the in-process backend, with one user signed in
 * before each test. Each test changes the backend's User object or one of its areas directly,
 * drives a screen, then waits on what AccountManager has stored or on the views, because answers
 * arrive off the main thread and only show after the main looper runs. Screens started for a
 * result are not launched by Robolectric, so the tests build them from the captured intent and
 * hand the result back with receiveResult.
 */
package com.obreno.information.activity;

import static com.obreno.information.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.obreno.information.MainActivity;
import com.obreno.information.TestBackend;
import com.obreno.information.backend.AccountArea;
import com.obreno.information.backend.Backend;
import com.obreno.information.backend.Reply;
import com.obreno.information.backend.User;
import com.obreno.information.data.AccountManager;
import com.obreno.information.main.mine.MineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    /**
     * Kept for the SMS codes, the user lookups by phone, the version area and route overrides the
     * tests reach for.
     */
    private Backend backend;
    private User user;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        // This number is the old phone that the phone-change test later expects to be gone from
        // the backend's users.
        user = TestBackend.signIn(RuntimeEnvironment.getApplication(), "13800000002");
    }

    @After
    public void tearDown() {
        // Also drops the dialog library's remembered activity and clears api.base.url, so the next
        // test starts from nothing.
        TestBackend.stop();
    }

    @Test
    public void mainRefreshesTheBalancesFromTheServerOnResume() throws Exception {
        // Set before MainActivity is built, so the first balance fetch during setup already
        // carries 5.
        user.score = 5;
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        await(() -> "5".equals(AccountManager.get(main).socreAmount));

        // The server-side values change while the screen is open; only the pause and resume that
        // follow can make the app fetch them again.
        user.score = 25;
        user.cash = 3.5;
        controller.pause().resume();
        await(() -> "25".equals(AccountManager.get(main).socreAmount));
        // Cash 3.5 on the server is stored as "3.50", two decimals, while the score 25 is stored
        // as "25" without any.
        assertEquals("3.50", AccountManager.get(main).cashAmount);
        assertEquals(user.name, AccountManager.get(main).name);

        // No wait follows this full stop and restart cycle, so the fragment at index 2 must show
        // the refreshed balances by the time resume returns.
        controller.pause().stop().restart().start().resume();
        MineFragment mine = (MineFragment) main.mFragments[2];
        assertEquals("25", mine.mBinding.tvBean.getText().toString());
        assertEquals("3.50", mine.mBinding.tvAmount.getText().toString());
    }

    @Test
    public void changeNameFromMineInfoChangesTheAccountAndTheServer() throws Exception {
        MineInfoActivity info = Robolectric.buildActivity(MineInfoActivity.class).setup().get();
        info.binding.resetName.performClick();
        // The click only records an intent for a result; the change screen is then built from that
        // same intent.
        Intent request = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(ChangeNameActivity.class.getName(), request.getComponent().getClassName());
        ChangeNameActivity change = Robolectric.buildActivity(ChangeNameActivity.class, request).setup().get();

        change.binding.btnSureName.performClick();
        // An empty name only shows this toast; the screen does not finish.
        assertEquals("请输入新昵称~", ShadowToast.getTextOfLatestToast());

        change.binding.etNewname.setText("新昵称");
        change.binding.btnSureName.performClick();
        // Finishing is the sign that the server answered the rename.
        await(change::isFinishing);
        assertEquals("更改昵称成功~", ShadowToast.getTextOfLatestToast());
        assertEquals("新昵称", AccountManager.get(change).name);
        // The backend's own User object carries the new name, so the request reached the server
        // and was not just saved locally.
        assertEquals("新昵称", user.name);

        // The result is handed back by hand, which is what fills the info screen's name text.
        shadowOf(info).receiveResult(request, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertEquals("新昵称", info.binding.tvInfoname.getText().toString());
    }

    @Test
    public void changePhoneFromMineInfoChangesTheAccountAndTheServer() throws Exception {
        String newPhone = "13900000003";
        MineInfoActivity info = Robolectric.buildActivity(MineInfoActivity.class).setup().get();
        info.binding.resetPhone.performClick();
        Intent request = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(ChangePhoneActivity.class.getName(), request.getComponent().getClassName());
        ChangePhoneActivity change = Robolectric.buildActivity(ChangePhoneActivity.class, request).setup().get();

        change.binding.btnSurePhone.performClick();
        // Empty phone and code fields only show this toast.
        assertEquals("账号或验证码不能为空", ShadowToast.getTextOfLatestToast());

        change.mPhoneET.setText(newPhone);
        change.mSendVerifyCodeBtn.performClick();
        // Sending the code is asynchronous, so the test waits until the backend's SMS record holds
        // a code for the new number.
        await(() -> backend.sms.lastCode(newPhone) != null);
        change.mVerifyCodeET.setText(backend.sms.lastCode(newPhone));
        change.binding.btnSurePhone.performClick();
        await(change::isFinishing);
        assertEquals("更改手机号成功~", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(change).getResultCode());
        assertEquals(newPhone, AccountManager.get(change).phone);
        // The same User object is now found under the new number, and the old number finds
        // nothing.
        assertSame(user, backend.users.byPhone(newPhone));
        assertNull(backend.users.byPhone("13800000002"));

        shadowOf(info).receiveResult(request, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        assertEquals(newPhone, info.binding.tvNewphone.getText().toString());
    }

    @Test
    public void checkNewVersionShowsLatestThenTheNewerVersionAndKeepsItOnAnAnswerWithoutData() throws Exception {
        CheckNewVersionActivity activity = Robolectric.buildActivity(CheckNewVersionActivity.class).setup().get();
        // The backend starts with no newer version, so the first check reports that the app is up
        // to date.
        await(() -> "已是最新版本!".equals(activity.binding.newversionName.getText().toString()));
        assertEquals("检查更新", activity.binding.btnUpdate.getText().toString());

        AccountArea area = backend.area(AccountArea.class);
        // One above the installed version code is enough for the app to treat the server's version
        // as newer.
        area.latestVersionCode = CheckNewVersionActivity.getVersionCode(activity) + 1;
        area.latestVersionName = "9.9";
        activity.binding.btnUpdate.performClick();
        await(() -> "更新".equals(activity.binding.btnUpdate.getText().toString()));
        assertEquals("● 最新版本号：9.9", activity.binding.newversionName.getText().toString());

        // From here on the version request gets a successful reply with null data.
        backend.route("api/appVersion", request -> Reply.ok(null));
        activity.requestVersion();
        // Nothing visible changes on this path, so there is nothing to wait for; a fixed sleep and
        // then an idle loop let any answer land before the button is checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The button still reads "更新", so an answer without data keeps the newer version shown
        // earlier.
        assertEquals("更新", activity.binding.btnUpdate.getText().toString());
    }
}
