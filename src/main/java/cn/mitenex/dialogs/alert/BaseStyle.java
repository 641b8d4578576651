/*
 * Base FrameLayout for alert dialog styles: it keeps the context, a table of layout and control
 * resource ids, and, once setDialog is called, the dialog and its data bank. Its shared item click
 * listener turns list taps into the dialog's single choice, multi choice or plain list callbacks
 * by checking the type of the data bank's adapter. initialize and updateMessage do nothing here
 * and are overridden by subclasses such as Standard. setDialog must run before those overrides or
 * the listener are used, since they read mDataBank.
 */
package cn.mitenex.dialogs.alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;

import cn.mitenex.dialogs.CustomDialog;
import cn.mitenex.dialogs.data.dialogs.Models;

/**
 * @ClassName: BaseStyle
 * @Description: 对话框模板基类
 */
public class BaseStyle extends FrameLayout {

    /**
     * 上下文
     */
    public Context mContext;
    /**
     * 对话框主体
     */
    public CustomDialog mDialog;
    /**
     * 对话框数据
     */
    public Models.AlertDataBank mDataBank;
    /**
     * mResIds[模式][布局或者控件] 布局和控件资源Id 数组
     * 第0组：无列表时的布局，第1组：普通列表布局，第2组：网格列表布局
     */
    public int[][] mResourceIds;
    /**
     *  Item点击监听
     */
    public AdapterView.OnItemClickListener mItemClickListener =
            new AdapterView.OnItemClickListener() {

                // Adapter types are tested in the order single, multi, normal, and only the first
                // match acts; any other adapter, or a null one, produces no callback.
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // 判断adapter类型
                    Models.ChoiceAdapter adapter = mDataBank.getAdapter();
                    if (adapter instanceof Models.SingleChoiceAdapter) {
                        // 单选,改变checkitem状态,执行监听方法
                        Models.SingleChoiceAdapter singleChoiceAdapter = (Models.SingleChoiceAdapter) adapter;
                        // The selection is updated before the callback, and which is read back
                        // from the adapter, so the listener sees the new checked item.
                        singleChoiceAdapter.setCheckedItem(position);
                        // 执行监听
                        DialogInterface.OnClickListener onClickListener
                                = singleChoiceAdapter.getOnClickListener();
                        if (onClickListener != null) {
                            int which = singleChoiceAdapter.getCheckedItem();
                            onClickListener.onClick(mDialog, which);
                        }
                    } else if (adapter instanceof Models.MultiChoiceAdapter) {
                        // 多选,改变Item选中状态
                        Models.MultiChoiceAdapter multiChoiceAdapter = (Models.MultiChoiceAdapter) adapter;
                        // Toggling first means isChecked is the new state: clicking an unchecked
                        // item reports true, and clicking it again reports false.
                        multiChoiceAdapter.toggleItemState(position);
                        // 执行监听方法
                        DialogInterface.OnMultiChoiceClickListener onMultiChoiceClickListener
                                = multiChoiceAdapter.getOnMultiChoiceClickListener();
                        if (onMultiChoiceClickListener != null) {
                            boolean isChecked = multiChoiceAdapter.isItemChecked(position);
                            onMultiChoiceClickListener.onClick(mDialog, position, isChecked);
                        }
                    } else if (adapter instanceof Models.NormalListAdapter) {
                        // 普通列表
                        Models.NormalListAdapter normalListAdapter = (Models.NormalListAdapter) adapter;
                        DialogInterface.OnClickListener onClickListener
                                = normalListAdapter.getOnClickListener();
                        if (onClickListener != null) {
                            // Plain lists keep no selection and just forward the tapped position.
                            onClickListener.onClick(mDialog, position);
                        }
                    }

                }
            };

    /**
     * 构造函数
     * @param context 上下文
     */
    public BaseStyle(Context context, int[][] resIds) {
        // No attribute set is passed, so this view is configured only from code.
        super(context, null);
        // 保存句柄
        mContext = context;
        mResourceIds = resIds;
    }

    /**
     * 设置Dialog主体，方便提供操作
     */
    public void setDialog(CustomDialog dialog, Models.AlertDataBank dataBank) {
        // 保存数据
        mDialog = dialog;
        mDataBank = dataBank;
    }
    /**
     * 初始化子控件，同时判断是哪种模式，自动载入不同布局模式，一般由外部控制类调用
     */
    public int initialize() {
        return 0;
    }

    /**
     * 更新数据
     */
    public void updateMessage() {
    }
}
