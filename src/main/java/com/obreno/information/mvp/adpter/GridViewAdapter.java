package com.obreno.information.mvp.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obreno.information.R;

/**
 * The 测算 grid of the calendar tab: one icon and name per entry of the hot_fortune_teller_item
 * array. The click handler indexes that array and hot_fortune_teller_item_url by the same
 * position, so ICONS has to follow their order and length. (cs_cy, cs_yy, cs_phone and cs_name
 * belong to the four panels beside the grid.)
 */
public class GridViewAdapter extends BaseAdapter {

    public static final int[] ICONS = {
            R.mipmap.cs_alpg, R.mipmap.cs_bzhh, R.mipmap.cs_bzjp, R.mipmap.cs_ddqf,
            R.mipmap.cs_mzzd, R.mipmap.cs_tlzp, R.mipmap.cs_xmpd, R.mipmap.cs_xzys
    };

    public final Context mContext;
    public final String[] names;

    public GridViewAdapter(Context context) {
        mContext = context;
        names = context.getResources().getStringArray(R.array.hot_fortune_teller_item);
    }

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.fortune_teller_item_view, parent, false);
            holder = new ViewHolder();
            holder.icon = convertView.findViewById(R.id.fortune_teller_icon_id);
            holder.name = convertView.findViewById(R.id.fortune_teller_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.icon.setImageResource(ICONS[position]);
        holder.name.setText(names[position]);
        return convertView;
    }

    public static class ViewHolder {
        public ImageView icon;
        public TextView name;
    }
}
