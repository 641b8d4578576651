/*
 * Holds the data and list adapters behind a dialog, along with a handler that carries out its
 * button messages. DataBank keeps the title, the message, three buttons (each a text plus a
 * Message) and the outside-touch flag, and its subclasses add alert, edit or warning fields.
 * ButtonHandler takes a button's Message and either calls the OnClickListener it carries or
 * dismisses the dialog. ChoiceAdapter keeps the item texts, the icons and an IListExecutor, and
 * its three subclasses build each row by handing the text, the icon and any checked state to that
 * executor. All state lives in public, mutable fields, so a caller may fill them directly instead
 * of through the setters.
 */
package cn.mitenex.dialogs.data.dialogs;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * 对话框的数据集、适配器与按钮句柄
 */
public class Models {

    /**
     *
     * @ClassName: DataBank 
     * @Description: 数据集
     */
    public static class DataBank {
    	/**
    	 * 标题文字
    	 */
    	public CharSequence mTitle;
    	/**
    	 * 消息主体
    	 */
    	public CharSequence mMessage;
    	/**
    	 * 正面按钮
    	 */
    	public CharSequence mButtonPositiveText;
    	/**
    	 * 中立按钮
    	 */
    	public CharSequence mButtonNeutralText;
    	/**
    	 * 负面按钮
    	 */
    	public CharSequence mButtonNegativeText;
    	/**
    	 * 负面按钮消息
    	 */
    	public Message mButtonNegativeMessage;
    	/**
    	 * 中立按钮消息
    	 */
    	public Message mButtonNeutralMessage;
    	/**
    	 * 正面按钮消息
    	 */
    	public Message mButtonPositiveMessage;
    	/**
    	 * 点击外部是否取消
    	 */
    	public boolean mCanceledOnTouchOutside;

    	/**
    	 * All fields start as null, or false for mCanceledOnTouchOutside, until a setter or direct
    	 * assignment fills them.
    	 */
    	public DataBank() {
    	}
    	/**
    	 * 获取对话框标题
    	 */
    	public CharSequence getTitle() {
    		return mTitle;
    	}

    	/**
    	 * 设置对话框标题
    	 */
    	public void setTitle(CharSequence title) {
    		mTitle = title;
    	}

    	/**
    	 * 获取对话框消息主体
    	 */
    	public CharSequence getMessage() {
    		return mMessage;
    	}

    	/**
    	 * 设置对话框消息内容
    	 */
    	public void setMessage(CharSequence message) {
    		this.mMessage = message;
    	}

    	/**
    	 * 获取正面按钮文字
    	 */
    	public CharSequence getButtonPositiveText() {
    		return mButtonPositiveText;
    	}


    	/**
    	 * 获取中立按钮文字
    	 */
    	public CharSequence getButtonNeutralText() {
    		return mButtonNeutralText;
    	}

    	/**
    	 * 获取负面按钮文字
    	 */
    	public CharSequence getButtonNegativeText() {
    		return mButtonNegativeText;
    	}
    	/**
    	 * 获取负面按钮默认消息
    	 */
    	public Message getButtonNegativeMessage() {
    		return mButtonNegativeMessage;
    	}
    	/**
    	 * 获取中立按钮默认消息
    	 */
    	public Message getButtonNeutralMessage() {
    		return mButtonNeutralMessage;
    	}
    	/**
    	 * 获取正面按钮默认消息
    	 */
    	public Message getButtonPositiveMessage() {
    		return mButtonPositiveMessage;
    	}
    	/**
    	 * 获取对话框外部点击取消标志
    	 */
    	public boolean getCanceledOnTouchOutside() {
    		return mCanceledOnTouchOutside;
    	}
    	/**
    	 * 设置按钮信息
    	 */
    	public void setButton(int whichButton, CharSequence text,Message msg) {
    		// whichButton must be one of the three DialogInterface button constants (-3 neutral,
    		// -2 negative, -1 positive). Calling it again for the same button replaces both the
    		// text and the message, and a null msg is stored as well.
    		switch (whichButton) {
    		case DialogInterface.BUTTON_NEUTRAL:
    			mButtonNeutralText = text;
    			mButtonNeutralMessage = msg;
    			break;

    		case DialogInterface.BUTTON_NEGATIVE:
    			mButtonNegativeText = text;
    			mButtonNegativeMessage = msg;
    			break;

    		case DialogInterface.BUTTON_POSITIVE:
    			mButtonPositiveText = text;
    			mButtonPositiveMessage = msg;
    			break;

    		default:
    			throw new IllegalArgumentException("Button does not exist");
    		}
    	}
    }

