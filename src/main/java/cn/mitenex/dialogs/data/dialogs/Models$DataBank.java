package cn.mitenex.dialogs.data.dialogs;

import android.content.DialogInterface;
import android.os.Message;

/**
 *
 * @ClassName: DataBank 
 * @Description: 数据集
 */
public class Models$DataBank {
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
	 * All texts and messages start null, and cancel-on-outside-touch starts false.
	 */
	public Models$DataBank() {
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
		// Only the three DialogInterface button constants are accepted. Any other value throws
		// IllegalArgumentException. A call replaces both the text and the message of that button,
		// so passing null clears them.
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
