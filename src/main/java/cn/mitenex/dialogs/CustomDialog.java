/*
 * Base dialog that inflates a shared frame with a title, a content area and a footer of up to
 * three buttons, and lets subclasses fill the content area. Title and button texts go into a
 * DataBank first, so they can be given before the views exist. onCreate calls createDialogView,
 * which finds the views, applies the stored buttons with updateAllButtons and then calls the
 * onPostCreate hook. A click sends a copy of that button's stored Message and, while
 * mDismissDialog is true, a dismiss request to the ButtonHandler. makePopulateVision,
 * setFooterHeight and setTitleCenter need createDialogView to have run.
 */
package cn.mitenex.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.mitenex.dialogs.data.dialogs.Models;

public class CustomDialog extends Dialog {

    public Context mContext;

    public final int mFlag;

    /**
     * Receives both the per-button messages built in setButton and the dismiss request; the
     * constructor gives it this dialog.
     */
    public Models.ButtonHandler mHandler;
    public Models.DataBank mDataBank;

    public LinearLayout mTotalRoot;
    public ViewGroup mHeaderRoot;
    public ViewGroup mContentRoot;

    public TextView mTitleView;
    public Button mButtonPositive;
    public Button mButtonNegative;
    public Button mButtonNeutral;
    public LinearLayout mButtonALLLayout;
    public View mBtnTopDivider;
    public View mBtnDividerNP;
    public View mBtnDividerNN;
    public View mBtnVDividerNP;
    public View mBtnVDividerNN;
    public View mTitleDivider;

    /**
     * When true, every click routed through mButtonClickListener also requests dismissal, after
     * the button's own message is sent.
     */
    public boolean mDismissDialog = true;

    /**
     * Also set on the outer frame when canceledOnTouchOutside is on; a click there matches no
     * button, so no button message is sent and only the dismiss request goes out, if enabled.
     */
    public final View.OnClickListener mButtonClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Message msg = null;

            if (v == mButtonPositive) {
                Message threadmsg = mDataBank.getButtonPositiveMessage();

                if (threadmsg != null) {
                    // Message.obtain copies the stored message, so the stored one is never sent
                    // itself and stays usable for the next click.
                    msg = Message.obtain(threadmsg);
                }
            } else if (v == mButtonNegative) {
                Message threadmsg = mDataBank.getButtonNegativeMessage();

                if (threadmsg != null) {
                    msg = Message.obtain(threadmsg);
                }
            } else if (v == mButtonNeutral) {
                Message threadmsg = mDataBank.getButtonNeutralMessage();

                if (threadmsg != null) {
                    msg = Message.obtain(threadmsg);
                }
            }

            if (msg != null) {
                msg.sendToTarget();
            }

