/*
 * Shows one channel's articles as a paged, pull-to-refresh list and opens an article's detail
 * screen when a row is tapped. requestListData posts the page held in offset, with limit rows, and
 * filters by the channel's id unless that id is 1. The refresh, load-more and retry handlers set
 * offset before they call it. On success the records are parsed on a new thread. On the UI thread
 * they then either replace items, when offset is 0, or are appended to it, and the adapter
 * redraws. MyAdpter picks one of four row layouts by each article's image count, and the
 * ViewHolderType classes hold the views of each layout.
 */
package com.obreno.information.main.hotinfo;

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
import com.obreno.information.activity.HotItemDetailActivity;
import com.obreno.information.base.adapter.BaseListViewAdapter;
import com.obreno.information.databinding.FragmentHotItemListBinding;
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
 * The fragment is its own row-click listener, so a tap goes to onItemClick with the row's position
 * in items.
 */
public class HotItemListFragment extends Fragment implements AdapterView.OnItemClickListener  {

    public FragmentHotItemListBinding binding;
    /**
     * Created in onViewCreated and notified after each successful load. It reads items directly
     * for counts, view types and binding.
     */
    public MyAdpter myAdpter;
    public InfoBaseModel model;
    /**
     * Shared by the adapter, the click handler and the request callbacks. It is replaced or
     * appended to only on the UI thread.
     */
    public List<InfoBaseModel> items = new ArrayList<> ();
    /**
     * offset is sent as "current", with limit 50 per page. The first load sends 1, pull-to-refresh
     * resets it to 0, which the backend answers with page 1 as well, and load-more asks for the page
     * after the last one loaded.
     */
    public long offset = 1;
    /**
     * Sent as "size" on every request, so each page asks for up to 50 articles.
     */
    public final long limit = 50;

    public HotItemListFragment() {
    }

    /**
     * The caller must call setModel before the view is created, because requestListData reads
     * model.id. setModel keeps the model in the fragment arguments too, so a page the system
     * recreates gets it back in onCreate.
     */
    public static HotItemListFragment newInstance() {
        return new HotItemListFragment ();
    }

