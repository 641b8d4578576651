/*
 * Shows the dialog's message and gives the list and grid subclasses one setup path. Callers first
 * pass the resource id array to findChildViews, then the dialog, its AlertDataBank and item click
 * listener to setDialog, and only then call initialize; subclasses override these steps to bind
 * their own views. setDefaultExecutor links an adapter to this view, so the adapter's getView
 * lands in the item methods of the subclass in use.
 */
package cn.mitenex.dialogs.standard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.mitenex.dialogs.CustomDialog;
import cn.mitenex.dialogs.data.dialogs.Models;

/**
 * @ClassName: BaseChildView
 * @Description: 标准款对话框的内容视图，作为布局根节点使用；本身显示消息，列表和网格由子类实现
 */
public class BaseChildView extends LinearLayout {

    /**
     * 对话框主体
     */
    public CustomDialog mDialog;
    /**
     * 对话框数据
     */
    public Models.AlertDataBank mDataBank;
    /**
     * Item点击监听
     */
    public AdapterView.OnItemClickListener mItemClickListener;
    /**
     * 资源Id：{布局, scrollView, viewMessage}
     */
    public int[] mResourceIds;
    /**
     * 消息控件
     */
    public TextView mMessageView;

    /**
     * The two-argument constructor lets the view be inflated from XML as a layout root.
     */
    public BaseChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 查找子控件
     */
    public void findChildViews(int[] ids) {
        mResourceIds = ids;
        // Slot 2 must hold the message TextView id; if the layout lacks it, mMessageView is null
        // and updateMessage throws NullPointerException.
        mMessageView = (TextView) findViewById(ids[2]);
    }

    /**
     * 设置对话框、数据与点击监听
     */
    public void setDialog(CustomDialog dialog, Models.AlertDataBank dataBank,
                          AdapterView.OnItemClickListener itemClickListener) {
        // Only stores references; nothing is drawn until initialize reads mDataBank.
        mDialog = dialog;
        mDataBank = dataBank;
        mItemClickListener = itemClickListener;
    }

    /**
     * 初始化：显示消息
     */
    public void initialize() {
        updateMessage();
    }

    /**
     * 更新消息
     */
    public void updateMessage() {
        // A null message shows as empty text.
        mMessageView.setText(mDataBank.getMessage());
    }

    /**
     * The views below build list and grid items; only ListChildView and GridChildView have
     * them, and Standard asks no other child.
     */
    public View getGridListItem(int mode, int position, View convertView, CharSequence item,
                                Drawable icon) {
        return null;
    }

    public View getNormalListItem(int position, View convertView, CharSequence item,
                                  Drawable icon) {
        return null;
    }

    public View getMultiChoiceItem(int position, View convertView, CharSequence item,
                                   boolean isChecked, Drawable icon) {
        return null;
    }

    public View getSingleChoiceItem(int position, View convertView, CharSequence item,
                                    boolean isChecked, Drawable icon) {
        return null;
    }

    /**
     * Draws the adapter's items with this view when no executor has been given to it.
     */
    public void setDefaultExecutor(Models.ChoiceAdapter adapter) {
        // An executor already set on the adapter is kept, so custom rows are never replaced; the
        // adapter must not be null, as its field is read directly.
        if (adapter.mExecutor != null) {
            return;
        }
        // The executor holds this view, so it must be the child view shown with the adapter.
        adapter.setExecutor(new Models.IListExecutor() {
            @Override
            public View getGridListItem(int mode, int position, View convertView,
                                        CharSequence item, Drawable icon) {
                return BaseChildView.this.getGridListItem(mode, position, convertView, item, icon);
            }

            @Override
            public View getNormalListItem(int position, View convertView, CharSequence item,
                                          Drawable icon) {
                return BaseChildView.this.getNormalListItem(position, convertView, item, icon);
            }

            @Override
            public View getMultiChoiceItem(int position, View convertView, CharSequence item,
                                           Drawable icon, boolean isChecked) {
                // IListExecutor passes icon before isChecked while this class takes isChecked
                // first, so both forwarding calls swap them; change them together if either
                // signature changes.
                return BaseChildView.this.getMultiChoiceItem(position, convertView, item,
                        isChecked, icon);
            }

            @Override
            public View getSingleChoiceItem(int position, View convertView, CharSequence item,
                                            Drawable icon, boolean isChecked) {
                return BaseChildView.this.getSingleChoiceItem(position, convertView, item,
                        isChecked, icon);
            }
        });
    }
}
