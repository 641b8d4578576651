/*
 * Hosts three tabbed pages (public festivals, solar terms and holidays) in a ViewPager with a tab
 * strip above it. The titles and fragments lists are filled in the same order, so position i gives
 * both a tab's title and its page.
 */
package com.obreno.information.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.databinding.ActivityFestivalContainerBinding;
import com.obreno.information.fragment.HolidayFragment;
import com.obreno.information.fragment.PublicFestivalFragment;
import com.obreno.information.fragment.SolarTermFragment;

import java.util.ArrayList;
import java.util.List;

public class FestivalContainerActivity extends BaseActivity {

    public ActivityFestivalContainerBinding binding;

    @Override
    public View loadContentView() {
        binding = ActivityFestivalContainerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        binding.toolbar.toolbar.setNavigationOnClickListener(v -> finish());

        TextView titleView = binding.toolbar.titleView;
        titleView.setText("节日与节气");
        titleView.setTextColor(Color.WHITE);

        //tabs
        List<String> titles = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();

        titles.add("公众节日");
        titles.add("节气");
        titles.add("节假日");

        fragments.add(PublicFestivalFragment.newInstance());
        fragments.add(SolarTermFragment.newInstance());
        fragments.add(HolidayFragment.newInstance());

        // With three pages, a limit of 3 keeps every page attached while the user switches tabs.
        binding.viewPager.setOffscreenPageLimit(3);

        // The adapter hands back the fragment instances made above, so each tab keeps a single
        // instance.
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
        // The tab strip is bound only once the adapter, which supplies getPageTitle, is in place.
        binding.tabLayout.setViewPager(binding.viewPager);
    }
}
