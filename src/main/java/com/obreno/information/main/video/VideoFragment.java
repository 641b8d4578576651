/*
 * Shows one channel's videos as a paged list. It loads 50 per page, replaces the list on
 * pull-to-refresh, and appends the next page on load-more. The channel arrives through setModel
 * and is kept in the arguments, so onCreate restores it before requestListData reads its id.
 * Failures roll the page number back and show an error panel with retry when the list is empty, or
 * a toast or nothing when it is not. Tapping a row opens VideoPlayerActivity with that video and
 * its channel. The binding is cleared in onDestroyView, and each network callback checks it first.
 */
package com.obreno.information.main.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obreno.information.R;
import com.obreno.information.activity.VideoPlayerActivity;
import com.obreno.information.base.adapter.BaseListViewAdapter;
import com.obreno.information.databinding.FragmentVideoBinding;
import com.obreno.information.model.InfoBaseModel;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.NetApi;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;
import com.obreno.information.util.DateUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 视频
 */

public class VideoFragment extends Fragment implements AdapterView.OnItemClickListener {
    /**
     * Channel of this page. It must be set before requestListData runs, which reads model.id. Id 1
     * requests videos with no channel filter.
     */
    public InfoBaseModel model;
    public List<InfoBaseModel> items = new ArrayList<>();
    /**
     * Sent as "current". Refresh sets it to 0 (page 1), and load-more asks for the next page.
     * Offset 0 replaces the list; any other value appends, so the first load at 1 appends to an
     * empty list.
     */
    public long offset = 1;
    /**
     * Page size sent as "size" on every request.
     */
    public final long limit = 50;
    public FragmentVideoBinding binding;
    /**
     * Reads the items field on each call, so a list swapped in by a refresh is seen after
     * notifyDataSetChanged.
     */
    public MyAdpter myAdpter;

    /**
     * Takes no arguments; the channel comes only from setModel, which keeps it in the arguments
     * too, so a page the system recreates gets it back in onCreate.
     */
    public static VideoFragment newInstance() {
        return new VideoFragment();
    }

    /**
     * Replaces the arguments with a bundle holding only the channel. The channel fragment calls it
     * right after newInstance, before the page is added.
     */
    public void setModel(InfoBaseModel model) {
        this.model = model;
        Bundle args = new Bundle();
        args.putSerializable("model", model);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            model = (InfoBaseModel) getArguments().getSerializable("model");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentVideoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myAdpter = new MyAdpter();
        // The divider is removed so rows sit directly against each other.
        binding.listView.setDivider(null);
        binding.listView.setAdapter(myAdpter);
        binding.listView.setOnItemClickListener(this);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // After a refresh, offset stays 0, so the next load-more asks for max(0,1)+1 = 2. From
            // 3, it asks for 4.
            offset = 0;
            requestListData();
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            offset = Math.max(offset, 1) + 1;
            requestListData();
        });
        requestListData();
        binding.tvRetry.setOnClickListener(v -> {
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.llError.setVisibility(View.GONE);
            requestListData();
        });
    }

    public final void requestListData() {
        Map<String, Object> params = new HashMap<>();
        params.put("current", offset);
        params.put("size", limit);
        // Channel id 1 sends no queryCondition. Every other id is sent as channelId.
        if (model.id != 1) {
            Map<String, Object> queryCondition = new HashMap<>();
            queryCondition.put("channelId", model.id);
            params.put("queryCondition", queryCondition);
        }
        Network.post(NetApi.videoList(), params, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
                // An answer that comes after the view is gone is dropped.
                if (binding == null) return;
                // A failed load-more goes back to the last page loaded, so the next one asks again.
                if (offset > 1) offset--;
                // Both indicators are ended, since either a refresh or a load-more may have
                // started this request.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                binding.shimmerLayout.setVisibility(View.GONE);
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
                    // Parsing runs on a new thread. The list is swapped or extended and the
                    // adapter notified on the UI thread afterwards, while the view is there.
                    Activity activity = getActivity();
                    // The parsed list is built off the UI thread. items itself is changed only in
                    // the UI-thread runnable below.
                    new Thread(() -> {
                        List records = (List) result.mapData.get("records");
                        String jsonString = JSON.toJSONString(records);
                        List<InfoBaseModel> videos = JSON.parseArray(jsonString, InfoBaseModel.class);
                        activity.runOnUiThread(() -> {
                            if (binding == null) return;
                            // offset is read when the result is applied, not when the request was
                            // sent. 0 swaps in the new list, and any other value appends.
                            if (offset == 0) {
                                items = videos;
                            } else {
                                items.addAll(videos);
                            }
                            myAdpter.notifyDataSetChanged();
                            binding.refreshLayout.finishLoadMore();
                            binding.refreshLayout.finishRefresh();
                            binding.llError.setVisibility(View.GONE);
                            binding.shimmerLayout.setVisibility(View.GONE);
                        });
                    }).start();
                } else {
                    // A non-200 code rolls back like a network failure. For example, a load-more
                    // from 2 to 3 that fails returns to 2, so the next load-more asks for 3 again.
                    if (offset > 1) offset--;
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                    binding.shimmerLayout.setVisibility(View.GONE);
                    // Unlike a network failure, a non-200 code with rows already shown gives no
                    // message.
                    if (items.size() == 0) {
                        binding.tvTips.setText("数据加载失败");
                        binding.llError.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row position indexes items directly, since no header rows are added to the list in
        // this class.
        InfoBaseModel item = items.get(position);
        Intent intent = new Intent(getActivity(), VideoPlayerActivity.class);
        intent.putExtra("title", item.title);
        intent.putExtra("videoId", item.videoId);
        // The channel and the tapped video are passed as whole objects. InfoBaseModel is
        // Serializable, as putSerializable in setModel requires.
        intent.putExtra("model", model);
        intent.putExtra("current_model", item);
        startActivity(intent);
    }

    /**
     * Single row type. Count, items and binding all read the fragment's current items list.
     */
    public class MyAdpter extends BaseListViewAdapter<BaseListViewAdapter.BaseListViewHolder> {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int i) {
            return items.get(i);
        }

        @Override
        public BaseListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.video_item_view_type_0, parent, false);
            return new ViewHolderType0(view);
        }

        @Override
        public void onBindViewHolder(BaseListViewHolder holder, int position) {
            InfoBaseModel item = items.get(position);
            ViewHolderType0 holderType0 = (ViewHolderType0) holder;
            holderType0.title.setText(item.title);
            // createTime is in seconds and is turned into milliseconds for formatting. For
            // example, 1700000000 becomes 1700000000000.
            String createTime = DateUtils.getDateToString(item.createTime * 1000l);
            // The subtitle joins the source, the watch count after "阅读", and the formatted date.
            holderType0.subtitle.setText(item.source + " 阅读" + item.videoWatchCount + " " + createTime);
            Glide.with(getActivity()).load(item.authorLogo).
                    placeholder(R.drawable.image_placeholder).into(holderType0.image);
        }
    }

    public class ViewHolderType0 extends BaseListViewAdapter.BaseListViewHolder {
        public TextView title;
        public TextView subtitle;
        public ImageView image;

        public ViewHolderType0(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            subtitle = itemView.findViewById(R.id.subtitle);
            image = itemView.findViewById(R.id.image);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A null binding makes network answers that arrive later return without touching views.
        binding = null;
    }
}