    /**
     * Keeps the model in the field for immediate use and in the arguments as a serializable extra
     * under the key "model".
     */
    public void setModel(InfoBaseModel model) {
        this.model = model;
        Bundle args = new Bundle ();
        args.putSerializable ("model", model);
        setArguments (args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        // When arguments exist, the model is read back from them. A recreated page therefore
        // regains its channel even though the field starts out null.
        if (getArguments () != null) {
            model = (InfoBaseModel) getArguments ().getSerializable ("model");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        binding = FragmentHotItemListBinding.inflate (inflater, container, false);
        return binding.getRoot ();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        myAdpter = new MyAdpter ();
        // A null divider removes the lines between rows, so the row layouts alone set the spacing.
        binding.listView.setDivider (null);
        binding.listView.setAdapter (myAdpter);
        binding.listView.setOnItemClickListener (this);
        // 设置 SmartRefreshLayout
        binding.refreshLayout.setOnRefreshListener (refreshLayout -> {
            // Offset 0 makes the success branch replace items instead of appending, so a refresh
            // starts the list over.
            offset = 0;
            requestListData ();
        });
        binding.refreshLayout.setOnLoadMoreListener (refreshLayout -> {
            // Example: after the first load offset is 1, so load-more asks for 2. After a refresh
            // offset is 0, so this gives max(0, 1) + 1 = 2, which is again the page after the
            // refreshed first page.
            offset = Math.max (offset, 1) + 1;
            requestListData ();
        });

        // Retry keeps offset as it is, so it asks again for the page that was last requested.
        binding.tvRetry.setOnClickListener (v -> {
            binding.shimmerLayout.setVisibility (View.VISIBLE);
            binding.llError.setVisibility (View.GONE);
            requestListData ();
        });

        // The first load uses offset 1, and its success branch appends to the empty list.
        requestListData ();

    }

    public final void requestListData() {
        Map<String,Object> params = new HashMap<> ();
        params.put ("current",offset);
        params.put ("size",limit);
        // model must already be set here, since its id is read directly. For id 1 no
        // queryCondition is sent, so the request carries only the paging values.
        if (model.id != 1) {
            Map<String,Object> queryCondition = new HashMap<> ();
            queryCondition.put ("columnId",model.id);
            params.put ("queryCondition",queryCondition);
        }

        Network.post (NetApi.articleList (), params, new CompletionHandler () {
            @Override
            public void onFailure(Call call, IOException e) {
                // An answer that comes after the view is gone is dropped.
                if (binding == null) return;
                // A failed load-more goes back to the last page loaded, so the next one asks again.
                if (offset > 1) offset--;
                // Both finish calls are made whichever gesture started the request, so neither the
                // refresh indicator nor the load-more indicator is left spinning.
                binding.refreshLayout.finishLoadMore ();
                binding.refreshLayout.finishRefresh ();
                binding.shimmerLayout.setVisibility (View.GONE);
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
                    // The JSON round trip turns the raw records into InfoBaseModel objects on a
                    // background thread. The list is changed and the adapter notified only on the
                    // UI thread, and only while the view is there.
                    Activity activity = getActivity ();
                    // The records are parsed on a plain new thread. The local list named items
                    // shadows the field, and the field is written only inside runOnUiThread.
                    new Thread (()->{
                        List records = (List) result.mapData.get ("records");
                        String jsonString = JSON.toJSONString (records);
                        List<InfoBaseModel> items = JSON.parseArray (jsonString,InfoBaseModel.class);
                        activity.runOnUiThread (() -> {
                            if (binding == null) return;
                            // Example: offset 0 from a refresh replaces the list with the new
                            // page. Offset 1 on the first load appends to the empty list. Offset 2
                            // from load-more adds up to 50 more rows after the existing ones.
                            if (offset == 0) {
                                HotItemListFragment.this.items = items;
                            } else {
                                HotItemListFragment.this.items.addAll (items);
                            }
                            myAdpter.notifyDataSetChanged ();
                            binding.refreshLayout.finishLoadMore ();
                            binding.refreshLayout.finishRefresh ();
                            binding.llError.setVisibility (View.GONE);
                            binding.shimmerLayout.setVisibility (View.GONE);
                        });
                    }).start ();
                } else {
                    // A non-200 answer steps offset back just like a network failure. The error
                    // panel appears only when the list is empty, and no toast is shown.
                    if (offset > 1) offset--;
                    binding.refreshLayout.finishLoadMore ();
                    binding.refreshLayout.finishRefresh ();
                    binding.shimmerLayout.setVisibility (View.GONE);
                    if (items.size() == 0) {
                        binding.tvTips.setText ("数据加载失败");
                        binding.llError.setVisibility (View.VISIBLE);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position is used directly as an index into items, so rows and list entries stay one
        // to one.
        InfoBaseModel item = items.get (position);
        Intent intent = new Intent (getActivity (),HotItemDetailActivity.class);
        // The detail screen receives the article's column id and its id as extras.
        intent.putExtra ("columnId",item.columnId);
        intent.putExtra ("id",item.id);
        startActivity (intent);
    }

    public class MyAdpter extends BaseListViewAdapter<BaseListViewAdapter.BaseListViewHolder> {

        @Override
        public int getViewTypeCount() {
            // This must cover every value getItemViewType returns, 0 through 3, because ListView
            // recycles rows separately for each type.
            return 4;
        }

        @Override
        public int getItemViewType(int position) {
            InfoBaseModel item = items.get (position);
            // The number of image URLs picks the layout. For example, 0 images gives type 0, 2
            // images gives type 2, and 3 or more images give type 3.
            if (item.getImageURLs ().size() == 0) {
                return 0;
            } else if (item.getImageURLs ().size() == 1) {
                return 1;
            } else if (item.getImageURLs ().size() == 2) {
                return 2;
            } else if (item.getImageURLs ().size() >= 3) {
                return 3;
            } else {
                return 1;
            }
        }

        @Override
        public int getCount() {
            return items.size ();
        }

        @Override
        public Object getItem(int i) {
            return items.get (i);
        }

        @NonNull
        @Override
        public BaseListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            // Each type inflates its own row layout. Any value outside 0 to 3 falls back to the
            // layout without images.
            if (viewType == 0) {
                View view = LayoutInflater.from(getActivity ()).inflate(R.layout.hot_item_0, viewGroup, false);
                ViewHolderType0 holder = new ViewHolderType0(view);
                return holder;
            } else if (viewType == 1) {
                View view = LayoutInflater.from(getActivity ()).inflate(R.layout.hot_item_1, viewGroup, false);
                ViewHolderType1 holder = new ViewHolderType1(view);
                return holder;
            } else if (viewType == 2) {
                View view = LayoutInflater.from(getActivity ()).inflate(R.layout.hot_item_2, viewGroup, false);
                ViewHolderType2 holder = new ViewHolderType2(view);
                return holder;
            } else if (viewType == 3) {
                View view = LayoutInflater.from(getActivity ()).inflate(R.layout.hot_item_3, viewGroup, false);
                ViewHolderType3 holder = new ViewHolderType3(view);
                return holder;
            } else {
                View view = LayoutInflater.from(getActivity ()).inflate(R.layout.hot_item_0, viewGroup, false);
                ViewHolderType0 holder = new ViewHolderType0(view);
                return holder;
            }
        }

        @Override
        public void onBindViewHolder(@NonNull BaseListViewHolder holder, int position) {
            InfoBaseModel item = items.get (position);
            // The holder class follows the view type, so each branch can read exactly as many
            // image URLs as its type guarantees. Type 3 shows only the first three, even when an
            // article has more.
            if (holder instanceof ViewHolderType0) {
                ViewHolderType0 type = (ViewHolderType0) holder;
                type.title.setText (item.title);
                // createTime is multiplied by the long literal 1000 before formatting, so the
                // product is computed as a long and cannot overflow an int.
                String time = DateUtils.getDateToString (item.createTime * 1000l);
                // The subtitle joins the source, the read count and the formatted time with
                // spaces, the same for all four row types.
                type.subtitle.setText (item.spider + " 阅读" + item.readNum + " " + time);
            } else if (holder instanceof ViewHolderType1) {
                ViewHolderType1 type = (ViewHolderType1) holder;
                type.title.setText (item.title);
                String time = DateUtils.getDateToString (item.createTime * 1000l);
                type.subtitle.setText (item.spider + " 阅读" + item.readNum + " " + time);

                // The placeholder image shows until the download finishes. Loading is tied to the
                // hosting activity.
                Glide.with (getActivity ())
                        .load (item.getImageURLs ().get (0))
                        .placeholder (R.drawable.image_placeholder)
                        .into (type.image);

            } else if (holder instanceof ViewHolderType2) {
                ViewHolderType2 type = (ViewHolderType2) holder;
                type.title.setText (item.title);
                String time = DateUtils.getDateToString (item.createTime * 1000l);
                type.subtitle.setText (item.spider + " 阅读" + item.readNum + " " + time);

                Glide.with (getActivity ())
                        .load (item.getImageURLs ().get (0))
                        .placeholder (R.drawable.image_placeholder)
                        .into (type.image1);

                Glide.with (getActivity ())
                        .load (item.getImageURLs ().get (1))
                        .placeholder (R.drawable.image_placeholder)
                        .into (type.image2);

            } else if (holder instanceof ViewHolderType3) {
                ViewHolderType3 type = (ViewHolderType3) holder;
                type.title.setText (item.title);
                String time = DateUtils.getDateToString (item.createTime * 1000l);
                type.subtitle.setText (item.spider + " 阅读" + item.readNum + " " + time);

                Glide.with (getActivity ())
                        .load (item.getImageURLs ().get (0))
                        .placeholder (R.drawable.image_placeholder)
                        .into (type.image1);

                Glide.with (getActivity ())
                        .load (item.getImageURLs ().get (1))
                        .placeholder (R.drawable.image_placeholder)
                        .into (type.image2);

                Glide.with (getActivity ())
                        .load (item.getImageURLs ().get (2))
                        .placeholder (R.drawable.image_placeholder)
                        .into (type.image3);
            }
        }

    }

    /**
     * Each holder looks up its views once, when the row is created, and keeps them for every later
     * bind of the recycled row.
     */
    public class ViewHolderType0 extends BaseListViewAdapter.BaseListViewHolder {
        public TextView title, subtitle;
        public ViewHolderType0(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById (R.id.title);
            subtitle = itemView.findViewById (R.id.subTitle);
        }
    }

    public class ViewHolderType1 extends BaseListViewAdapter.BaseListViewHolder {
        public TextView title, subtitle;
        public ImageView image;

        public ViewHolderType1(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById (R.id.title);
            subtitle = itemView.findViewById (R.id.subTitle);
            image = itemView.findViewById (R.id.image);
        }
    }

    public class ViewHolderType2 extends BaseListViewAdapter.BaseListViewHolder {
        public TextView title, subtitle;
        public ImageView image1,image2;

        public ViewHolderType2(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById (R.id.title);
            subtitle = itemView.findViewById (R.id.subTitle);
            image1 = itemView.findViewById (R.id.image1);
            image2 = itemView.findViewById (R.id.image2);
        }
    }

    public class ViewHolderType3 extends BaseListViewAdapter.BaseListViewHolder {
        public TextView title, subtitle;
        public ImageView image1,image2,image3;

        public ViewHolderType3(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById (R.id.title);
            subtitle = itemView.findViewById (R.id.subTitle);
            image1 = itemView.findViewById (R.id.image1);
            image2 = itemView.findViewById (R.id.image2);
            image3 = itemView.findViewById (R.id.image3);
        }
    }

}
