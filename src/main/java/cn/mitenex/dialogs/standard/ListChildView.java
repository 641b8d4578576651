/*
 * Shows an AlertDataBank's adapter in a ListView and builds plain, multi-choice and single-choice
 * rows. Each row kind has its own layout and text view slots in the id array: plain uses 1 and 5,
 * multi-choice 2 and 6, single-choice 3 and 7. The adapter reaches these builders through the
 * executor installed in initialize.
 */
package cn.mitenex.dialogs.standard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ListView;
import android.widget.TextView;

import cn.mitenex.dialogs.data.dialogs.Models;

/**
 * @ClassName: ListChildView
 * @Description: 普通、单选、多选列表
 */
public class ListChildView extends BaseChildView {

    /**
     * 列表控件
     */
    public ListView mListView;

    public ListChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * ids = {列表布局, 普通项布局, 多选项布局, 单选项布局, viewList, viewItem, viewMultiChoiceItem,
     * viewSingleChoiceItem}
     */
    @Override
    public void findChildViews(int[] ids) {
        mResourceIds = ids;
        // Only the list is looked up; mMessageView stays null, so the inherited updateMessage
        // would throw and is emptied below.
        mListView = (ListView) findViewById(ids[4]);
    }

    /**
     * 绑定适配器与点击监听
     */
    @Override
    public void initialize() {
        Models.ChoiceAdapter adapter = mDataBank.getAdapter();
        // The executor is installed before the adapter is bound, so drawing never meets an adapter
        // without one.
        setDefaultExecutor(adapter);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(mItemClickListener);
    }

    /**
     * 列表没有消息
     */
    @Override
    public void updateMessage() {
    }

    @Override
    public View getNormalListItem(int position, View convertView, CharSequence item,
                                  Drawable icon) {
        if (convertView == null) {
            // Rows are inflated with the list as parent but not attached; recycled rows reuse the
            // given view.
            convertView = LayoutInflater.from(getContext()).inflate(mResourceIds[1], mListView, false);
        }
        TextView textView = (TextView) convertView.findViewById(mResourceIds[5]);
        textView.setText(item);
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        return convertView;
    }

    @Override
    public View getMultiChoiceItem(int position, View convertView, CharSequence item,
                                   boolean isChecked, Drawable icon) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(mResourceIds[2], mListView, false);
        }
        CheckedTextView textView = (CheckedTextView) convertView.findViewById(mResourceIds[6]);
        textView.setText(item);
        // The mark is set on every call, because a recycled row still holds the checked state of
        // the item it showed before.
        textView.setChecked(isChecked);
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        return convertView;
    }

    @Override
    public View getSingleChoiceItem(int position, View convertView, CharSequence item,
                                    boolean isChecked, Drawable icon) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(mResourceIds[3], mListView, false);
        }
        CheckedTextView textView = (CheckedTextView) convertView.findViewById(mResourceIds[7]);
        textView.setText(item);
        textView.setChecked(isChecked);
        // A null icon clears any icon left on a recycled row, as in the other row kinds.
        textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        return convertView;
    }
}
