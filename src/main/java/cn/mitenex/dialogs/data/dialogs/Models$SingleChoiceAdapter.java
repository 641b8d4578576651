package cn.mitenex.dialogs.data.dialogs;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

/**
 *
 * @ClassName: SingleChoiceAdapter
 * @Description: 单选列表数据适配器
 */
public class Models$SingleChoiceAdapter extends Models$ChoiceAdapter {
	
	/**
	 * 单选状态
	 */
	public int mCheckedItem;
	/**
	 * 选中状态改变监听监听
	 */
	public DialogInterface.OnClickListener mOnClickListener;
	
	/**
	 * 获取选中项
	 */
	public int getCheckedItem() {
		return mCheckedItem;
	}
	
	/**
	 * 获得选择监听
	 */
	public DialogInterface.OnClickListener getOnClickListener() {
		return mOnClickListener;
	}
	
	/**
	 * 设置选中项
	 */
	public void setCheckedItem(int item) {
		// The value is not range-checked. A value outside the list leaves every row unchecked. The
		// redraw moves the mark to the new row.
		this.mCheckedItem = item;
		// 执行数据更新
		this.notifyDataSetChanged();
	}

	/**
	 * A row is checked only when it equals mCheckedItem. The int default of 0 marks the first row
	 * until another is set.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 判断单选框图标
		boolean isChecked = (mCheckedItem == position);
		// 获取图标
		Drawable icon = getIconByPosition(position);
		return mExecutor.getSingleChoiceItem(position, convertView, mItems[position], icon, isChecked);
	}
}
