/*
 * Shows ranked SignInfoListInfo rows in a RecyclerView: a round avatar loaded with Glide, the user
 * name, a rank badge and a result value with a suffix. The suffix and the divider rule depend on
 * the type given at construction, which stays fixed for the adapter's life. There is no update
 * method, so the rows are only those copied in by the constructor.
 */
package com.obreno.information.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.obreno.information.R;
import com.obreno.information.databinding.ItemSignInListBinding;
import com.obreno.information.entity.SignInfoListInfo;

import java.util.ArrayList;
import java.util.List;

public class SignInListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context mContext;
    public final List<SignInfoListInfo> mList = new ArrayList<SignInfoListInfo>();
    /**
     * Selects the suffix: 1 and 2 each have their own suffix, and any other value gets the third.
     * Type 1 also hides the last row's divider.
     */
    public final int mType;

    public SignInListAdapter(Context context,List<SignInfoListInfo> dataSources,int type) {
        this.mContext = context;
        mList.clear();
        mList.addAll(dataSources);
        mType = type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSignInListBinding binding = ItemSignInListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ItemSignInListViewHolder(binding);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        SignInfoListInfo info = mList.get(position);
        ItemSignInListBinding binding = ((ItemSignInListViewHolder) holder).viewBinding;

        // The same account drawable shows while loading, on a load error and when the image key is
        // null. CircleCrop makes the avatar round.
        RequestOptions options = RequestOptions
                .placeholderOf(R.drawable.ic_result_account)
                .error(R.drawable.ic_result_account)
                .fallback(R.drawable.ic_result_account)
                .transform(new CircleCrop());

        Glide.with(mContext).asBitmap().load(info.getImgKey()).apply(options).into(binding.viewAvatarIv);
        binding.viewNameTv.setText(info.getUserName());


        // The badge follows the position: 0 gets the first badge, 1 gets the second, and 2 or more
        // share the third-plus badge.
        if (position == 0){
            binding.viewTagIv.setImageResource(R.drawable.ic_result_one);
        }else if (position ==1){
            binding.viewTagIv.setImageResource(R.drawable.ic_result_tow);
        }else {
            binding.viewTagIv.setImageResource(R.drawable.ic_result_three_plus);
        }


        if (mType == 1){
            binding.viewCountTv.setText(info.getResultValue()+"天");
        }else if (mType == 2){
            binding.viewCountTv.setText(info.getResultValue()+"次");
        }else {
            binding.viewCountTv.setText(info.getResultValue()+"元");
        }

        // With 5 rows and type 1, only position 4 hides its divider; with any other type, every
        // row shows it. The else branch is needed because a recycled holder may still carry GONE
        // from an earlier last row.
        if (position ==mList.size()-1&&mType ==1){
            binding.viewDivider.setVisibility(View.GONE);
        }else {
            binding.viewDivider.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public static class ItemSignInListViewHolder extends RecyclerView.ViewHolder {
        public final ItemSignInListBinding viewBinding;

        public ItemSignInListViewHolder(ItemSignInListBinding binding) {
            super(binding.getRoot());
            viewBinding = binding;
        }
    }
}
