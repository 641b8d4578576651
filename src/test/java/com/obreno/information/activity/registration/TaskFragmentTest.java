/*
 * A Robolectric test for the task tab fragment. It saves an account, adds the fragment to a plain
 * FragmentActivity, and checks that the cash and bean balances are shown. It then checks that each
 * card or button starts the expected screen.
 */
package com.obreno.information.activity.registration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.obreno.information.activity.GoodDayQueryActivity;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.main.task.TaskFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskFragmentTest {

    /**
     * Clicks the view and returns the class name of the screen the host was asked to start.
     */
    private static String opens(FragmentActivity host, View card) {
        card.performClick();
        return shadowOf(host).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void showsTheBalancesAndOpensEachTaskScreen() {
        Context context = RuntimeEnvironment.getApplication();
        // The fragment reads the saved account, so it must be saved before the fragment is added.
        Account account = new Account();
        account.userId = "10001";
        account.cashAmount = "1.50";
        account.socreAmount = "30";
        AccountManager.save(context, account);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TaskFragment fragment = new TaskFragment();
        // commitNow adds the fragment at once, so its binding can be read on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        assertEquals("1.50", fragment.mBinding.tvAmount.getText().toString());
        // The bean balance is shown after a fixed "幸运豆：" label.
        assertEquals("幸运豆：30", fragment.mBinding.tvBean.getText().toString());
        assertEquals(SignInEveryDayActivity.class.getName(), opens(host, fragment.mBinding.cvSigninEveryDay));
        // The daily surprise card opens LuckyDrawActivity, not the daily surprise screen.
        assertEquals(LuckyDrawActivity.class.getName(), opens(host, fragment.mBinding.cvDailySurprise));
        assertEquals(OpenTreasureChestActivity.class.getName(), opens(host, fragment.mBinding.cvWeeklyBenefits));
        // The extract button opens GoodDayQueryActivity.
        assertEquals(GoodDayQueryActivity.class.getName(), opens(host, fragment.mBinding.btnExtract));
    }
}
