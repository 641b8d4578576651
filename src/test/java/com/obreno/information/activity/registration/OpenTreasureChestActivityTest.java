/*
 * Robolectric tests for the treasure chest screen against the test backend. The first test gives
 * the user 14 days of sign-ins, so two boxes are available. It opens them one at a time, checks
 * the prize dialog each time, and checks the count after reopening. The second test gives the user
 * no boxes. It checks that tapping open sends no request and shows the not-enough dialog, whose
 * confirm button and the sign-in link both lead to the sign-in screen.
 */
package com.obreno.information.activity.registration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.obreno.information.R;
import com.obreno.information.TestBackend;
import com.obreno.information.backend.Backend;
import com.obreno.information.backend.Reply;
import com.obreno.information.backend.User;
import com.obreno.information.databinding.DialogActiveBinding;
import com.obreno.information.widget.ActiveDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicInteger;


@RunWith(RobolectricTestRunner.class)
public class OpenTreasureChestActivityTest {

    /**
     * Kept so a test can route an endpoint to its own reply.
     */
    private Backend backend;
    private User user;

    @Before
    public void setUp() throws Exception {
        backend = TestBackend.start();
        user = TestBackend.signIn(RuntimeEnvironment.getApplication(), "13800000003");
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    private static OpenTreasureChestActivity open() throws Exception {
        OpenTreasureChestActivity activity = Robolectric.buildActivity(OpenTreasureChestActivity.class).setup().get();
        // The model arrives on an asynchronous request, so it is awaited before any field is read.
        TestBackend.await(() -> activity.mModel != null);
        return activity;
    }

    @Test
    public void openingABoxShowsItsPrizeAndSpendsOneBox() throws Exception {
        // One box per seven days in a row, so 14 days gives the "2" checked below.
        TestBackend.signInDays(user, 14);
        OpenTreasureChestActivity activity = open();
        // A format string filled with the box count, so the label is compared after formatting.
        String quantity = activity.getString(R.string.text_treasure_chest_quantity);
        assertEquals(String.format(quantity, "2"), activity.mBinding.viewGiftNumTv.getText().toString());

        activity.mBinding.viewConfirmTv.performClick();
        // mOpenBoxInfo is set when the open answer arrives. By then the count has dropped from 2
        // to 1 and the dialog is up.
        TestBackend.await(() -> activity.mOpenBoxInfo != null);
        assertEquals(String.format(quantity, "1"), activity.mBinding.viewGiftNumTv.getText().toString());
        DialogActiveBinding dialog = ((ActiveDialog) ShadowDialog.getLatestDialog()).getBinding();
        // An award type of 3 shows the success title; any other type shows the award's name as the
        // first tip.
        if (activity.mOpenBoxInfo.getAwardType() == 3) {
            assertEquals(activity.getString(R.string.text_treasure_chest_open_success), dialog.viewTitleTv.getText().toString());
        } else {
            assertEquals(activity.mOpenBoxInfo.getAwardName(), dialog.viewFirstTipTv.getText().toString());
        }

        // A fresh screen reads the count from the server: 1 left, then 0 once that box is opened.
        OpenTreasureChestActivity again = open();
        assertEquals("1", again.mModel.getGiftNum());
        again.mBinding.viewConfirmTv.performClick();
        TestBackend.await(() -> again.mOpenBoxInfo != null);
        assertEquals("0", open().mModel.getGiftNum());
    }

    @Test
    public void withNoBoxTheNotEnoughDialogShowsAndNoRequestIsSent() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        // Counts calls to openBox, so the test can show the screen never sent one.
        backend.route("api/openBox", request -> {
            requests.incrementAndGet();
            return Reply.fail(400, "no box");
        });
        OpenTreasureChestActivity activity = open();
        assertEquals("0", activity.mModel.getGiftNum());

        activity.mBinding.viewConfirmTv.performClick();
        // Gives any request time to be sent before the count is checked.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, requests.get());
        DialogActiveBinding dialog = ((ActiveDialog) ShadowDialog.getLatestDialog()).getBinding();
        assertEquals(activity.getString(R.string.text_treasure_chest_not_enough), dialog.viewFirstTipTv.getText().toString());
        // The second tip is shown only in the not-enough case, as the way to earn more boxes.
        assertEquals(View.VISIBLE, dialog.viewSecondTipTv.getVisibility());

        // Both the dialog's confirm button and the sign-in link must start the sign-in screen.
        dialog.viewConfirmTv.performClick();
        assertEquals(SignInEveryDayActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.mBinding.viewSignInTv.performClick();
        assertEquals(SignInEveryDayActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
