package cn.mitenex.dialogs;

/**
 * Holds static animation resource identifiers and has no instances.
 */
public final class R$anim {

	private R$anim() {
	}

	public static final int ctrl_dialogs_enter = 2130772009;

	public static final int ctrl_dialogs_list_enter_anim = 2130772010;
}