    /**
     * @ClassName: AlertDataBank
     * @Description: 提示对话框数据集合
     */
    public static class AlertDataBank extends DataBank {
        /**
         * 对话框模板
         */
        public int mStyle;
        /**
         * 主要用于列表
         */
        public ChoiceAdapter mAdapter;

        /**
         * 自定义View，只在标准款中生效
         */
        public View mCustomView;

        /**
         * 初始化
         */
        public AlertDataBank() {
            // Template 0 is the default, and mAdapter and mCustomView stay null until they are
            // assigned.
            mStyle = 0;
        }

        /**
         * 获取对话框模板
         */
        public int getStyle() {
            return mStyle;
        }

        /**
         * 获取列表适配器
         */
        public ChoiceAdapter getAdapter() {
            return mAdapter;
        }

        /**
         * 获取自定义View
         */
        public View getCustomView() {
            return mCustomView;
        }

    }

    /**
     * @ClassName: EditDataBank
     * @Description: 编辑对话框数据集合
     */
    public static class EditDataBank extends DataBank {
        /**
         * 错误文字
         */
        public CharSequence mErrorText;

        /**
         * 构造函数，初始化
         */
        public EditDataBank() {
        }

        /**
         * 获取错误文字，如果不为空，说明输入错误
         */
        public CharSequence getErrorText() {
            return mErrorText;
        }
    }

    /**
     * @ClassName: WarningDataBank
     * @Description: 警告对话框数据
     */
    public static class WarningDataBank extends DataBank {
        /**
         * 警告的标题
         */
        public CharSequence mWarningTitle;
        /**
         * 警告的消息
         */
        public CharSequence mWarningMessage;
        /**
         * 图标
         */
        public int mIconResId;

        /**
         * 构造函数
         */
        public WarningDataBank() {
            super();
        }

        /**
         * 获取警告对话框标题
         */
        public CharSequence getWarningTitle() {
            return mWarningTitle;
        }

        /**
         * 设置警告对话框标题
         */
        public void setWarningTitle(CharSequence warningTitle) {
            this.mWarningTitle = warningTitle;
        }

        /**
         * 获取警告对话框信息
         */
        public CharSequence getWarningMessage() {
            return mWarningMessage;
        }

        /**
         * 获取资源图标
         */
        public int getWarningIconResId() {
            // This is 0 when mIconResId was never assigned, since an int field starts at 0.
            return mIconResId;
        }
    }

    /**
     * button句柄处理
     */
    public static final class ButtonHandler extends Handler {

        /**
         * This same dialog is passed to every click listener and is the one dismissed by a what of
         * 1.
         */
        public final DialogInterface mDialog;

