/*
 * Binds InfoBaseModel items to video cards showing author text, a title, a round avatar and a JZVD
 * player that loops its clip. On each bind, loadVideoUrl picks a playback URL by the item's source
 * field. Two source names send a request through Network.get and read the URL from the JSON
 * answer; any other source uses videoSourceUrl directly. Every path then sets up a looping data
 * source, starts playback, tries a poster frame from getVideoThumb, and binds the fullscreen
 * button to that source.
 */
package com.obreno.information.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.obreno.information.databinding.ItemVideoChannelNewBinding;
import com.obreno.information.model.InfoBaseModel;
import com.obreno.information.net.CompletionHandler;
import com.obreno.information.net.Network;
import com.obreno.information.net.Result;
import com.obreno.information.util.Base64Utlis;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class VideoChannelNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context mContext;
    /**
     * Adapter-owned rows. The network callbacks compare their item with the entry at the holder's
     * current position here, by identity, to tell whether the row still belongs to them.
     */
    public final List<InfoBaseModel> mList = new ArrayList<InfoBaseModel>();

    public VideoChannelNewAdapter(Context context,List<InfoBaseModel> dataSources) {
        this.mContext = context;
        mList.clear();
        mList.addAll(dataSources);
    }


    /**
     * Replaces every row and triggers a full rebind, which reruns loadVideoUrl for each visible
     * row.
     */
    public void updateList(List<InfoBaseModel> dataSources) {
        mList.clear();
        mList.addAll(dataSources);
        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemVideoChannelNewBinding binding = ItemVideoChannelNewBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ItemVideoChannelNewViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ItemVideoChannelNewBinding binding = ((ItemVideoChannelNewViewHolder) holder).viewBinding;
        InfoBaseModel info = mList.get(position);
        binding.viewNameTv.setText(info.getName());
        binding.viewNameTv.setText(info.getAuthor());
        binding.viewTitleTv.setText(info.getTitle());

        // Video setup is started before the avatar load. For the two network sources this only
        // sends the request; the player is set up later, when the answer arrives.
        loadVideoUrl(info,holder,binding,true);




        // Only CircleCrop is set, so unlike the sign-in list there is no placeholder or error
        // drawable for the avatar.
        RequestOptions options = new RequestOptions()
                .transform(new CircleCrop());

        Glide.with(mContext).asBitmap().load(info.getAuthorLogo()).apply(options).into(binding.viewAvatarIv);


    }


    /**
     * Only starts the player in the binding; the holder and item are not read. Callers run it
     * right after setUp, so it plays the source just assigned.
     */
    public final void startPlayback (RecyclerView.ViewHolder holder,ItemVideoChannelNewBinding binding,InfoBaseModel info){
        binding.viewVideo.startVideo();

    }
    /**
     * Returns a frame from the video at path for use as the poster. It returns null for a null or
     * empty path or when the retriever throws. The finally block releases the retriever on both
     * the success and the failure path.
     */
    public static Bitmap getVideoThumb(final String path) {
        if (TextUtils.isEmpty(path)) {

            return null;
        }
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(path);
            return media.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }




    public static class ItemVideoChannelNewViewHolder extends RecyclerView.ViewHolder {
        public final ItemVideoChannelNewBinding viewBinding;

        public ItemVideoChannelNewViewHolder(ItemVideoChannelNewBinding binding) {
            super(binding.getRoot());
            viewBinding = binding;
        }
    }



    /**
     * Resolves the playback URL for one row and sets up its player. The branch is chosen by exact
     * equality of info.source with two literal source names, checked in order; everything else
     * goes to the direct path at the end.
     */
    public final void loadVideoUrl(final InfoBaseModel info,RecyclerView.ViewHolder holder,ItemVideoChannelNewBinding binding,boolean cache){

        if (info.source.equals("今日头条")){
            String url = "https://i.snssdk.com/video/urls/1/toutiao/mp4/"+info.videoId;

            // The request is sent and this method returns at once. All player setup for this
            // source happens inside onSuccess.
            Network.get(url, new CompletionHandler() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A failed request is only logged. The row's player is not set up, and no
                    // fallback to videoSourceUrl is made.
                    Log.e("VideoLoader","onFailure: ");
                }

                @Override
                public void onSuccess(Result result) {
                    Log.e("VideoLoader","onSuccess:==今日头条==>>>>> "+result);
                    // A row recycled for another item before the answer came is left to that item.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION || mList.get(position) != info) return;

                    // Any code other than 0 leaves the row untouched.
                    if (result.code == 0){
                        Map<String,Object> data = result.mapData;
                        Map<String,Object> video_list = (Map<String, Object>) data.get("video_list");
                        String main_url = null;
                        // Keys are tried from video_3 down to video_1, and the first one present
                        // wins. For example, a map holding video_1 and video_2 yields video_2's
                        // main_url.
                        if (video_list.containsKey("video_3")) {
                            Map<String, Object> video_3 = (Map<String, Object>) video_list.get("video_3");
                            main_url = (String) video_3.get("main_url");
                        }else if (video_list.containsKey("video_2")){
                            Map<String, Object> video_2 = (Map<String, Object>) video_list.get("video_2");
                            main_url = (String) video_2.get("main_url");
                        }else if (video_list.containsKey("video_1")){
                            Map<String, Object> video_1 = (Map<String, Object>) video_list.get("video_1");
                            main_url = (String) video_1.get("main_url");
                        }
                        // If none of the three keys is present, or the chosen entry has no
                        // main_url, nothing is set up for the row.
                        if (main_url!= null){
                            // main_url is passed through Base64Utlis.decodeBase64 before use. An
                            // empty result falls back to the item's own videoSourceUrl.
                            String source = Base64Utlis.decodeBase64(main_url);
                            Log.e("VideoLoader","onSuccess:==今日头条=1231312=>>>>> "+source);
                            if (TextUtils.isEmpty(source)){
                                source = info.videoSourceUrl;
                            }

                            JZDataSource jzDataSource = new JZDataSource(source, info.getTitle());
                            // Looping makes the clip restart when it ends instead of stopping.
                            jzDataSource.looping = true;
                            binding.viewVideo.setUp(jzDataSource,0);

                            startPlayback(holder,binding,info);


                            // The poster frame comes from the same resolved URL. If no frame can
                            // be read, the poster view is left as it is.
                            Bitmap bitmap = getVideoThumb(source);
                            if (bitmap != null){
                                Glide.with(binding.viewVideo.getContext())
                                        .load(bitmap)
                                        .into(binding.viewVideo.posterImageView);
                            }
                            // The listener captures this data source, so fullscreen plays the same
                            // URL resolved for the row. A later bind replaces the listener.
                            binding.viewFullTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Jzvd.startFullscreenDirectly(mContext, JzvdStd.class, jzDataSource);

                                }
                            });

                        }

                    }
                }
            });

        }else if (info.source.equals("百度视频")){
            // Second source: the request asks for JSON by item id, and the URL is taken from
            // nested maps under jsonData, data, curVideoMeta and clarityUrl.
            String url = "https://mbd.baidu.com/newspage/data/videolanding?nid="+info.videoId+"&sourceFrom=rec&_format=json";

            Network.get(url, new CompletionHandler() {
                @Override
                public void onFailure(Call call, IOException e) {
                    Log.e("VideoLoader","onFailure:百度视频 ================>>>>>");
                }

                @Override
                public void onSuccess(Result result) {
                    Log.e("VideoLoader","onSuccess:===百度视频=>>>>> "+result);
                    // A row recycled for another item before the answer came is left to that item.
                    int position = holder.getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION || mList.get(position) != info) return;

                    // A non-zero code leaves the row as it was. By contrast, an exception thrown
                    // inside the try below falls back to videoSourceUrl.
                    if (result.code == 0){
                        Map<String,Object> data = result.mapData;
                        // 取值
                        Map<String,Object> jsonData = (Map<String, Object>) data.get("jsonData");
                        try {
                            Map<String,Object> newData = (Map<String, Object>) jsonData.get("data");
                            Map<String,Object> videoMeta = (Map<String, Object>) newData.get("curVideoMeta");

                            ArrayList<Map<String,Object>> clarityUrlObjects = (ArrayList<Map<String,Object>>) videoMeta.get("clarityUrl");
                            // Index 2 is the third entry of clarityUrl. A list with fewer than
                            // three entries throws IndexOutOfBoundsException, which the catch
                            // turns into the videoSourceUrl fallback.
                            Map<String,Object> clarityUrlObject = clarityUrlObjects.get(2);
                            String clarityUrl = (String) clarityUrlObject.get("url");
                            // An entry with an empty or missing url also falls back to
                            // videoSourceUrl, but without leaving the try.
                            if (TextUtils.isEmpty(clarityUrl)){
                                clarityUrl = info.videoSourceUrl;
                            }

                            JZDataSource jzDataSource = new JZDataSource(clarityUrl, info.getTitle());
                            jzDataSource.looping = true;
                            binding.viewVideo.setUp(jzDataSource,0);

                            startPlayback(holder,binding,info);

                            Bitmap bitmap = getVideoThumb(clarityUrl);
                            if (bitmap != null){
                                Glide.with(binding.viewVideo.getContext())
                                        .load(bitmap)
                                        .into(binding.viewVideo.posterImageView);
                            }
                            binding.viewFullTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Jzvd.startFullscreenDirectly(mContext, JzvdStd.class, jzDataSource);

                                }
                            });
                            
                        }catch (Exception e){
                            // Any missing map, wrong cast or short list above lands here. The row
                            // is then set up from info.videoSourceUrl with the same looping,
                            // poster and fullscreen steps.
                            e.printStackTrace();
                            JZDataSource jzDataSource = new JZDataSource(info.videoSourceUrl, info.getTitle());
                            jzDataSource.looping = true;
                            binding.viewVideo.setUp(jzDataSource,0);

                            startPlayback(holder,binding,info);

                            Bitmap bitmap = getVideoThumb(info.videoSourceUrl);
                            if (bitmap != null){
                                Glide.with(binding.viewVideo.getContext())
                                        .load(bitmap)
                                        .into(binding.viewVideo.posterImageView);
                            }
                            binding.viewFullTv.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Jzvd.startFullscreenDirectly(mContext, JzvdStd.class, jzDataSource);

                                }
                            });
                        }
                    }
                }
            });

        }else {
            // Any other source value is set up at once during binding from videoSourceUrl, with no
            // request.
            JZDataSource jzDataSource = new JZDataSource(info.videoSourceUrl, info.getTitle());
            jzDataSource.looping = true;
            binding.viewVideo.setUp(jzDataSource,0);

            startPlayback(holder,binding,info);

            Bitmap bitmap = getVideoThumb(info.videoSourceUrl);
            if (bitmap != null){
                Glide.with(binding.viewVideo.getContext())
                        .load(bitmap)
                        .into(binding.viewVideo.posterImageView);
            }
            binding.viewFullTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Jzvd.startFullscreenDirectly(mContext, JzvdStd.class, jzDataSource);
                }
            });
        }



    }
}
