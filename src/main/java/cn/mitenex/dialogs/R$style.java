package cn.mitenex.dialogs;

/**
 * Holds style resource identifiers. progress_dialog is the theme passed to the shared loading
 * Dialog in ProgressDialogUtil.
 */
public final class R$style {

	private R$style() {
	}

	public static final int defaultDialog = 2131952800;
	public static final int loadDataDialog = 2131952814;

	public static final int EDialogAnimStyle = 2131951917;
	public static final int EDialogButtonBlackText = 2131951918;
	public static final int EDialogButtonGrayText = 2131951919;
	public static final int EDialogButtonGreenText = 2131951920;
	public static final int EDialogButtonRedText = 2131951921;
	public static final int EDialogDividerH = 2131951922;
	public static final int EDialogDividerV = 2131951923;
	public static final int EDialogEdit = 2131951924;
	public static final int EDialogEditErrorText = 2131951925;
	public static final int EDialogEditTheme = 2131951926;
	public static final int EDialogEllipalStyle = 2131951927;

	public static final int EDialogGridItemText = 2131951928;
	public static final int EDialogListItemText = 2131951929;
	public static final int EDialogMessageText = 2131951930;
	public static final int EDialogProgressNumberPercentText = 2131951931;
	public static final int progress_dialog = 2131952823;

	public static final int EDialogTitle = 2131951932;
	public static final int EDialogTitleText = 2131951933;
	public static final int EDialogW1Style = 2131951934;
	public static final int EDialogWarningMessageText = 2131951935;

}
