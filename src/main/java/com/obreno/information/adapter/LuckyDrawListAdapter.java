/*
 * Shows LuckyDrawListInfo entries in a RecyclerView, each row putting the user name in the title
 * view and the award name in the message view. The adapter keeps its own ArrayList, which the
 * constructor fills and updateList refills, and every count and bind reads from that list.
 */
package com.obreno.information.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obreno.information.databinding.ItemLuckyDrawListBinding;
import com.obreno.information.entity.LuckyDrawListInfo;

import java.util.ArrayList;
import java.util.List;

public class LuckyDrawListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context mContext;
    /**
     * Adapter-owned copy of the rows. The caller's list is copied in, so later changes to it show
     * nothing until updateList is called.
     */
    public final List<LuckyDrawListInfo> mList = new ArrayList<LuckyDrawListInfo>();

    public LuckyDrawListAdapter(Context context,List<LuckyDrawListInfo> dataSources) {
        this.mContext = context;

        mList.clear();
        mList.addAll(dataSources);
    }


    /**
     * Replaces all rows, then asks the RecyclerView to rebind everything, since no finer-grained
     * change events are sent.
     */
    public void updateList(List<LuckyDrawListInfo> dataSources) {

        mList.clear();
        mList.addAll(dataSources);

        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLuckyDrawListBinding binding = ItemLuckyDrawListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ItemLuckyDrawListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        LuckyDrawListInfo info = mList.get(position);
        // The cast holds because onCreateViewHolder only ever creates ItemLuckyDrawListViewHolder.
        ItemLuckyDrawListBinding binding = ((ItemLuckyDrawListViewHolder) holder).viewBinding;
        binding.viewTitleTv.setText(info.getUserName());
        binding.viewMessageTv.setText(info.getAwardName());


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public static class ItemLuckyDrawListViewHolder extends RecyclerView.ViewHolder {
        public final ItemLuckyDrawListBinding viewBinding;

        public ItemLuckyDrawListViewHolder(ItemLuckyDrawListBinding binding) {
            super(binding.getRoot());
            viewBinding = binding;
        }
    }
}
