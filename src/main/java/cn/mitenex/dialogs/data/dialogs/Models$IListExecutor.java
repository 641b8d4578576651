package cn.mitenex.dialogs.data.dialogs;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * @ClassName: IListExecutor
 * @Description: 列表执行
 */
public interface Models$IListExecutor {
    /**
     * 获取网格列表
     *
     * @param mode        网格类型
     * @param position    在适配器中Item的位置
     * @param convertView 重用的View
     * @param item        文字
     * @param icon        图标
     */
    public View getGridListItem(int mode, int position, View convertView,
                                CharSequence item, Drawable icon);

    /**
     * 普通列表
     *
     * @param position    在适配器中Item的位置
     * @param convertView 重用的View
     * @param item        文字
     * @param icon        图标
     */
    public View getNormalListItem(int position, View convertView, CharSequence item,
                                  Drawable icon);

    /**
     * 多选列表
     *
     * @param position    在适配器中Item的位置
     * @param convertView 重用的View
     * @param item        文字
     * @param icon        图标
     * @param isChecked   选中状态
     */
    public View getMultiChoiceItem(int position, View convertView, CharSequence item, Drawable icon,
                                   boolean isChecked);

    /**
     * 单选列表
     *
     * @param position    在适配器中Item的位置
     * @param convertView 重用的View
     * @param item        文字
     * @param icon        图标
     * @param isChecked   选中状态
     */
    public View getSingleChoiceItem(int position, View convertView, CharSequence item,
                                    Drawable icon, boolean isChecked);
}
