package cn.mitenex.dialogs.data.dialogs;

/**
 * @ClassName: EditDataBank
 * @Description: 编辑对话框数据集合
 */
public class Models$EditDataBank extends Models$DataBank {
    /**
     * 错误文字
     */
    public CharSequence mErrorText;

    /**
     * 构造函数，初始化
     */
    public Models$EditDataBank() {
    }

    /**
     * 获取错误文字，如果不为空，说明输入错误
     */
    public CharSequence getErrorText() {
        // Stays null until mErrorText is assigned. The constructor sets nothing.
        return mErrorText;
    }
}
