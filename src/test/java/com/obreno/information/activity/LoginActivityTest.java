/*
 * Tests the login screen against the test backend. Sending a code starts a one-second countdown,
 * and logging in with the sent code saves the account, opens main and finishes. Empty fields or an
 * unchecked agreement only show a toast. A wrong code is refused with the server's message. The
 * register screen's send button sends one code for two quick taps. setUp starts the backend and
 * builds a fresh login activity for each test.
 */
package com.obreno.information.activity;

import static com.obreno.information.TestBackend.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.obreno.information.MainActivity;
import com.obreno.information.TestBackend;
import com.obreno.information.backend.Backend;
import com.obreno.information.backend.Reply;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private static final String PHONE = "13800000001";

    private Backend backend;
    private LoginActivity activity;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    @Test
    public void sendCodeThenLogInSavesTheAccountAndOpensMain() throws Exception {
        activity.mPhoneET.setText(PHONE);
        activity.mSendVerifyCodeBtn.performClick();
        // The test waits until the backend's SMS store holds a code for the phone, which shows the
        // send request was answered.
        await(() -> backend.sms.lastCode(PHONE) != null);
        // After one second of main-looper time the button reads "60s" and is disabled. One second
        // more gives "59s", so the countdown ticks once a second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("60s", activity.mSendVerifyCodeBtn.getText().toString());
        assertFalse(activity.mSendVerifyCodeBtn.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", activity.mSendVerifyCodeBtn.getText().toString());

        activity.mVerifyCodeET.setText(backend.sms.lastCode(PHONE));
        activity.mAgree.setChecked(true);
        activity.mLoginBtn.performClick();
        // getNextStartedActivity removes the intent it returns. The array keeps the intent found
        // inside the lambda, which can only capture effectively final locals.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);

        assertEquals(MainActivity.class.getName(), started[0].getComponent().getClassName());
        Account account = AccountManager.get(activity);
        assertEquals(backend.users.byPhone(PHONE).userId, account.userId);
        assertEquals(PHONE, account.phone);
        assertEquals(backend.users.byPhone(PHONE).inviteCode, account.inviteCode);
        // The activity finishes asynchronously after the login answer, so the test waits for it.
        await(activity::isFinishing);
    }

    @Test
    public void emptyPhoneEmptyCodeAndUncheckedAgreementEachToastAndSendNothing() throws Exception {
        // A code is issued directly on the backend, so each case below has a valid code and only
        // the checked field is at fault.
        String code = backend.sms.send(PHONE);

        activity.mVerifyCodeET.setText(code);
        activity.mAgree.setChecked(true);
        activity.mLoginBtn.performClick();
        assertSentNothing("账号或验证码不能为空");

        activity.mPhoneET.setText(PHONE);
        activity.mVerifyCodeET.setText("");
        activity.mLoginBtn.performClick();
        assertSentNothing("账号或验证码不能为空");

        activity.mVerifyCodeET.setText(code);
        activity.mAgree.setChecked(false);
        activity.mLoginBtn.performClick();
        assertSentNothing("请同意用户协议和隐私协议");
        // The stored code is unchanged, which shows that none of the three clicks caused a new
        // code to be sent.
        assertEquals(code, backend.sms.lastCode(PHONE));
    }

    @Test
    public void wrongCodeIsRefusedWithTheServersMessage() throws Exception {
        String code = backend.sms.send(PHONE);
        activity.mPhoneET.setText(PHONE);
        // This picks a code that is guaranteed to differ from the one sent: "111111" if the real
        // code is "000000", and "000000" otherwise.
        activity.mVerifyCodeET.setText("000000".equals(code) ? "111111" : "000000");
        activity.mAgree.setChecked(true);
        activity.mLoginBtn.performClick();

        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A refused login must leave no saved account and no user created on the server.
        assertNull(AccountManager.get(activity));
        assertNull(backend.users.byPhone(PHONE));
    }

    @Test
    public void twoQuickTapsOnTheRegisterScreensSendButtonSendOneCodeAndCountDownOnce() throws Exception {
        // The route only counts requests and always answers success, so the count shows how many
        // sends the two taps caused.
        AtomicInteger sent = new AtomicInteger();
        backend.route("api/sendSMS", request -> {
            sent.incrementAndGet();
            return Reply.ok("验证码已发送", null);
        });
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.mPhoneET.setText(PHONE);
        tap(register.mSendVerifyCodeBtn);
        tap(register.mSendVerifyCodeBtn);
        // A single countdown reads "60s" after one second and "59s" after two. A second countdown
        // running alongside would break these readings.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("60s", register.mSendVerifyCodeBtn.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s", register.mSendVerifyCodeBtn.getText().toString());
        // The sleep gives any second request time to reach the backend before the count is
        // checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sent.get());
    }

    /** A finger's tap: down and up on the view, then the click it posts. */
    private static void tap(View view) {
        // Down and up are dispatched 50 ms apart at point (1, 1). The view posts its click, so
        // idling the main looper runs it before tap returns.
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The toast shows, and no answer follows: neither the server's message nor a login. */
    private void assertSentNothing(String toast) throws Exception {
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // The sleep and idle give any server answer time to arrive. The toast must still be the
        // local one, and no login may have happened.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(backend.users.byPhone(PHONE));
        // Clearing the toasts makes the next check see only the toast caused by the next click.
        ShadowToast.reset();
    }
}
