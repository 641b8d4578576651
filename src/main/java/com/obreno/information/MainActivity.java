/*
 * Hosts three tab fragments in one container and switches between them from the bottom navigation
 * bar by showing one and hiding the other, so each fragment keeps its state. initView creates the
 * fragments and adds them all at once with only the first visible. The selection listener uses
 * mPreFragmentFlag to know which fragment to hide. On every resume, getUserInfo posts the saved
 * userId, copies the two returned amounts into the saved account and re-runs onStart on the task
 * and mine fragments that have a view. Leaving by back takes two presses within two seconds.
 */
package com.obreno.information;

import android.content.res.ColorStateList;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.data.Account;
import com.obreno.information.data.AccountManager;
import com.obreno.information.databinding.ActivityMainBinding;
import com.obreno.information.main.home.HomeFragment;
import com.obreno.information.main.mine.MineFragment;
import com.obreno.information.main.task.TaskFragment;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.NetApi;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;

public class MainActivity extends BaseActivity {

    public ActivityMainBinding binding;

    /**
     * Index 0 is home, 1 is task and 2 is mine; mPreFragmentFlag and the tab listener both index
     * into this array, and getUserInfo skips index 0.
     */
    public final Fragment[] mFragments = new Fragment[3];
    /**
     * Index of the tab now shown; it starts at 0 to match the position initLoadFragment shows
     * first.
     */
    public int mPreFragmentFlag = 0;

    /**
     * Time in milliseconds of the last back press that only showed the tip; it starts at 0, so the
     * first press never exits.
     */
    public long mBackPressed;

    @Override
    public View loadContentView() {
        Window window = getWindow();
        // Lets the content draw under the status bar while keeping the layout insets stable.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        initStatusBarBgcolor();
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        mFragments[0] = new HomeFragment();
        mFragments[1] = new TaskFragment();
        mFragments[2] = new MineFragment();

        // The three fragments are added once here; later tab switches only show and hide these
        // same instances.
        initLoadFragment(R.id.frame_layout, 0, mFragments);

        // 底部tab栏图标点击不改变自身颜色
        binding.viewBnv.setItemIconTintList(null);

        // The AtomicReference only gives the lambda below a holder it can write to; every branch
        // sets this same color list and a white background.
        AtomicReference<ColorStateList> csl = new AtomicReference<>(AppCompatResources.getColorStateList(this, R.color.d5dde6));
        binding.viewBnv.setItemTextColor(csl.get());

        binding.viewBnv.setOnItemSelectedListener((item) -> {
            // Each branch shows the chosen fragment, hides the one at mPreFragmentFlag, then
            // stores the new index. For example, going from mine to home shows mFragments[0] and
            // hides mFragments[2].
            switch (item.getItemId()) {
                case R.id.item_tab_home:
                    csl.set(AppCompatResources.getColorStateList(this, R.color.d5dde6));
                    binding.viewBnv.setItemTextColor(csl.get());
                    binding.viewBnv.setBackgroundColor(getResources().getColor(R.color.white));
                    showAndHideFragment(mFragments[0], mFragments[mPreFragmentFlag]);
                    mPreFragmentFlag = 0;
                    break;
                case R.id.item_tab_task:
                    csl.set(AppCompatResources.getColorStateList(this, R.color.d5dde6));
                    binding.viewBnv.setItemTextColor(csl.get());
                    binding.viewBnv.setBackgroundColor(getResources().getColor(R.color.white));
                    showAndHideFragment(mFragments[1], mFragments[mPreFragmentFlag]);
                    mPreFragmentFlag = 1;
                    break;
                case R.id.item_tab_mine:
                    csl.set(AppCompatResources.getColorStateList(this, R.color.d5dde6));
                    binding.viewBnv.setItemTextColor(csl.get());
                    binding.viewBnv.setBackgroundColor(getResources().getColor(R.color.white));
                    showAndHideFragment(mFragments[2], mFragments[mPreFragmentFlag]);
                    mPreFragmentFlag = 2;
                    break;
                default:
                    break;
            }
            // Returning true lets the bar mark the tapped item as selected.
            return true;
        });


    }

    @Override
    public void onResume() {
        // Runs on the first start and on every return to this screen, so the amounts are fetched
        // each time.
        super.onResume();
        //请求用户信息
        getUserInfo();
    }

    /**
     * Only a 200 reply changes anything, and it merges just socreAmount and cashAmount into the
     * stored account, keeping its other fields. Network failures are ignored.
     */
    public final void getUserInfo() {
        Account account = AccountManager.get(this);
        Map<String, Object> map = new HashMap<>();
        map.put("userId", account.userId);
        String url = NetApi.getUserInfo();
        Network.post(url, map, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) { }

            @Override
            public void onSuccess(Result result) {
                try {
                    if (result.code == 200) {
                        Gson gson = new Gson();
                        // Round-tripping result.data through JSON turns the loosely typed data
                        // into Account fields.
                        String json = gson.toJson(result.data);
                        Account bean = gson.fromJson(json, Account.class);
                        account.socreAmount = bean.socreAmount;
                        account.cashAmount = bean.cashAmount;
                        AccountManager.save(MainActivity.this, account);
                        // The task and mine tabs read the saved account in onStart, which ran
                        // before this answer; those with a view read it again now.
                        for (int i = 1; i < mFragments.length; i++) {
                            // A fragment with no view yet reads the saved account in its own first
                            // onStart, so it is skipped.
                            if (mFragments[i].getView() != null) {
                                mFragments[i].onStart();
                            }
                        }
                    }
                } catch (Exception ex) {
                    // A parse or save error is only printed, and the stored amounts stay as they
                    // were.
                    ex.printStackTrace();
                }
            }
        });
    }

    public final void showAndHideFragment(Fragment show, Fragment hide) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Reselecting the current tab passes the same fragment twice, and this check skips the
        // transaction. commitAllowingStateLoss lets the switch run even after the state was saved.
        if (show != hide) {
            transaction.show(show).hide(hide).commitAllowingStateLoss();
        }
    }

    public final void initLoadFragment(int containerViewId, int showFragmentPosition, Fragment... fragments) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            // Each fragment is tagged with its class name; the three classes differ, so the tags
            // are unique.
            fragmentTransaction.add(containerViewId, fragments[i], fragments[i].getClass().getName());
            if (i != showFragmentPosition) {
                fragmentTransaction.hide(fragments[i]);
            }
        }
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void onBackPressed() {
        // For example, a press at 10000 ms stores that time. A second press at 11500 ms is within
        // 2000 ms and exits. One at 12500 ms only shows the tip again and restarts the window.
        if (mBackPressed + 2000 > System.currentTimeMillis()) {
            super.onBackPressed();
        } else {
            Toast.makeText(this, getString(R.string.double_click_tips), Toast.LENGTH_SHORT).show();
            mBackPressed = System.currentTimeMillis();
        }
    }
}
