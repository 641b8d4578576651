package com.obreno.information.base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A ListView adapter in the RecyclerView style: a row's holder is made once by onCreateViewHolder,
 * kept as the row view's tag, and bound again by onBindViewHolder whenever the row is reused.
 * Subclasses supply getCount and getItem, and getViewTypeCount/getItemViewType when rows differ.
 */
public abstract class BaseListViewAdapter<VH extends BaseListViewAdapter.BaseListViewHolder> extends BaseAdapter {

    public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindViewHolder(VH holder, int position);

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        VH holder;
        if (convertView == null) {
            holder = onCreateViewHolder(parent, getItemViewType(position));
            holder.itemView.setTag(holder);
        } else {
            holder = (VH) convertView.getTag();
        }
        onBindViewHolder(holder, position);
        return holder.itemView;
    }

    public static class BaseListViewHolder {
        public final View itemView;

        public BaseListViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
