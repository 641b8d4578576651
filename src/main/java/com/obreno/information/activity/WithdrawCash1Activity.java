/*
 * Withdrawal screen showing the cash balance, a submit button that opens the second withdrawal
 * step, and two tabbed lists. initView builds tab titles and fragments as parallel lists, wraps
 * them in a pager adapter, binds the tab strip to the pager and fills the balance from the stored
 * account.
 */
package com.obreno.information.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.databinding.ActivityWithdrawCash1Binding;
import com.obreno.information.main.task.RevenueDetailListFragment;
import com.obreno.information.main.task.WithdrawDetailListFragment;

import java.util.ArrayList;
import java.util.List;

public class WithdrawCash1Activity extends BaseActivity {
    private ActivityWithdrawCash1Binding binding;

    @Override
    public View loadContentView() {
        binding = ActivityWithdrawCash1Binding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.toolbar.toolbar.setNavigationOnClickListener(v->finish());
        binding.toolbar.titleView.setText("提现");
        binding.toolbar.titleView.setTextColor(Color.WHITE);
        binding.tvSubmit.setOnClickListener(v->{
            Intent intent = new Intent(this, WithdrawCash2Activity.class);
            startActivity(intent);
        });

        // Titles and fragments pair by index: position 0 joins the first title with
        // RevenueDetailListFragment, position 1 the second with WithdrawDetailListFragment.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        titles.add("收支明细");
        titles.add("提现明细");
        fragments.add(RevenueDetailListFragment.newInstance());
        fragments.add(WithdrawDetailListFragment.newInstance());

        // Hands out the instances built above; the count comes from fragments, so titles must have
        // at least as many entries.
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Tab labels come from getPageTitle on the adapter set just above.
        binding.tabLayout.setViewPager(binding.viewPager);
        Account account = AccountManager.get(this);
        // Shows cashAmount as stored; an account must exist here, since it is read without a null
        // check.
        binding.tvAmount.setText(account.cashAmount);
    }
}
