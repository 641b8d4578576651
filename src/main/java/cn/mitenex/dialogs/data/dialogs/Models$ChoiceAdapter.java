package cn.mitenex.dialogs.data.dialogs;

import android.graphics.drawable.Drawable;
import android.widget.BaseAdapter;

/**
 * 选择数据（列表）适配器基类
 */
public abstract class Models$ChoiceAdapter extends BaseAdapter {

    /**
     * 列表模式，1、2 为网格列表
     */
    public int mMode;

    /**
     * 显示的文字
     */
    public CharSequence[] mItems;
    /**
     * 对应的图标
     */
    public Drawable[] mIcons;

    /**
     * 列表执行者,用户可以自定义对应Item的信息
     */
    public Models$IListExecutor mExecutor;

    /**
     * 构造函数
     */
    public Models$ChoiceAdapter() {
    }

    /**
     * 获取列表模式
     */
    public int getMode() {
        // Modes 1 and 2 draw a grid. Every other value draws a normal list.
        return mMode;
    }

    /**
     * 设置列表执行者
     */
    public void setExecutor(Models$IListExecutor executor) {
        mExecutor = executor;
    }

    @Override
    public int getCount() {
        // A null mItems gives an empty list.
        return mItems != null ? mItems.length : 0;
    }

    @Override
    public Object getItem(int position) {
        // The position is not range-checked. An index past mItems throws
        // ArrayIndexOutOfBoundsException.
        return mItems != null ? mItems[position] : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so ids are 0 to count-1.
        return position;
    }

    /**
     * 根据位置查找对应的icon
     *
     * @param position 索引
     * @return null表示该位置的icon不存在
     */
    public Drawable getIconByPosition(int position) {
        // 判断
        Drawable drawable = null;
        // A null or short mIcons array gives a null icon instead of an exception. For example,
        // with 2 icons and 5 items, rows 2 to 4 have no icon.
        if (mIcons != null && position >= 0 && position < mIcons.length) {
            drawable = mIcons[position];
        }
        return drawable;
    }
}
