package cn.mitenex.dialogs.data.dialogs;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 * @ClassName: MultiChoiceAdapter
 * @Description: 多选列表数据适配器
 */
public class Models$MultiChoiceAdapter extends Models$ChoiceAdapter {

    /**
     * 多选是否选中状态
     */
    public boolean[] mCheckedItems;
    /**
     * 选中状态改变监听监听
     */
    public DialogInterface.OnMultiChoiceClickListener mOnMultiChoiceClickListener;

    /**
     * 是否选中
     */
    public boolean isItemChecked(int item) {
        boolean isChecked = false;
        // A null array or an index out of range reads as unchecked.
        if(mCheckedItems != null && item >= 0 && item < mCheckedItems.length){
            isChecked = mCheckedItems[item];
        }
        return isChecked;
    }


    /**
     * 获得多选改变监听
     */
    public DialogInterface.OnMultiChoiceClickListener getOnMultiChoiceClickListener() {
        return mOnMultiChoiceClickListener;
    }

    /**
     * 改变item状态
     */
    public void toggleItemState(int item) {
        if(mCheckedItems != null && item >= 0 && item < mCheckedItems.length){
           // XOR with true flips the value. The list is only redrawn when a flip happened.
           mCheckedItems[item] ^= true;
            // 执行数据更新
            this.notifyDataSetChanged();
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 获取选中状态
        boolean isChecked = false;
        // Rows past the end of mCheckedItems are drawn unchecked.
        if (mCheckedItems != null && position >= 0 && position < mCheckedItems.length) {
            isChecked = mCheckedItems[position];
        }
        // 获取图标
        Drawable icon = getIconByPosition(position);
        // mExecutor must be set before the list is drawn, or this throws NullPointerException.
        return mExecutor.getMultiChoiceItem(position, convertView, mItems[position], icon,
                isChecked);
    }
}