            if (mDismissDialog) {
                // ask the handler to dismiss the dialog
                mHandler.obtainMessage(1).sendToTarget();
            }
        }
    };

    public TextView getTitleView(){
        return mTitleView;
    }

    public CustomDialog(Context context) {
        this(context, 0);
    }

    public CustomDialog(Context context, int flag) {
        // Every instance uses the same theme; the flag is only kept in mFlag.
        super(context, R.style.EDialogEllipalStyle);

        mContext = context;
        mDataBank = new Models.DataBank();
        mHandler = new Models.ButtonHandler(this);
        mFlag = flag;
    }

    @Override
    public void setTitle(CharSequence title) {
        mDataBank.setTitle(title);

        // Before createDialogView the title is only stored, and createDialogView reads it back. An
        // empty or null title hides the view.
        if (mTitleView != null) {
            if (!TextUtils.isEmpty(title)) {
                mTitleView.setVisibility(View.VISIBLE);
                mTitleView.setText(title);
            } else {
                mTitleView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A null listener stores no message, so the button only dismisses. Null text hides the button;
     * a text given after onCreate also shows the footer. Before onCreate getButton returns null,
     * and updateAllButtons applies the stored values later.
     */
    public void setButton(int whichButton, CharSequence text, DialogInterface.OnClickListener listener) {
        Message msg = null;

        if (listener != null) {
            // The message's what is the button constant (BUTTON_POSITIVE -1, BUTTON_NEGATIVE -2,
            // BUTTON_NEUTRAL -3) and its obj is the listener, so these never equal the dismiss
            // message's 1.
            msg = mHandler.obtainMessage(whichButton, listener);
        }

        mDataBank.setButton(whichButton, text, msg);

        Button button = getButton(whichButton);

        if (button != null) {
            if (text != null) {
                button.setText(text);
                button.setVisibility(View.VISIBLE);
                mButtonALLLayout.setVisibility(View.VISIBLE);
            } else {
                button.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Returns null for any other value, and for every value until createDialogView has found the
     * buttons.
     */
    public Button getButton(int whichButton) {

        Button button = null;

        switch (whichButton) {
            case Dialog.BUTTON_NEGATIVE:
                button = mButtonNegative;
                break;

            case Dialog.BUTTON_NEUTRAL:
                button = mButtonNeutral;
                break;

            case Dialog.BUTTON_POSITIVE:
                button = mButtonPositive;
                break;
        }

        return button;
    }

    public void setViewCenter(boolean isCenter) {
        // Only the non-centered case animates the frame in; passing true does nothing.
        if (!isCenter) {
            Animation enterAnim = AnimationUtils.loadAnimation(mContext, R.anim.ctrl_dialogs_list_enter_anim);
            mTotalRoot.startAnimation(enterAnim);
        }
    }

    /**
     * true styles header and footer separately and docks the window to the bottom; false gives the
     * whole frame that background and centers the window.
     */
    public void makePopulateVision(boolean value) {
        if (value) {
            mHeaderRoot.setBackgroundResource(R.drawable.ctrl_dialogs_bg_no_shadow);
            mButtonALLLayout.setBackgroundResource(R.drawable.ctrl_dialogs_bg_no_shadow);
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mButtonALLLayout.getLayoutParams();
            // The margin is in raw pixels. The cast holds because setFooterHeight, run from
            // updateAllButtons before onPostCreate, installs LinearLayout.LayoutParams; a later
            // setFooterHeight call would drop this margin.
            lp.setMargins(0, 21, 0, 0);
            mButtonALLLayout.setLayoutParams(lp);
            getWindow().setGravity(Gravity.BOTTOM);

            if (mButtonNegative.getText() != null)
                mButtonNegative.setTextColor(mContext.getResources().getColor(com.obreno.standard.R.color.std_dark_black));
        } else {
            mTotalRoot.setBackgroundResource(R.drawable.ctrl_dialogs_bg_no_shadow);
            getWindow().setGravity(Gravity.CENTER);
        }
    }

    public void setFooterHeight(int height) {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        // The height argument is in dp and is converted to pixels, overwriting the value given to
        // the constructor: 50 dp at density 2.0 gives 100 px. The new params replace any margins
        // set before.
        lp.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, mContext.getResources().getDisplayMetrics());
        mButtonALLLayout.setLayoutParams(lp);

    }

    public void isShowTitle(Boolean isShowTitle) {
        if (mTitleView != null) {
            mTitleView.setVisibility(isShowTitle ? View.VISIBLE : View.GONE);
        }
    }

    public void setTitleCenter() {
        // Padding is in raw pixels; the pre-draw listener from createDialogView switches gravity
        // to START on the next draw if the title wraps.
        mTitleView.setPadding(72, 0, 72, 0);
        mTitleView.setGravity(Gravity.CENTER);
    }

    @Override
    public void setContentView(int layoutResID) {
        View view = LayoutInflater.from(mContext).inflate(layoutResID, null);
        setContentView(view);
    }

    @Override
    public void setContentView(View view) {
        setContentView(view, null);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {

        // Before createDialogView has found mContentRoot the view is silently dropped, so
        // subclasses add content from onPostCreate, which runs after the roots exist.
        if (view == null || mContentRoot == null) {
            return;
        }

        if (params == null) {
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        }

        // Each call replaces whatever the content area held before.
        mContentRoot.removeAllViews();
        mContentRoot.addView(view, params);
    }

    public void onPostCreate(Bundle savedInstanceState) {

    }

    public View createDialogView(Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View dialogView = inflater.inflate(R.layout.ctrl_dialogs_custom, null);

        boolean cancledOnTouchOutside = mDataBank.getCanceledOnTouchOutside();

        dialogView.setOnClickListener(cancledOnTouchOutside ? mButtonClickListener : null);

        mTotalRoot = (LinearLayout) dialogView.findViewById(R.id.totalRoot);
        mHeaderRoot = (ViewGroup) mTotalRoot.findViewById(R.id.headerRoot);
        mContentRoot = (ViewGroup) mTotalRoot.findViewById(R.id.contentRoot);

        CharSequence title = mDataBank.getTitle();

        mTitleView = (TextView) mHeaderRoot.findViewById(R.id.viewTitle);
        //设置普通下默认不显示标题

        if (!TextUtils.isEmpty(title)) {
            mTitleView.setVisibility(View.VISIBLE);
            mTitleView.setText(title);
        } else {
            mTitleView.setVisibility(View.GONE);
        }

        mTitleDivider = mTotalRoot.findViewById(R.id.ctrl_dialogs_divider_title);
        mBtnTopDivider = mTotalRoot.findViewById(R.id.ctrl_dialogs_btn_top_divider);
        mButtonALLLayout = (LinearLayout) mTotalRoot.findViewById(R.id.ctrl_dialogs_btn_all_layout);
        mButtonPositive = (Button) mButtonALLLayout.findViewById(R.id.btnPositive);
        mButtonPositive.setOnClickListener(mButtonClickListener);

        mButtonNeutral = (Button) mButtonALLLayout.findViewById(R.id.btnNeutral);
        mButtonNeutral.setOnClickListener(mButtonClickListener);

        mButtonNegative = (Button) mButtonALLLayout.findViewById(R.id.btnNegative);
        mButtonNegative.setOnClickListener(mButtonClickListener);
        mBtnDividerNN = mButtonALLLayout.findViewById(R.id.ctrl_dialogs_btn_divider_nn);
        mBtnDividerNP = mButtonALLLayout.findViewById(R.id.ctrl_dialogs_btn_divider_np);
        mBtnVDividerNN = mButtonALLLayout.findViewById(R.id.ctrl_dialogs_btn_v_divider_nn);
        mBtnVDividerNP = mButtonALLLayout.findViewById(R.id.ctrl_dialogs_btn_v_divider_np);

        mButtonPositive.setTextColor(ContextCompat.getColorStateList(mContext, R.color.ctrl_dialogs_button_text));

        // Runs before onPostCreate, so subclass hooks see the footer already arranged and its
        // layout params already set.
        updateAllButtons();

        onPostCreate(savedInstanceState);

        Window window = getWindow();

        window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
        // Padding is in raw pixels; the window spans the screen width and wraps its content
        // height.
        window.getDecorView().setPadding(40, 0, 40, 0);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        ViewTreeObserver vto = mTitleView.getViewTreeObserver();
        // Runs before every draw: a single-line title is centered, a wrapped one starts at the
        // leading edge. Returning true lets the draw go on.
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (CustomDialog.this.mTitleView.getLineCount() == 1) {
                    CustomDialog.this.mTitleView.setGravity(Gravity.CENTER);
                } else {
                    CustomDialog.this.mTitleView.setGravity(Gravity.START);
                }
                return true;
            }
        });
        return dialogView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Window window = getWindow();
        // requestFeature has to happen before any content is set on the window, so it comes before
        // createDialogView.
        window.requestFeature(Window.FEATURE_NO_TITLE);

        View view = createDialogView(savedInstanceState);

        if (view != null) {
            // Calls Dialog's own setContentView, because the override in this class only places
            // views inside mContentRoot.
            super.setContentView(view);
        }
    }

    public void showTitleBottomDivider(boolean isShowing) {
        if (mTitleDivider != null)
            mTitleDivider.setVisibility(isShowing ? View.VISIBLE : View.GONE);
    }

    public void showButtonTopDivider(boolean isShowing) {
        if (mBtnTopDivider != null)
            mBtnTopDivider.setVisibility(isShowing ? View.VISIBLE : View.GONE);
    }

    /**
     * Needs the views from createDialogView. A null neutral text keeps one horizontal row, 50 dp
     * tall. Otherwise the footer is rebuilt as a 150 dp vertical stack: positive, neutral,
     * negative, with vertical dividers between them. removeAllViews drops every other child, the
     * horizontal dividers included.
     */
    public final void updateAllButtons() {
        final CharSequence positiveText = mDataBank.getButtonPositiveText();
        final CharSequence neutralText = mDataBank.getButtonNeutralText();
        final CharSequence negativeText = mDataBank.getButtonNegativeText();

        if (neutralText == null) {
            mButtonALLLayout.setOrientation(LinearLayout.HORIZONTAL);
            mButtonALLLayout.removeView(mBtnVDividerNP);
            mBtnDividerNP.setVisibility(View.GONE);
            mBtnDividerNN.setVisibility(View.GONE);
            setFooterHeight(50);
        } else {
            mButtonALLLayout.removeAllViews();
            mButtonALLLayout.setOrientation(LinearLayout.VERTICAL);
            mButtonALLLayout.addView(mButtonPositive);
            mButtonALLLayout.addView(mBtnVDividerNP);
            mButtonALLLayout.addView(mButtonNeutral);
            mButtonALLLayout.addView(mBtnVDividerNN);
            mButtonALLLayout.addView(mButtonNegative);
            // The vertical dividers are in the stack but start hidden.
            mBtnVDividerNP.setVisibility(View.GONE);
            mBtnVDividerNN.setVisibility(View.GONE);
            setFooterHeight(150);

        }

        if (positiveText != null) {
            mButtonPositive.setText(positiveText);
            mButtonPositive.setVisibility(View.VISIBLE);
            if (negativeText == null && neutralText == null) {
                mBtnDividerNP.setVisibility(View.GONE);
                mBtnDividerNP.setVisibility(View.GONE);

            }
        } else {
            mButtonPositive.setVisibility(View.GONE);
            mBtnDividerNP.setVisibility(View.GONE);
        }

        if (negativeText != null) {
            mButtonNegative.setText(negativeText);
            mButtonNegative.setVisibility(View.VISIBLE);
        } else {
            mButtonNegative.setVisibility(View.GONE);
            mBtnDividerNN.setVisibility(View.GONE);
        }

        if (neutralText != null) {
            mButtonNeutral.setText(neutralText);
            mButtonNeutral.setVisibility(View.VISIBLE);
        } else {
            mButtonNeutral.setVisibility(View.GONE);
            mBtnDividerNN.setVisibility(View.GONE);
        }

        // A lone positive button gets a different text color.
        if (positiveText != null && negativeText == null && neutralText == null) {
            mButtonPositive.setTextColor(mContext.getResources().getColor(com.obreno.standard.R.color.std_dark_black));
        }

        // With no button text at all the whole footer is hidden; setButton shows it again when a
        // text arrives later.
        if (positiveText == null && negativeText == null && neutralText == null) {
            mButtonALLLayout.setVisibility(View.GONE);
        }
    }

    public static class Builder {
        public final Context mContext;

        public boolean mCancelable = true;
        public boolean mCancelOnTouchOutside = true;

        public Builder(Context context) {
            mContext = context;
        }

    }

}
