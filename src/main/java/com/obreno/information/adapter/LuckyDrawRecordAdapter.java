/*
 * Shows LuckyDrawRecordsInfo entries in a RecyclerView, each row giving the prize name and its
 * date text. Rows live in an adapter-owned ArrayList that the constructor fills and updateList
 * replaces, followed by a full rebind.
 */
package com.obreno.information.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.obreno.information.databinding.ItemLuckDrawRecordBinding;
import com.obreno.information.entity.LuckyDrawRecordsInfo;

import java.util.ArrayList;
import java.util.List;

public class LuckyDrawRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context mContext;
    /**
     * Adapter-owned copy of the records. Later changes to the list passed in are not seen until
     * updateList is called.
     */
    public final List<LuckyDrawRecordsInfo> mList = new ArrayList<LuckyDrawRecordsInfo>();

    public LuckyDrawRecordAdapter(Context context,List<LuckyDrawRecordsInfo> dataSources) {
        this.mContext = context;

        mList.clear();
        mList.addAll(dataSources);
    }


    /**
     * Clears and refills the rows, then reports a whole-data change so every visible row is
     * rebound.
     */
    public void updateList(List<LuckyDrawRecordsInfo> dataSources) {

        mList.clear();
        mList.addAll(dataSources);

        notifyDataSetChanged();
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemLuckDrawRecordBinding binding = ItemLuckDrawRecordBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ItemLuckDrawRecordViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        LuckyDrawRecordsInfo info = mList.get(position);
        ItemLuckDrawRecordBinding binding = ((ItemLuckDrawRecordViewHolder) holder).viewBinding;
        binding.viewNameTv.setText(info.getSignPrizeName());
        // Every T in the date string becomes a space, so a timestamp written with a T between date
        // and time reads as date, space, time.
        binding.viewTimeTv.setText(info.getSignPrizeDate().replace("T"," "));

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }


    public static class ItemLuckDrawRecordViewHolder extends RecyclerView.ViewHolder {
        public final ItemLuckDrawRecordBinding viewBinding;

        public ItemLuckDrawRecordViewHolder(ItemLuckDrawRecordBinding binding) {
            super(binding.getRoot());
            viewBinding = binding;
        }
    }
}
