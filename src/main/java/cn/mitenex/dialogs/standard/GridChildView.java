/*
 * Shows an AlertDataBank's adapter in a GridView and builds each cell as text with its icon on
 * top. The grid comes from slot 2 of the id array, initialize binds adapter and click listener,
 * and the adapter calls back into getGridListItem through the default executor.
 */
package cn.mitenex.dialogs.standard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.GridView;
import android.widget.TextView;

import cn.mitenex.dialogs.data.dialogs.Models;

/**
 * @ClassName: GridChildView
 * @Description: 网格列表，模式1为大图标项，模式2为小图标项
 */
public class GridChildView extends BaseChildView {

    /**
     * 网格控件
     */
    public GridView mGridView;

    public GridChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ids = {网格布局, 网格项布局, viewGrid, viewGridItem, 大项高度, 小项高度}
     */
    @Override
    public void findChildViews(int[] ids) {
        mResourceIds = ids;
        // mMessageView stays null here, which is why updateMessage is emptied below; the base
        // version would throw.
        mGridView = (GridView) findViewById(ids[2]);
    }

    /**
     * 绑定适配器与点击监听
     */
    @Override
    public void initialize() {
        Models.ChoiceAdapter adapter = mDataBank.getAdapter();
        setDefaultExecutor(adapter);
        mGridView.setAdapter(adapter);
        mGridView.setOnItemClickListener(mItemClickListener);
    }

    /**
     * 网格没有消息
     */
    @Override
    public void updateMessage() {
    }

    @Override
    public View getGridListItem(int mode, int position, View convertView, CharSequence item,
                                Drawable icon) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(mResourceIds[1], mGridView, false);
        }
        // Height is set again on each call, as a recycled cell may have shown the other mode: mode
        // 1 reads the dimension in slot 4, mode 2 and any other mode slot 5.
        int height = getResources().getDimensionPixelSize(mode == 1 ? mResourceIds[4] : mResourceIds[5]);
        convertView.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, height));
        TextView textView = (TextView) convertView.findViewById(mResourceIds[3]);
        textView.setText(item);
        textView.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        return convertView;
    }
}
