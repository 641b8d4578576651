/*
 * Tests the profile screen. It shows the saved account's name and phone, and its logout button
 * clears the saved account, opens login and finishes the activity.
 */
package com.obreno.information.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MineInfoActivityTest {

    @Test
    public void showsTheSavedNameAndPhoneAndLogsOutToLogin() {
        // The account is saved before the activity is built, because the screen reads it when it
        // starts.
        Account account = new Account();
        account.userId = "10001";
        account.name = "小明";
        account.phone = "13800000004";
        AccountManager.save(RuntimeEnvironment.getApplication(), account);

        MineInfoActivity activity = Robolectric.buildActivity(MineInfoActivity.class).setup().get();
        assertEquals("小明", activity.binding.tvInfoname.getText().toString());
        assertEquals("13800000004", activity.binding.tvNewphone.getText().toString());

        activity.binding.btnLogout.performClick();
        // Logout must remove the saved account, so reading it returns null.
        assertNull(AccountManager.get(activity));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
