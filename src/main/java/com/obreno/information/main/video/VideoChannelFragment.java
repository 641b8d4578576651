/*
 * Loads the video channel list from the server, drops channels with no articles unless their
 * channelType is 1, and shows one tab page per remaining channel in a ViewPager tied to the tab
 * layout. The shimmer placeholder shows while loading. A failed load shows an error panel with a
 * retry button when nothing is loaded yet, and otherwise only a toast. The binding exists from
 * onCreateView to onDestroyView, and each network callback checks it before touching views, since
 * answers can arrive after the view is gone.
 */
package com.obreno.information.main.video;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.fastjson.JSON;
import com.lantafen.common.util.ThreadPoolUtil;
import com.obreno.information.databinding.FragmentVideoChannelBinding;
import com.obreno.information.model.InfoBaseModel;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.NetApi;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 视频
 */

public class VideoChannelFragment extends Fragment {
    /**
     * Filtered channel list. A successful load replaces it as a whole on a pool thread. Its size
     * decides whether a failure shows the error panel or a toast.
     */
    public List<InfoBaseModel> items = new ArrayList<>();
    public FragmentVideoChannelBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVideoChannelBinding.inflate(inflater, container, false);
        // Clears the navigation icon, so this top-level page shows no back button.
        binding.toolbar.toolbar.setNavigationIcon(null);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleView = binding.toolbar.titleView;
        titleView.setText("视频");
        titleView.setTextColor(0xffffffff);
        // Retry puts the shimmer back and hides the error panel before running the same request as
        // the first load.
        binding.tvRetry.setOnClickListener(v -> {
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.llError.setVisibility(View.GONE);
            requestItemsData();
        });
        requestItemsData();
    }

    /**
     * Asks for page 1 with 100 channels per page and never asks for a later page. The result
     * reaches the screen only through setupPages.
     */
    public final void requestItemsData() {
        Map<String, Object> params = new HashMap<>();
        params.put("current", 1);
        params.put("size", 100);
        Network.post(NetApi.videoChannelList(), params, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
                // An answer that comes after the view is gone is dropped.
                if (binding == null) return;
                binding.shimmerLayout.setVisibility(View.GONE);
                // With nothing shown yet, the error panel replaces the empty page. Otherwise the
                // loaded tabs stay and a toast reports the failure.
                if (items.size() == 0) {
                    binding.llError.setVisibility(View.VISIBLE);
                    binding.tvTips.setText("网络不给力");
                } else {
                    Toast.makeText(getActivity(), "网络连接异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(Result result) {
                if (binding == null) return;
                if (result.code == 200) {
                    // Parsing and filtering run on a pool thread. View changes are posted back to
                    // the UI thread, and made only while the view is there.
                    Activity activity = getActivity();
                    ThreadPoolUtil.execute(() -> {
                        List records = (List) result.mapData.get("records");
                        String jsonString = JSON.toJSONString(records);
                        items = JSON.parseArray(jsonString, InfoBaseModel.class);
                        Iterator<InfoBaseModel> iterator = items.iterator();
                        while (iterator.hasNext()) {
                            InfoBaseModel next = iterator.next();
                            // A channel is kept if it has at least one article or its channelType
                            // is 1. For example, article_counts 0 with channelType 2 is removed,
                            // while article_counts 0 with channelType 1 is kept.
                            if (next.article_counts < 1 && next.channelType != 1) {
                                iterator.remove();
                            }
                        }
                        activity.runOnUiThread(() -> {
                            if (binding == null) return;
                            binding.llError.setVisibility(View.GONE);
                            binding.shimmerLayout.setVisibility(View.GONE);
                            setupPages();
                        });
                    });
                } else {
                    // A non-200 code shows the error panel only when the list is empty. With tabs
                    // already shown, no message appears.
                    binding.shimmerLayout.setVisibility(View.GONE);
                    if (items.size() == 0) {
                        binding.tvTips.setText("数据加载失败");
                        binding.llError.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Must run on the UI thread after items is filled. Each call builds the titles from the
     * current items and sets a new adapter.
     */
    public final void setupPages() {
        List<String> titles = new ArrayList<>();
        for (InfoBaseModel model : items) {
            titles.add(model.name);
        }
        // Keeps up to three pages on each side of the current one alive, so nearby channels don't
        // reload on every swipe.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // Each page is a new VideoFragment given the channel at the same index as its tab
                // title.
                VideoFragment videoFragment = VideoFragment.newInstance();
                videoFragment.setModel(items.get(position));
                return videoFragment;
            }

            @Override
            public int getCount() {
                return titles.size();
            }

            @Nullable
            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        // Bound after the adapter is set, so the tabs take their text from getPageTitle.
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null binding is how late network callbacks know the view is gone.
        binding = null;
    }
}
