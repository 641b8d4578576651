/*
 * Loads the channel list from the server and turns it into a tabbed pager with one article-list
 * page per channel. requestItemsData posts a request for the first 100 channels. On success the
 * records are parsed and filtered on a pool thread and stored in items, and then setupPages builds
 * the pager on the UI thread. On failure, or on a non-200 code, an error panel with a retry button
 * appears while no channels are loaded. binding is null outside the view's lifetime, and every
 * callback checks it before touching views.
 */
package com.obreno.information.main.hotinfo;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alibaba.fastjson.JSON;
import com.lantafen.common.util.ThreadPoolUtil;
import com.obreno.information.databinding.FragmentHotInfoBinding;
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

public class HotInfoFragment extends Fragment {

    public FragmentHotInfoBinding binding;
    /**
     * Holds the channels after filtering. setupPages reads it for tab titles and page models, and
     * its size decides between the error panel and a toast.
     */
    public List<InfoBaseModel> items = new ArrayList<> ();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentHotInfoBinding.inflate (inflater, container, false);
        return binding.getRoot ();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        requestItemsData ();

        // Retry brings back the shimmer placeholder and hides the error panel before asking again,
        // so the screen shows loading rather than the old error.
        binding.tvRetry.setOnClickListener (v -> {
            binding.shimmerLayout.setVisibility (View.VISIBLE);
            binding.llError.setVisibility (View.GONE);
            requestItemsData ();
        });
    }

    public final void requestItemsData() {
        Map<String,Object> params = new HashMap<> ();
        // Page 1 with size 100 is the only request made. Nothing here asks for a second page of
        // channels.
        params.put ("current",1);
        params.put ("size",100);

        Network.post (NetApi.channelList (), params, new CompletionHandler () {
            @Override
            public void onFailure(Call call, IOException e) {
                // An answer that comes after the view is gone is dropped.
                if (binding == null) return;
                binding.shimmerLayout.setVisibility (View.GONE);
                // An empty list means nothing is on screen yet, so the full error panel is shown.
                // Otherwise the existing pager stays and only a toast reports the failure.
                if (items.size() == 0) {
                    binding.llError.setVisibility (View.VISIBLE);
                    binding.tvTips.setText ("网络不给力");
                } else {
                    Toast.makeText (getActivity (),"网络连接异常",Toast.LENGTH_SHORT).show ();
                }
            }

            @Override
            public void onSuccess(Result result) {
                if (binding == null) return;
                if (result.code == 200L) {
                    // Parsing and filtering run off the UI thread. Views are touched only inside
                    // runOnUiThread, and only while the view is there.
                    Activity activity = getActivity ();
                    ThreadPoolUtil.execute (() -> {
                        List records = (List) result.mapData.get ("records");
                        String jsonString = JSON.toJSONString (records);
                        // The parsed list replaces items rather than adding to it, so a retry
                        // after a success does not duplicate channels.
                        items = JSON.parseArray (jsonString,InfoBaseModel.class);
                        Iterator<InfoBaseModel> iterator = items.iterator ();
                        while (iterator.hasNext ()) {
                            InfoBaseModel publicModel = iterator.next ();
                            // A channel is dropped only when it has no articles and its type is
                            // not 1. For example, counts 0 with type 2 is removed, counts 0 with
                            // type 1 is kept, and counts 5 with any type is kept.
                            if (publicModel.article_counts < 1 && publicModel.channelType != 1) {
                                iterator.remove ();
                            }
                        }
                        activity.runOnUiThread (() -> {
                            if (binding == null) return;
                            binding.llError.setVisibility (View.GONE);
                            binding.shimmerLayout.setVisibility (View.GONE);
                            setupPages ();
                        });
                    });
                } else {
                    // On a non-200 code the error panel shows only while no channels are loaded.
                    // Unlike a network failure, no toast is shown when channels are already there.
                    binding.shimmerLayout.setVisibility (View.GONE);
                    if (items.size() == 0) {
                        binding.tvTips.setText ("数据加载失败");
                        binding.llError.setVisibility (View.VISIBLE);
                    }
                }
            }
        });
    }

    public final void setupPages() {

        // The titles are taken from items once, at the time of the call. The adapter below reads
        // titles for the count and items for each page, so both lists must stay the same length.
        List<String> titles = new ArrayList<> ();
        for (InfoBaseModel model : items) {
            titles.add (model.name);
        }

        FragmentPagerAdapter pagerAdapter  = new FragmentPagerAdapter (getChildFragmentManager ()) {

            @Override
            public int getCount() {
                return titles.size ();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

            @Override
            @NonNull
            public Fragment getItem(int position) {
                // Each page gets a new list fragment carrying its channel. setModel also stores
                // the channel in the fragment's arguments.
                HotItemListFragment fragment = HotItemListFragment.newInstance ();
                fragment.setModel (items.get (position));
                return fragment;
            }
        };

        // Keeps three pages on each side of the current one alive, so moving between nearby tabs
        // does not rebuild their lists.
        binding.viewPager1.setOffscreenPageLimit (3);
        binding.viewPager1.setAdapter (pagerAdapter);
        // The tab strip is bound after the adapter is set, so it can read the page count and
        // titles.
        binding.tabLayout.setViewPager (binding.viewPager1);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
