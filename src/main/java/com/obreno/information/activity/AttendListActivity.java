/*
 * Shows a sign-in list as five tabs, each backed by its own MineAttendFragment, paged by a
 * ViewPager tied to a tab strip under a red toolbar with a back arrow.
 */
package com.obreno.information.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.obreno.information.R;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.base.adapter.BaseFragmentAdapter;
import com.obreno.information.databinding.ActivityAttendListBinding;
import com.obreno.information.main.mine.MineAttendFragment;

import java.util.ArrayList;
import java.util.List;

public class AttendListActivity extends BaseActivity {
    public ActivityAttendListBinding binding;

    @Override
    public View loadContentView() {
        binding = ActivityAttendListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        Toolbar toolbar = binding.toolbar.toolbar;
        toolbar.setBackgroundColor(getColor(R.color.red));
        toolbar.setNavigationIcon(R.mipmap.ic_navigation_back_white);
        toolbar.setNavigationOnClickListener(v -> {
            finish();
        });

        TextView title = binding.toolbar.titleView;
        title.setText("签到列表");
        title.setTextColor(Color.WHITE);

        // The adapter pairs titles and fragments by index, so both lists must keep the same length
        // and order.
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        titles.add("全部");
        titles.add("今日");
        titles.add("昨日");
        titles.add("近7日");
        titles.add("近30日");

        // All five come from newInstance with no arguments, so nothing here tells a tab which
        // period its title names.
        fragments.add(MineAttendFragment.newInstance());
        fragments.add(MineAttendFragment.newInstance());
        fragments.add(MineAttendFragment.newInstance());
        fragments.add(MineAttendFragment.newInstance());
        fragments.add(MineAttendFragment.newInstance());

        BaseFragmentAdapter adapter = new BaseFragmentAdapter(getSupportFragmentManager(), fragments, titles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager);
    }
}
