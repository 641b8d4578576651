package cn.mitenex.dialogs.data.dialogs;

import android.view.View;

/**
 * @ClassName: AlertDataBank
 * @Description: 提示对话框数据集合
 */
public class Models$AlertDataBank extends Models$DataBank {
    /**
     * 对话框模板
     */
    public int mStyle;
    /**
     * 主要用于列表
     */
    public Models$ChoiceAdapter mAdapter;

    /**
     * 自定义View，只在标准款中生效
     */
    public View mCustomView;

    /**
     * 初始化
     */
    public Models$AlertDataBank() {
        // Style 0 is the default until mStyle is assigned.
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
    public Models$ChoiceAdapter getAdapter() {
        // Null means no list. Standard then loads the no-list layout in resource group 0.
        return mAdapter;
    }

    /**
     * 获取自定义View
     */
    public View getCustomView() {
        return mCustomView;
    }

}
