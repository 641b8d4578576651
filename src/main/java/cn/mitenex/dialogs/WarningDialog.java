/*
 * Shows a warning with an optional title, message and icon, all held in mWarningDataBanK so they
 * can be set before the views exist. onPostCreate inflates the warning layout, fills it through
 * updateContentView, and then hides the base dialog's title and the divider above the buttons.
 * setTitle writes into the same data bank and also updates the title view once it exists.
 */
package cn.mitenex.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.mitenex.dialogs.data.dialogs.Models;

/**
 * 警告信息对话框。
 * 
 *
 */

public class WarningDialog extends CustomDialog {
	
	/**
	 * 警告信息。
	 */
	public final Models.WarningDataBank mWarningDataBanK;
	/**
	 * 警告标题。
	 */
	public TextView mWarningTitleView;
	/**
	 * 警告信息。
	 */
	public TextView mWarningMessageView;
	/**
	 * 警告图标。
	 */
	public ImageView mWarningIconView;

	/**
	 * Constructor.
	 * 
	 * @param context
	 *            context
	 */
	public WarningDialog(Context context) {
		super(context);
		mWarningDataBanK = new Models.WarningDataBank();
	}

	@Override
	public void setTitle(CharSequence title) {
		// The title goes into the warning data bank, not the base title, since onPostCreate hides
		// the base title.
		mWarningDataBanK.setWarningTitle(title);
		// 应用
		if (mWarningTitleView != null) {
			// A null title hides the view; an empty but non-null title keeps it visible with no
			// text.
			mWarningTitleView.setText(title != null ? title : "");
			mWarningTitleView.setVisibility(title == null ? View.GONE
					: View.VISIBLE);
		}
	}

	/***********************************************************************************************
	 ****************************************** Override *******************************************
	 **********************************************************************************************/

	@Override
	public void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// content
		View view = View.inflate(getContext(), R.layout.ctrl_dialogs_warning,
				null);
		mWarningTitleView = (TextView) view.findViewById(R.id.viewWarningTitle);
		mWarningMessageView = (TextView) view.findViewById(R.id.viewWarningMessage);
		mWarningIconView = (ImageView) view.findViewById(R.id.viewWarningIcon);

		// 应用
		updateContentView();
		// The views are filled before the layout is attached, so it is first shown with its
		// content.
		setContentView(view);
		// 设置是否显示标题。
		isShowTitle(false);
		// 隐藏按钮上方的分割线
		showButtonTopDivider(false);

		setViewCenter(true);
		makePopulateVision(false);
	}

	/***********************************************************************************************
	 ****************************************** Private ********************************************
	 **********************************************************************************************/

	/**
	 * 更新对应的视图。
	 */
	public final void updateContentView() {
		CharSequence title = mWarningDataBanK.getWarningTitle();
		CharSequence message = mWarningDataBanK.getWarningMessage();
		int iconResId = mWarningDataBanK.getWarningIconResId();

		// 应用
		mWarningTitleView.setText(title != null ? title : "");
		// Null text hides its view (GONE), so it takes no space.
		mWarningTitleView.setVisibility(title == null ? View.GONE
				: View.VISIBLE);

		mWarningMessageView.setText(message != null ? message : "");
		mWarningMessageView.setVisibility(message == null ? View.GONE
				: View.VISIBLE);

		// ICON
		mWarningIconView.setImageResource(iconResId);
		// A resource id of 0 means no icon, and the icon view is hidden.
		mWarningIconView.setVisibility(iconResId == 0 ? View.GONE : View.VISIBLE);
	}

	/***********************************************************************************************
	 ****************************************** Inner class ****************************************
	 **********************************************************************************************/

	/**
	 * Builder for custom dialogs.
	 */
	public static class Builder extends cn.mitenex.dialogs.CustomDialog.Builder {

		/**
		 * Constructor with context.
		 * 
		 * @param context
		 *            context
		 */
		public Builder(Context context) {
			// Adds nothing to the base builder; the dialog's content is set through the data bank
			// fields.
			super(context);
		}

	}
}
