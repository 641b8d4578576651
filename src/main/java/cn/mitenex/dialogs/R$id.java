package cn.mitenex.dialogs;

/**
 * Holds view identifiers looked up with findViewById. The same id may name different view types in
 * different layouts: viewProgress is an ImageView in one progress layout and a ProgressBar in the
 * other.
 */
public final class R$id {

	private R$id() {
	}

	public static final int btnNegative = 2131296675;
	public static final int btnNeutral = 2131296676;
	public static final int btnPositive = 2131296677;
	public static final int contentRoot = 2131296745;
	public static final int ctrl_dialogs_btn_all_layout = 2131296759;
	public static final int ctrl_dialogs_btn_divider_nn = 2131296760;
	public static final int ctrl_dialogs_btn_divider_np = 2131296761;
	public static final int ctrl_dialogs_btn_top_divider = 2131296762;
	public static final int ctrl_dialogs_btn_v_divider_nn = 2131296763;
	public static final int ctrl_dialogs_btn_v_divider_np = 2131296764;
	public static final int ctrl_dialogs_divider_title = 2131296765;
	public static final int ctrl_progressdialog_main_layout = 2131296766;
	public static final int getCodeText = 2131296878;
	public static final int headerRoot = 2131296896;
	public static final int scrollView = 2131298490;
	public static final int totalRoot = 2131298672;
	public static final int viewEditText = 2131298860;
	public static final int viewGrid = 2131298870;
	public static final int viewIv = 2131298873;
	public static final int viewTipTv = 2131298906;
	public static final int viewList = 2131298874;
	public static final int viewMessage = 2131298877;
	public static final int viewSingleChoiceItem = 2131298901;
	public static final int viewMultiChoiceItem = 2131298879;
	public static final int viewItem = 2131298872;
	public static final int viewProgress = 2131298886;
	public static final int viewProgressNumber = 2131298887;
	public static final int viewProgressPercent = 2131298888;
	public static final int viewTitle = 2131298907;
	public static final int viewWarningIcon = 2131298912;
	public static final int viewWarningMessage = 2131298913;
	public static final int viewWarningTitle = 2131298914;
	public static final int viewErrorText = 2131298865;

	public static final int viewEditText2 = 2131298861;
	public static final int viewGridItem = 2131298871;

}
