/*
 * Standard dialog style that builds its content from one inflated child view, chosen by whether
 * the data bank has an adapter and, if it does, by the adapter's mode. initialize picks a row of
 * mResourceIds and inflates that row's first id. It passes the whole row to the child to find its
 * controls, hands it the dialog, the data and the shared click listener, and adds it to this
 * layout. Data updates and list item view requests are then forwarded to that child, and item
 * requests are answered only when the child is of the matching grid or list kind.
 */
package cn.mitenex.dialogs.alert;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.mitenex.dialogs.data.dialogs.Models;
import cn.mitenex.dialogs.standard.BaseChildView;
import cn.mitenex.dialogs.standard.GridChildView;
import cn.mitenex.dialogs.standard.ListChildView;

/**
 * @ClassName: Standard
 * @Description: 标准对话款
 */
public class Standard extends BaseStyle implements Models.IListExecutor {

    /**
     * 子控件视图
     */
    public BaseChildView mChildView;

    /**
     * 构造函数
     */
    public Standard(Context context, int[][] resIds) {
        super(context, resIds);
    }

    @Override
    public int initialize() {
        // 初始化
        mChildView = null;
        // Nothing reassigns contentId, so initialize always returns 0, as the base does.
        int contentId = 0;
        // 句柄
        LayoutInflater inft = LayoutInflater.from(mContext);
        // This reads mDataBank, so setDialog must already have been called.
        Models.ChoiceAdapter adapter = mDataBank.getAdapter();

        int[] idArray;
        if (adapter != null) {
            // adapter不为空
            mDialog.makePopulateVision(true);
            // Modes 1 and 2 take the grid row, and any other mode, such as 0, takes the normal
            // list row; for example, mode 2 inflates mResourceIds[2][0].
            switch (adapter.getMode()) {
                case 1:
                case 2:
                    // 网格列表
                    idArray = mResourceIds[2];
                    // The layout's root must be a BaseChildView or the cast throws; it is inflated
                    // without a parent and gets its size from addView below.
                    mChildView = (BaseChildView) inft.inflate(idArray[0], null);
                    break;
                default:
                    // 普通列表
                    idArray = mResourceIds[1];
                    mChildView = (BaseChildView) inft.inflate(idArray[0], null);
                    break;
            }

        } else {
            // adapter为空
            mDialog.makePopulateVision(false);
            // Without an adapter, the row for the no-list layout is used.
            idArray = mResourceIds[0];
            // 载入布局
            mChildView = (BaseChildView) inft.inflate(idArray[0], null);
        }
        if (mChildView != null) {
            // The child gets the whole row, including index 0 (its own layout id), before it
            // receives data and runs its own initialize.
            mChildView.findChildViews(idArray);
            // 设置数据
            mChildView.setDialog(mDialog, mDataBank, mItemClickListener);
            // 开始初始化
            mChildView.initialize();
            // 添加
            this.addView(mChildView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT));
        }
        return contentId;
    }

    /**
     * 更新数据
     */
    @Override
    public void updateMessage() {
        // Before initialize has inflated a child, this does nothing.
        if (mChildView != null) {
            // 执行上层的数据更新操作
            mChildView.updateMessage();
        }
    }


    /**
     * 获取网格列表
     *
     * @param mode        网格类型
     * @param position    在适配器中Item的位置
     * @param convertView 重用的View
     * @param item        文字
     * @param icon        图标
     */
    @Override
    public View getGridListItem(int mode, int position, View convertView, CharSequence item,
                                Drawable icon) {
        // This returns null unless the child is a GridChildView, so a normal list or no-list
        // layout builds no grid item.
        if (mChildView == null || !(mChildView instanceof GridChildView)) {
            // 返回空
            return null;
        }
        return mChildView.getGridListItem(mode, position, convertView, item, icon);
    }

    /**
     * 普通列表
     *
     * @param position    在适配器中Item的位置
     * @param convertView 重用的View
     * @param item        文字
     * @param icon        图标
     */
    @Override
    public View getNormalListItem(int position, View convertView, CharSequence item,
                                  Drawable icon) {
        // Normal, multi choice and single choice items all need a ListChildView child; otherwise
        // null is returned.
        if (mChildView == null || !(mChildView instanceof ListChildView)) {
            // 返回空
            return null;
        }
        return mChildView.getNormalListItem(position, convertView, item, icon);
    }

    /**
     * 多选列表
     *
     * @param position    在适配器中Item的位置
     * @param convertView 重用的View
     * @param item        文字
     * @param icon        图标
     * @param isChecked   选中状态
     */
    @Override
    public View getMultiChoiceItem(int position, View convertView, CharSequence item, Drawable icon,
                                   boolean isChecked) {
        if (mChildView == null || !(mChildView instanceof ListChildView)) {
            // 返回空
            return null;
        }
        // The child's parameter order puts isChecked before icon.
        return mChildView.getMultiChoiceItem(position, convertView, item, isChecked, icon);
    }

    /**
     * 单选列表
     *
     * @param position    在适配器中Item的位置
     * @param convertView 重用的View
     * @param item        文字
     * @param icon        图标
     * @param isChecked   选中状态
     */
    @Override
    public View getSingleChoiceItem(int position, View convertView, CharSequence item,
                                    Drawable icon, boolean isChecked) {
        if (mChildView == null || !(mChildView instanceof ListChildView)) {
            // 返回空
            return null;
        }
        // The same argument swap applies here: isChecked is passed ahead of icon.
        return mChildView.getSingleChoiceItem(position, convertView, item, isChecked, icon);
    }

}
