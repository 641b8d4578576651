/*
 * Shows the good-day lookup as two tabbed pages and, on opening, asks the user to confirm spending
 * two points. Confirming calls minusScore, which checks the locally saved balance, asks the server
 * to deduct, and on success lowers and saves the local balance. Cancelling, a balance at or below
 * zero, or a failed deduction closes the screen. The tabs are built before the dialog, so they sit
 * behind it while it is open.
 */
package com.obreno.information.activity;

import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import cn.mitenex.dialogs.AlertDialog;

import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.databinding.ActivityGoodDayQueryBinding;
import com.obreno.information.fragment.ShouldQueryFragment;
import com.obreno.information.fragment.TabooQueryFragment;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.NetApi;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class GoodDayQueryActivity extends BaseActivity {

    public ActivityGoodDayQueryBinding binding;

    @Override
    public View loadContentView() {
        binding = ActivityGoodDayQueryBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());

        TextView titleView = binding.toolbar.titleView;
        titleView.setText("吉日查询");
        titleView.setTextColor(Color.WHITE);

        //tabs
        List<String> titles = new ArrayList<>();
        // Titles and fragments are filled in the same order, so position i gives both a tab's
        // title and its page.
        List<Fragment> fragments = new ArrayList<>();

        titles.add("宜");
        titles.add("忌");

        fragments.add(ShouldQueryFragment.newInstance());
        fragments.add(TabooQueryFragment.newInstance());

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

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
        };
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager);

        //Warn
        showTipsDialog();
    }

    /**
     * Builds the confirm dialog: the positive button charges 2 points through minusScore, and the
     * negative button finishes the activity.
     */
    public final void showTipsDialog() {
        AlertDialog customDialog = new AlertDialog(this);
        customDialog.setTitle("温馨提示");
        customDialog.setMessage("您好，吉日查询需要消耗2个幸运豆");
        customDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                minusScore(2);
            }
        });
        customDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });

        customDialog.show();
    }

    /**
     * Deducts score points for the current user; the loading dialog is shown first and dismissed
     * on every path out.
     */
    public final void minusScore(int score) {
        showLoadingDialog();

        Account account = AccountManager.get(this);

        Map<String, Object> params = new HashMap<>();
        params.put("userId", account.userId);
        params.put("score", score);

        // 如果用户积分不足，则Return
        if (Double.parseDouble(account.socreAmount) <= 0) {
            dismissLoadingDialog();
            Toast.makeText(GoodDayQueryActivity.this, "您的积分不够使用，请先做任务领取积分", Toast.LENGTH_LONG).show();
            finish();
            return;
        }

        // The local balance changes only after the server answers with code 200.
        Network.post(NetApi.minusScore(), params, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
                dismissLoadingDialog();
                Toast.makeText(GoodDayQueryActivity.this, "扣除积分失败", Toast.LENGTH_LONG).show();
                finish();
            }

            @Override
            public void onSuccess(Result result) {
                if (result.code == 200) {
                    dismissLoadingDialog();
                    // 重新更新积分值
                    account.socreAmount = String.valueOf(Double.parseDouble(account.socreAmount) - score);
                    AccountManager.save(GoodDayQueryActivity.this, account);
                } else {
                    // A non-200 answer is handled like a network failure: a toast, then the screen
                    // closes.
                    dismissLoadingDialog();
                    Toast.makeText(GoodDayQueryActivity.this, "扣除积分失败", Toast.LENGTH_LONG).show();
                    finish();
                }
            }
        });
    }

}
