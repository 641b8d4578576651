/*
 * Robolectric tests of the invite flow against the test backend: entering a code on the
 * attend-group screen, the inviter's team counts, and the invite page's QR code and copy button.
 * setUp starts the backend and signs in two users, the inviter first and then user. The tests'
 * checks on user show that the screens then act as the second user. tearDown stops the backend
 * after each test. enterCode builds the attend-group screen, types and submits a code, and waits
 * for the toast that answers it.
 */
package com.obreno.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import com.obreno.information.TestBackend;
import com.obreno.information.backend.Backend;
import com.obreno.information.backend.Reply;
import com.obreno.information.backend.User;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {

    private Backend backend;
    private Context context;
    private User inviter;
    private User user;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        context = RuntimeEnvironment.getApplication();
        inviter = TestBackend.signIn(context, "13900000001");
        user = TestBackend.signIn(context, "13900000002");
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /**
     * A non-empty code is answered asynchronously, so the helper waits until some toast has
     * appeared. For an empty code the caller checks the toast straight after the click.
     */
    private static AttendGroupActivity enterCode(String code) throws Exception {
        AttendGroupActivity activity = Robolectric.buildActivity(AttendGroupActivity.class).setup().get();
        activity.binding.etInvetverifyCode.setText(code);
        activity.binding.btnInvetverify.performClick();
        if (!code.isEmpty()) {
            TestBackend.await(() -> ShadowToast.getLatestToast() != null);
        }
        return activity;
    }

    @Test
    public void aKnownCodeLinksTheUsersAndTheInvitersTeamCountsTheFan() throws Exception {
        // The inviter's code is submitted as the signed-in user, so the server should record the
        // inviter as this user's inviter.
        enterCode(inviter.inviteCode);
        assertEquals("邀请成功", ShadowToast.getTextOfLatestToast());
        assertEquals(inviter.userId, user.inviterId);

        // The saved account is switched to the inviter so that the next team screen loads the
        // inviter's counts, which now include this user.
        Account account = AccountManager.get(context);
        account.userId = inviter.userId;
        account.inviteCode = inviter.inviteCode;
        AccountManager.save(context, account);
        AttendGroupActivity team = Robolectric.buildActivity(AttendGroupActivity.class).setup().get();
        // The one fan invited here is expected as "1" in the fan count, "+1" under tvDay0 and
        // tvDay30, and "+0" under tvDay1. The wait covers the asynchronous load.
        TestBackend.await(() -> "1".equals(team.binding.tvFunsCount.getText().toString())
                && "+1".equals(team.binding.tvDay0.getText().toString()));
        assertEquals("+0", team.binding.tvDay1.getText().toString());
        assertEquals("+1", team.binding.tvDay30.getText().toString());

        team.binding.btnInvit.performClick();
        assertEquals(MineInviteActivity.class.getName(),
                shadowOf(team).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTeamCountsStayWhenTheServerRefusesAndShowZeroForAMissingKey() throws Exception {
        // The user id "unknown" makes the server refuse the count requests, so the fields must
        // keep their starting text.
        Account account = AccountManager.get(context);
        account.userId = "unknown";
        AccountManager.save(context, account);
        AttendGroupActivity team = Robolectric.buildActivity(AttendGroupActivity.class).setup().get();
        // There is no changed text to wait for, so the test sleeps to let the refused answers
        // arrive, then idles the main looper to run their callbacks.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("0", team.binding.tvFunsCount.getText().toString());
        assertEquals("+0", team.binding.tvDay0.getText().toString());

        // Each route answers with only one key. For example, funsCount 2 shows as "2" and
        // before7Date 1 as "+1" in tvDay7. The missing funsSignCount shows "0", and the missing
        // day-30 count shows "+0".
        backend.route("api/signCounts", request -> Reply.ok(Collections.singletonMap("funsCount", 2)));
        backend.route("api/inviteCounts", request -> Reply.ok(Collections.singletonMap("before7Date", 1)));
        team.requestData();
        TestBackend.await(() -> "2".equals(team.binding.tvFunsCount.getText().toString())
                && "+1".equals(team.binding.tvDay7.getText().toString()));
        assertEquals("0", team.binding.tvFunsSignCount.getText().toString());
        assertEquals("+0", team.binding.tvDay30.getText().toString());
    }

    @Test
    public void anEmptyCodeAsksForOneAndAnUnknownCodeFails() throws Exception {
        enterCode("");
        assertEquals("请输入邀请码~", ShadowToast.getTextOfLatestToast());
        // The toast is cleared because enterCode waits for any toast, and the earlier one would
        // end that wait before the unknown code is answered.
        ShadowToast.reset();
        enterCode("ZZZZZZ");
        assertEquals("邀请失败", ShadowToast.getTextOfLatestToast());
        assertNull(user.inviterId);
    }

    @Test
    public void theInvitePageShowsTheCodeAsTextAndQrCodeAndCopiesIt() throws Exception {
        MineInviteActivity activity = Robolectric.buildActivity(MineInviteActivity.class).setup().get();
        assertEquals(user.inviteCode, activity.binding.tvInvite.getText().toString());
        // The QR image's pixels are copied row by row into an ARGB array, binarized and decoded
        // with ZXing. The decoded text must equal the invite code.
        Bitmap qr = ((BitmapDrawable) activity.binding.ivQrcode.getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals(user.inviteCode, new QRCodeReader().decode(image).getText());

        activity.binding.tvCopy.performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(user.inviteCode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
