package cn.mitenex.dialogs.data.dialogs;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * @ClassName: NormalListAdapter
 * @Description: 普通列表的适配器
 */
public class Models$NormalListAdapter extends Models$ChoiceAdapter {
    /**
     * 点击监听
     */
    public DialogInterface.OnClickListener mOnClickListener;

    /**
     * 获取监听方法
     */
    public DialogInterface.OnClickListener getOnClickListener() {
        return mOnClickListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 获取图标
        Drawable icon = getIconByPosition(position);
        // The grid mode is passed on so the executor can tell modes 1 and 2 apart.
        switch (mMode) {
            // 网格列表
            case 1:
            case 2: {
                // mExecutor must be set before drawing. Standard returns null here unless a grid
                // child view is loaded.
                return mExecutor.getGridListItem(mMode, position, convertView,
                        mItems[position], icon);
            }
            default: {
                return mExecutor.getNormalListItem(position, convertView, mItems[position], icon);
            }
        }
    }
}
