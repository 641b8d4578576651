package cn.mitenex.dialogs.data.dialogs;

/**
 * @ClassName: WarningDataBank
 * @Description: 警告对话框数据
 */
public class Models$WarningDataBank extends Models$DataBank {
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
    public Models$WarningDataBank() {
        // The warning title and message are kept apart from the base mTitle and mMessage. Only the
        // title has a setter, so the other fields are assigned directly.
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
        // Returns 0 when no icon id has been assigned.
        return mIconResId;
    }
}