        public ButtonHandler(DialogInterface dialog) {
            mDialog = dialog;
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 按钮点击时 what 为 DialogInterface 的按钮常量
                case DialogInterface.BUTTON_NEUTRAL:
                case DialogInterface.BUTTON_NEGATIVE:
                case DialogInterface.BUTTON_POSITIVE:
                    ((DialogInterface.OnClickListener) msg.obj).onClick(mDialog, msg.what);
                    break;

                // 关闭对话框
                case 1:
                    // A what of 1 cannot clash with the button constants, because those are all
                    // negative. Any exception thrown by dismiss is swallowed, so the message ends
                    // quietly.
                    try {
                        mDialog.dismiss();
                    } catch (Exception e) {
                    }
                    break;
                // Any other what value is ignored.
                default:
                    break;
            }
        }
    }

    /**
     * @ClassName: IListExecutor
     * @Description: 列表执行
     */
    public interface IListExecutor {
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

    /**
     * 选择数据（列表）适配器基类
     */
    public static abstract class ChoiceAdapter extends BaseAdapter {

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
        public IListExecutor mExecutor;

        /**
         * 构造函数
         */
        public ChoiceAdapter() {
        }

        /**
         * 获取列表模式
         */
        public int getMode() {
            return mMode;
        }

        /**
         * 设置列表执行者
         */
        public void setExecutor(IListExecutor executor) {
            mExecutor = executor;
        }

        @Override
        public int getCount() {
            // With mItems null the count is 0, so the list shows no rows and getView is not asked
            // for any. The length of mIcons has no effect on the count.
            return mItems != null ? mItems.length : 0;
        }

        @Override
        public Object getItem(int position) {
            // Unlike getIconByPosition, this has no bounds check: a position past the end of a
            // non-null mItems throws ArrayIndexOutOfBoundsException.
            return mItems != null ? mItems[position] : null;
        }

        @Override
        public long getItemId(int position) {
            // The id is the position itself, so an item's id changes whenever mItems is reordered.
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
            // mIcons may be shorter than mItems, or null. For example, with three items and two
            // icons, position 2 gets a null icon rather than an exception.
            if (mIcons != null && position >= 0 && position < mIcons.length) {
                drawable = mIcons[position];
            }
            return drawable;
        }
    }

    /**
     * @ClassName: NormalListAdapter
     * @Description: 普通列表的适配器
     */
    public static class NormalListAdapter extends ChoiceAdapter {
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
            // mMode 1 and 2 both go to the grid builder, with the mode passed along so the
            // executor can tell the two apart. Any other value, including the default 0, builds a
            // normal row. mExecutor must be set through setExecutor before the list is shown, or
            // this call throws NullPointerException.
            switch (mMode) {
                // 网格列表
                case 1:
                case 2: {
                    return mExecutor.getGridListItem(mMode, position, convertView,
                            mItems[position], icon);
                }
                default: {
                    return mExecutor.getNormalListItem(position, convertView, mItems[position], icon);
                }
            }
        }
    }

    /**
     *
     * @ClassName: SingleChoiceAdapter
     * @Description: 单选列表数据适配器
     */
    public static class SingleChoiceAdapter extends ChoiceAdapter {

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
    		// notifyDataSetChanged makes the list call getView again, so both the previously
    		// checked row and the newly checked one redraw.
    		this.mCheckedItem = item;
    		// 执行数据更新
    		this.notifyDataSetChanged();
    	}

    	@Override
    	public View getView(int position, View convertView, ViewGroup parent) {
    		// 判断单选框图标
    		boolean isChecked = (mCheckedItem == position);
    		// 获取图标
    		Drawable icon = getIconByPosition(position);
    		// mItems must hold an entry for every position the list asks for, since the item is
    		// read without a bounds check.
    		return mExecutor.getSingleChoiceItem(position, convertView, mItems[position], icon, isChecked);
    	}
    }

    /**
     * @ClassName: MultiChoiceAdapter
     * @Description: 多选列表数据适配器
     */
    public static class MultiChoiceAdapter extends ChoiceAdapter {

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
            // A null array or an index out of range reads as unchecked instead of throwing.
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
               // XOR with true flips the flag, for example false becomes true and true becomes
               // false. An index out of range changes nothing and triggers no refresh.
               mCheckedItems[item] ^= true;
                // 执行数据更新
                this.notifyDataSetChanged();
            }
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 获取选中状态
            boolean isChecked = false;
            // mCheckedItems may be shorter than mItems; any row without an entry is drawn
            // unchecked. The listener in mOnMultiChoiceClickListener is not called here, so a
            // caller has to combine it with toggleItemState.
            if (mCheckedItems != null && position >= 0 && position < mCheckedItems.length) {
                isChecked = mCheckedItems[position];
            }
            // 获取图标
            Drawable icon = getIconByPosition(position);
            // Only the icon and checked lookups are bounds-checked; mItems[position] still has to
            // exist.
            return mExecutor.getMultiChoiceItem(position, convertView, mItems[position], icon,
                    isChecked);
        }
    }
}
