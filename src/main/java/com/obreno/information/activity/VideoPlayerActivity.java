/*
 * Plays one video and lists more videos from the same channel beneath it. initView reads the
 * channel model, the video to play (currentModel), its title and id from the intent, starts
 * playback through loadVideoUrl and loads the first page through requestListData. Pull-to-refresh
 * and load-more move offset and call requestListData again, which replaces or appends items on the
 * main thread. Tapping a row swaps currentModel and the header, then loads that video into the
 * same player, and pausing the screen releases every player.
 */
package com.obreno.information.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;
import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.obreno.information.R;
import com.obreno.information.base.activity.BaseActivity;
import com.obreno.information.base.adapter.BaseListViewAdapter;
import com.obreno.information.databinding.ActivityVideoPlayerBinding;
import com.obreno.information.model.InfoBaseModel;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.NetApi;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;
import com.obreno.information.util.Base64Utlis;
import com.obreno.information.util.DateUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class VideoPlayerActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private ActivityVideoPlayerBinding binding;
    /**
     * Reads items straight from the activity field, so replacing the list only needs
     * notifyDataSetChanged.
     */
    private MyAdpter myAdpter;
    private List<InfoBaseModel> items = new ArrayList<>();
    /**
     * Page index sent as "current". Refresh resets it to 0, which is page 1, and each load-more asks
     * for the next page, e.g. refresh then two load-mores request pages 0, 2, 3.
     */
    private long offset = 1L;
    /**
     * Page size sent as "size" on every list request.
     */
    private final long limit = 50L;
    /**
     * Channel the list comes from; its id decides whether a channel filter is sent.
     */
    private InfoBaseModel model;
    /**
     * Video now in the player; loadVideoUrl picks its address lookup from this model's source.
     */
    private InfoBaseModel currentModel;


    @Override
    public View loadContentView() {
        binding = ActivityVideoPlayerBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void initView() {
        binding.toolbar.toolbar.setBackgroundResource(R.color.purple_200);
        binding.toolbar.titleView.setText("视频详情");
        binding.toolbar.titleView.setTextColor(Color.parseColor("#FFFFFF"));
        binding.toolbar.toolbar.setNavigationIcon(R.mipmap.back_meun_3);
        binding.toolbar.toolbar.setNavigationOnClickListener(v-> finish());

        // Both extras are cast without a check, and currentModel is read just below and in
        // loadVideoUrl, so the screen expects it to be present.
        model = (InfoBaseModel) getIntent().getSerializableExtra("model");
        currentModel = (InfoBaseModel) getIntent().getSerializableExtra("current_model");
        String title = getIntent().getStringExtra("title");
        String videoId = getIntent().getStringExtra("videoId");
        // false marks a first load: the player is set up and started rather than having its source
        // swapped.
        loadVideoUrl(videoId, title, false);

        binding.videoTitle.setText(title);
        // The publish time is stored in seconds and multiplied by 1000 to give the milliseconds
        // the date formatter takes.
        binding.videoName.setText(String.format(getString(R.string.splash_ads), currentModel.source));
        binding.videoPublishTime.setText(DateUtils.getDateToString(currentModel.publishTime * 1000L));

        myAdpter = new MyAdpter();
        binding.listView.setDivider(null);
        binding.listView.setAdapter(myAdpter);
        binding.listView.setOnItemClickListener(this);

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Zero marks a refresh, which the success handler in requestListData reads to replace
            // items instead of appending.
            offset = 0;
            requestListData();
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // From the initial 1 the first load-more asks for 2; after a refresh set 0, max lifts
            // it to 1, so the next request is again 2, not 1.
            offset = Math.max(offset, 1) + 1;
            requestListData();
        });


        // Retry brings back the loading shimmer and hides the error page before requesting the
        // same offset again.
        binding.tvRetry.setOnClickListener(v->{
            binding.shimmerLayout.setVisibility(View.VISIBLE);
            binding.llError.setVisibility(View.GONE);
            requestListData();
        });
        requestListData();
    }

    private void loadVideoUrl(String videoId, String title, boolean changeUrl) {
        // The branch is chosen by currentModel.source, and each source needs its own lookup to
        // turn videoId into a playable address. An answer that comes after another video was
        // tapped is dropped.
        InfoBaseModel requested = currentModel;
        // Source strings are matched exactly; any value matching neither branch plays
        // videoSourceUrl directly.
        if (currentModel.source.equals("今日头条")) {
            String url = "https://i.snssdk.com/video/urls/1/toutiao/mp4/" + videoId;
            Network.get(url, new CompletionHandler() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onSuccess(Result result) {
                    if (requested != currentModel) return;
                    if (result.code == 0) {
                        Map<String, Object> video_list = (Map) result.mapData.get("video_list");
                        String main_url = null;
                        Map<String, Object> video_3 = null;
                        Map<String, Object> video_2 = null;
                        Map<String, Object> video_1 = null;
                        // Tries video_3, then video_2, then video_1, taking only the first key
                        // present; with none of them main_url stays null and nothing is played.
                        if (video_list.containsKey("video_3")) {
                            video_3 = (Map<String, Object>) video_list.get("video_3");
                            main_url = (String) video_3.get("main_url");
                        } else if (video_list.containsKey("video_2")) {
                            video_2 = (Map<String, Object>) video_list.get("video_2");
                            main_url = (String) video_2.get("main_url");
                        } else if (video_list.containsKey("video_1")) {
                            video_1 = (Map<String, Object>) video_list.get("video_1");
                            main_url = (String) video_1.get("main_url");
                        }
                        if (main_url != null) {
                            // main_url arrives Base64-encoded and is decoded into the address
                            // handed to the player.
                            String source = Base64Utlis.decodeBase64(main_url);
                            // true comes from a row tap and swaps the source on the running player
                            // at position 0; false sets the player up and starts it.
                            if (changeUrl) {
                                binding.videoPlayer.changeUrl(new JZDataSource(source), 0);
                            } else {
                                binding.videoPlayer.setUp(source, "");
                                binding.videoPlayer.startVideo();
                            }
                        }
                    }
                }
            });
        } else if (currentModel.source.equals("百度视频")) {
            String url = "https://mbd.baidu.com/newspage/data/videolanding?nid=" + videoId + "&sourceFrom=rec&_format=json";
            Network.get(url, new CompletionHandler() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onSuccess(Result result) {
                    if (requested != currentModel) return;
                    if (result.code == 0) {
                        Map jsonData = (Map) result.mapData.get("jsonData");
                        try {
                            // Walks data, curVideoMeta and clarityUrl and takes the entry at index
                            // 2; a list shorter than three entries, or a missing level, throws and
                            // lands in the catch below, which plays videoSourceUrl.
                            ArrayList<Map> clarityUrls = (ArrayList) ((Map) ((Map) jsonData.get("data")).get("curVideoMeta")).get("clarityUrl");
                            String videoUrl = (String) clarityUrls.get(2).get("url");
                            // An empty or null address also falls back to the model's own
                            // videoSourceUrl; this branch always sets up and starts the player,
                            // whatever changeUrl says.
                            if (TextUtils.isEmpty(videoUrl)) {
                                binding.videoPlayer.setUp(currentModel.videoSourceUrl, "");
                                binding.videoPlayer.startVideo();
                            } else {
                                binding.videoPlayer.setUp(videoUrl, "");
                                binding.videoPlayer.startVideo();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            binding.videoPlayer.setUp(currentModel.videoSourceUrl, "");
                            binding.videoPlayer.startVideo();
                        }
                    }
                }
            });
        } else {
            // No lookup is made here, so playback starts at once.
            binding.videoPlayer.setUp(currentModel.videoSourceUrl, "");
            binding.videoPlayer.startVideo();
        }
    }

    private void requestListData() {
        // Example body for channel id 5 on the first load: current 1, size 50, queryCondition
        // {channelId 5}; id 1 sends no queryCondition and so no channel filter.
        Map<String, Object> params = new HashMap<>();
        params.put("current", offset);
        params.put("size", limit);
        if (model.id != 1) {
            Map<String, Object> queryCondition = new HashMap<>();
            queryCondition.put("channelId", model.id);
            params.put("queryCondition", queryCondition);
        }
        Network.post(NetApi.videoList(), params, new CompletionHandler() {
            @Override
            public void onFailure(Call call, IOException e) {
                //请求失败：列表为空时显示错误页，否则提示网络异常
                // A failed load-more goes back to the last page loaded, so the next one asks again.
                if (offset > 1) offset--;
                // Both are called because the handler cannot tell whether a refresh or a load-more
                // started the request.
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.finishRefresh();
                binding.shimmerLayout.setVisibility(View.GONE);
                // The full error page appears only when nothing is on screen; with rows already
                // shown, a toast is enough.
                if (items.size() == 0) {
                    binding.llError.setVisibility(View.VISIBLE);
                    binding.tvTips.setText("网络不给力");
                } else {
                    Toast.makeText(VideoPlayerActivity.this, "网络连接异常", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onSuccess(Result result) {
                //result.code为200表示请求成功
                if (result.code == 200) {
                    //在子线程中解析数据例如JSON.parseArray它是同步方法
                    new Thread(()->{
                        // The generic records list is written back to JSON and parsed again to get
                        // typed InfoBaseModel objects.
                        List records = (List) result.mapData.get("records");
                        String json = JSON.toJSONString(records);
                        List<InfoBaseModel> list = JSON.parseArray(json, InfoBaseModel.class);
                        //主线程中更新列表和UI
                        runOnUiThread(()->{
                            //如果offset == 0说明是下拉刷新的数据，直接替换列表
                            if (offset == 0) {
                                // A refresh result becomes the list itself, and later load-mores
                                // append to this new list.
                                items = list;
                            } else {
                                items.addAll(list);
                            }
                            // Finishing refresh and load-more here, after the data is in, keeps
                            // the spinners up until the list has changed.
                            myAdpter.notifyDataSetChanged();
                            binding.refreshLayout.finishLoadMore();
                            binding.refreshLayout.finishRefresh();
                            binding.llError.setVisibility(View.GONE);
                            binding.shimmerLayout.setVisibility(View.GONE);
                        });

                    }).start();
                } else {
                    //服务器返回异常
                    if (offset > 1) offset--;
                    binding.refreshLayout.finishLoadMore();
                    binding.refreshLayout.finishRefresh();
                    binding.shimmerLayout.setVisibility(View.GONE);
                    // A server error leaves existing rows alone with no message; only an empty
                    // list gets the error page.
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
        // The header and the player change to the tapped video; the list stays as it is.
        InfoBaseModel model = items.get(position);
        // Set before loadVideoUrl so its branch uses the tapped video's source and any answer
        // still pending for the old video is ignored.
        currentModel = model;
        binding.videoTitle.setText(model.title);
        binding.videoName.setText(String.format(getString(R.string.splash_ads), model.source));
        binding.videoPublishTime.setText(DateUtils.getDateToString(model.publishTime * 1000L));
        // true swaps the source on the existing player in the first branch of loadVideoUrl instead
        // of setting it up again.
        loadVideoUrl(model.videoId, model.title, true);
    }


    /**
     * Caches the row's title, subtitle and image views so binding does not search the layout
     * again.
     */
    class ViewHolderType0 extends BaseListViewAdapter.BaseListViewHolder {
        TextView title;
        TextView subtitle;
        ImageView image;

        ViewHolderType0(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.tv_title);
            subtitle = itemView.findViewById(R.id.tv_subtitle);
            image = itemView.findViewById(R.id.image);
        }
    }

    class MyAdpter extends BaseListViewAdapter<BaseListViewAdapter.BaseListViewHolder> {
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
            // Every row uses the same layout, so viewType is not consulted.
            View view = LayoutInflater.from(VideoPlayerActivity.this).inflate(R.layout.video_item_1, parent, false);
            return new ViewHolderType0(view);
        }

        @Override
        public void onBindViewHolder(BaseListViewHolder holder, int position) {
            InfoBaseModel model = items.get(position);
            ViewHolderType0 type0 = (ViewHolderType0) holder;
            type0.title.setText(model.title);
            String time = DateUtils.getDateToString(model.publishTime * 1000L);
            // Joins source, the 阅读 label with the watch count, and the formatted date, separated
            // by spaces.
            type0.subtitle.setText(model.source + " " + "阅读" + model.videoWatchCount + " " + time);
            // Shows the placeholder icon until the author logo loads.
            Glide.with(VideoPlayerActivity.this).load(model.authorLogo).placeholder(R.mipmap.rrl_head_icon).into(type0.image);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clears saved playback progress and releases all players, so nothing keeps playing once
        // the screen is paused.
        JZUtils.clearSavedProgress(VideoPlayerActivity.this, null);
        Jzvd.releaseAllVideos();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // backPress returns true when the player handled Back itself, for example to leave full
        // screen, and the activity then stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
