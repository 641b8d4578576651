/*
 * Builds an alert dialog whose body comes from one of three style views, chosen by the style
 * number in an AlertDataBank. During onCreate the base class calls onPostCreate, which builds the
 * style view from the cached resource ID table. It then hands the style view this dialog and the
 * data bank, and places it in the content area. Before that, setMessage only stores its text.
 */
package cn.mitenex.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import cn.mitenex.dialogs.alert.BaseStyle;
import cn.mitenex.dialogs.alert.Classical;
import cn.mitenex.dialogs.alert.Popular;
import cn.mitenex.dialogs.alert.Standard;
import cn.mitenex.dialogs.data.dialogs.Models;

public class AlertDialog extends CustomDialog {

    public AlertDialog(Context context) {
        super(context);

        // Replaces the plain DataBank set by the base constructor; each cast to
        // Models.AlertDataBank in this class depends on it.
        mDataBank = new Models.AlertDataBank();
    }

    public void setMessage(CharSequence message) {
        ((Models.AlertDataBank) mDataBank).setMessage(message);

        // mStyleView stays null until onPostCreate runs, and also for an unknown style, so then
        // the text is only stored.
        if (mStyleView != null) {
            mStyleView.updateMessage();
        }
    }

    public final int[][] getResourceIds() {

        // Built once and cached, so every style view gets the same table; each row groups the
        // layout, view and dimension IDs for one kind of content: message, list, grid.
        if (mResourceIds == null) {
            int alertIds[] = {
                    R.layout.ctrl_dialogs_alert_standard_alert,
                    R.id.scrollView,
                    R.id.viewMessage
            };

            int listIds[] = {
                    R.layout.ctrl_dialogs_alert_standard_list,
                    R.layout.ctrl_dialogs_alert_standard_normallist_item,
                    R.layout.ctrl_dialogs_alert_standard_multichoice_item,
                    R.layout.ctrl_dialogs_alert_standard_simplechoice_item,
                    R.id.viewList,
                    R.id.viewItem,
                    R.id.viewMultiChoiceItem,
                    R.id.viewSingleChoiceItem,
            };

            int gridIds[] = {
                    R.layout.ctrl_dialogs_alert_standard_grid,
                    R.layout.ctrl_dialogs_alert_standard_grid_item,
                    R.id.viewGrid,
                    R.id.viewGridItem,
                    R.dimen.ctrl_dialogs_alert_standard_grid_large_item_height,
                    R.dimen.ctrl_dialogs_alert_standard_grid_small_item_height
            };

            // the fourth slot is left empty
            mResourceIds = new int[][] {
                    alertIds,
                    listIds,
                    gridIds,
                    null,
            };
        }

        return mResourceIds;
    }

    public BaseStyle mStyleView;
    public int[][] mResourceIds;

    @Override
    public void onPostCreate(Bundle savedInstanceState) {

        int[][] resourceIds = getResourceIds();

        int type = ((Models.AlertDataBank) mDataBank).getStyle();

        switch (type) {
            case 0:
                mStyleView = new Standard(mContext, resourceIds);
                break;

            case 1:
                mStyleView = new Popular(mContext, resourceIds);
                break;

            case 2:
                mStyleView = new Classical(mContext, resourceIds);
                break;

            // Any other style value leaves mStyleView null, so nothing is added to the content
            // area.
            default:
                mStyleView = null;
                break;
        }


        if (mStyleView != null) {
            mStyleView.setDialog(this, (Models.AlertDataBank) mDataBank);

            int height = mStyleView.initialize();

            // A non-positive height from initialize falls back to wrapping: 0 becomes
            // WRAP_CONTENT, while 300 fixes the content at 300 pixels.
            if (height <= 0) {
                height = FrameLayout.LayoutParams.WRAP_CONTENT;
            }

            setContentView(mStyleView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height));
        }

    }

    public static class Builder extends CustomDialog.Builder {

        public int mCheckedItem = -1;

        public Builder(Context context) {
            super(context);
        }

    }

}
