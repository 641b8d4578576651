/*
 * Shows a modal progress dialog in one of two layouts, picked by mIndeterminate: a spinning image,
 * or a horizontal bar with a "progress/max" count and a percentage. Max and progress may be set
 * before the views exist; they are kept in fields and replayed when onPostCreate builds the
 * layout. Once built, each progress change posts one message to mViewUpdateHandler, which redraws
 * both labels from the bar's own values. mIndeterminate and mCanceledOnTouchOutside are read only
 * while the layout is built, so they must be set before then.
 */
package cn.mitenex.dialogs;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.mitenex.dialogs.data.dialogs.Models;

import java.text.NumberFormat;

/**
 * 进度条对话框、
 *
 */

public class ProgressDialog extends CustomDialog {

    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 手动修改进度条上文字的消息标识
     */
    private static final int UPDATE_MESSAGE = 110;

    /**
     * 进度信息。
     */
    public final Models.DataBank mProgressDataBank;
    //////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * Content view.
     */
    public TextView mMessageView;
    /**
     * Progress bar.
     */
    public ProgressBar mProgressBar;
    /**
     * 百分比
     */
    public TextView mProgressPercentView;
    /**
     * 进度数据
     */
    public TextView mProgressNumberView;
    //////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 当前进度的百分比格式声明
     */
    public NumberFormat mProgressPercentFormat;
    /**
     * 当前进度的数据格式声明
     */
    public String mProgressNumberFormat;
    //////////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 最大数
     */
    public int mMax;
    /**
     * 当前进度
     */
    public int mProgress;
    /**
     * 视图创建之前设置的进度
     */
    public int mProgressVal;
    /**
     * 是否可以被点击外部取消。
     */
    public boolean mCanceledOnTouchOutside;
    /**
     * 是否是无法确定进度的
     */
    public boolean mIndeterminate;
    /**
     * 实现混合菊花的刷新的对象
     */
    public ImageView mViewProgress;
    /**
     * 对不确定进度条的动画
     */
    public RotateAnimation mRotateAnimation = null;

    /**
     * 刷新页面的Handler
     */
    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        // Runs on the main looper, so it may touch mMessageView directly. For UPDATE_MESSAGE it
        // reads the "message" string from the message's data bundle.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case UPDATE_MESSAGE:
                    String message = msg.getData().getString("message");
                    mMessageView.setText(message);
                    break;
            }
        }
    };
    /**
     * 更新需要显示的进度数值使用的对象。
     */
    public Handler mViewUpdateHandler;

    /**
     * Constructor.
     *
     * @param context context
     */
    public ProgressDialog(Context context) {
        // Defaults are max 100 and progress 0, so an untouched dialog reads "0/100" and 0%.
        super(context);
        this.mMax = 100;
        this.mProgress = 0;
        initFormats();
        mProgressDataBank = new Models.DataBank();

    }

    //////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * 初始化默认的格式。
     */
    public final void initFormats() {
        // "%1d" is a minimum width of 1, not an argument index, so progress and max fill the two
        // slots in order: 30 and 120 give "30/120".
        mProgressNumberFormat = "%1d/%2d";
        mProgressPercentFormat = NumberFormat.getPercentInstance();
        // With no fraction digits, 0.456 is rounded to a whole percentage, e.g. "46%" in an
        // English locale.
        mProgressPercentFormat.setMaximumFractionDigits(0);
    }

    /**
     * 设置最大值
     *
     * @param max
     */
    public void setMax(int max) {
        // Before the views exist only the field is stored; initAsDeterminate later applies it to
        // the bar.
        this.mMax = max;
        // 如果已经创建则直接给就好
        if (mProgressBar != null) {
            mProgressBar.setMax(max);
        }

    }

    /**
     * 设置当前进度值的
     *
     * @param value
     */
    public void setProgress(int value) {
        // mProgress is always updated. mProgressVal is set only while there is no bar, so
        // initAsDeterminate can replay it.
        mProgress = value;
        // 看是否创建好了
        if (mProgressBar != null) {
            mProgressBar.setProgress(value);
            onProgressChanged();
        } else {
            mProgressVal = value;
        }
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        // Only the flag is recorded; the base method is not called. The flag takes effect as a
        // click-to-dismiss listener on the root view, added when the layout is built.
        mCanceledOnTouchOutside = cancel;
    }

    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        // The layout and its view fields are created here, after the base setup, so mIndeterminate
        // must be set before this runs.
        super.onPostCreate(savedInstanceState);
        // 不确定
        if (mIndeterminate) {
            initAsIndeterminate();
        } else {
            initAsDeterminate();
        }

        makePopulateVision(false);
        setViewCenter(true);
        setFooterHeight(138);
    }

    public final void initAsIndeterminate() {
        // 初始化对应动画（不确定）
        mRotateAnimation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        mRotateAnimation.setDuration(2000);
        mRotateAnimation.setInterpolator(new LinearInterpolator());
        // One 2000 ms linear turn about the centre loops until cleared. The animation is attached
        // in show(), not here.
        mRotateAnimation.setRepeatCount(Animation.INFINITE);


        // content
        LayoutInflater inft = LayoutInflater.from(getContext());
        // The layout is inflated without a parent; setContentView below attaches it.
        View viewRoot = inft.inflate(R.layout.ctrl_dialogs_progress_indeterminate, null);
        if (mCanceledOnTouchOutside) {
            viewRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Exceptions from dismiss are dropped, so a click during teardown does not
                        // crash.
                        dismiss();
                    } catch (Exception ignore) {
                    }
                }
            });
        }
        mMessageView = (TextView) viewRoot.findViewById(R.id.viewMessage);
        mViewProgress = (ImageView) viewRoot.findViewById(R.id.viewProgress);
        mViewProgress.setImageResource(R.drawable.ctrl_dialogs_progress_circle_normal);

        // initialize needs mMessageView, so it must run after the lookups above.
        initialize();
        setContentView(viewRoot);
    }

    /**
     * 应用构建器的参数。
     */
    public void initialize() {
        // The message comes from this dialog's own data bank, but the title and button texts come
        // from the base class's mDataBank.
        CharSequence message = mProgressDataBank.getMessage();
        CharSequence title = mDataBank.getTitle();
        // 应用消息内容
        if (!TextUtils.isEmpty(message)) {
            mMessageView.setVisibility(View.VISIBLE);
            mMessageView.setText(message);
            // 检查padding
            if (title == null) {
                // With no title, padding is added around the message (51 left, 54 top and bottom),
                // in pixels because setPadding takes pixels.
                mMessageView.setPadding(51, 54, 0, 54);
            }
            // 内容居中
            ViewTreeObserver vto = mMessageView.getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    // The line count is known only after layout, hence the pre-draw check; a
                    // one-line message is centred, longer ones keep the layout's gravity. The
                    // listener is never removed, so it runs before every draw.
                    if (mMessageView.getLineCount() == 1) {
                        mMessageView.setGravity(Gravity.CENTER);
                    }
                    // Returning true lets the frame be drawn.
                    return true;
                }
            });
        } else {
            mMessageView.setVisibility(View.GONE);
        }

        CharSequence textPositive = mDataBank.getButtonPositiveText();
        CharSequence textNeutral = mDataBank.getButtonNeutralText();
        CharSequence textNegative = mDataBank.getButtonNegativeText();
        // 如果都没有按钮则隐藏按钮上部的分割线
        if (textPositive == null && textNeutral == null && textNegative == null) {
            // The two conditions are exact opposites, so the divider ends up shown if and only if
            // at least one button text is non-null.
            showButtonTopDivider(false);
        }
        // 有按钮
        if (textPositive != null || textNeutral != null || textNegative != null) {
            showButtonTopDivider(true);
        }

    }

    public final void initAsDeterminate() {
        // content
        LayoutInflater inft = LayoutInflater.from(getContext());
        View viewRoot = inft.inflate(R.layout.ctrl_dialogs_progress_determinate, null);
        if (mCanceledOnTouchOutside) {
            viewRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismiss();
                    } catch (Exception ignore) {
                    }
                }
            });
        }
        mMessageView = (TextView) viewRoot.findViewById(R.id.viewMessage);

        mProgressPercentView = (TextView) viewRoot
                .findViewById(R.id.viewProgressPercent);
        mProgressNumberView = (TextView) viewRoot
                .findViewById(R.id.viewProgressNumber);

        mProgressBar = (ProgressBar) viewRoot.findViewById(R.id.viewProgress);
        // Values stored by setMax and setProgress before this point are applied to the new bar.
        mProgressBar.setProgressDrawable(mContext.getResources().getDrawable(R.drawable.ctrl_dialogs_progress_horizontal_normal));
        mProgressBar.setMax(this.mMax);
        mProgressBar.setProgress(mProgress);

        // 定义更新 进度信息
        mViewUpdateHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // current
                int progress = mProgressBar.getProgress();
                int max = mProgressBar.getMax();

                // number
                if (mProgressNumberFormat != null) {
                    String format = mProgressNumberFormat;
                    mProgressNumberView.setText(String.format(format,
                            progress, max));
                } else {
                    mProgressNumberView.setText("");
                }

                // percent
                if (mProgressPercentFormat != null) {
                    // For example, progress 30 with max 120 gives 0.25, which is shown as "25%".
                    double percent = (double) progress / (double) max;
                    String s = mProgressPercentFormat.format(percent);
                    SpannableString tmp = new SpannableString(s);
                    // The whole text gets a NORMAL style span, regardless of the label's own
                    // typeface style.
                    tmp.setSpan(new StyleSpan(Typeface.NORMAL), 0, tmp
                            .length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mProgressPercentView.setText(tmp);
                } else {
                    mProgressPercentView.setText("");
                }
            }
        };

        // 设置最大值
        if (mMax > 0) {
            // Now that mProgressBar exists, setMax also updates the bar.
            setMax(mMax);
        }
        // 当前的进度值
        if (mProgressVal > 0) {
            // A value of 0 is not replayed, but the bar already holds mProgress from the line
            // above.
            setProgress(mProgressVal);
        }
        // Called so the labels are filled even when nothing was replayed, e.g. "0/100" and "0%".
        onProgressChanged();
        initialize();
        setContentView(viewRoot);
    }

    @Override
    public void show() {
        super.show();
        // 对于菊花动画来说
        if (mIndeterminate) {
            if (mViewProgress != null && mRotateAnimation != null) {
                // The rotation is attached only after the window is shown, and only if the
                // indeterminate layout has been built.
                mViewProgress.setAnimation(mRotateAnimation);
            }
        }
    }

    /**
     * 当进度发生变化的时候调用是需要通知。
     */
    public final void onProgressChanged() {
        // Indeterminate dialogs have no labels to refresh.
        if (!mIndeterminate) {
            if (mViewUpdateHandler != null
                    && !mViewUpdateHandler.hasMessages(0)) {
                // If a refresh is already queued, no second one is sent; the queued one reads the
                // latest bar values when it runs.
                mViewUpdateHandler.sendEmptyMessage(0);
            }
        }
    }

}
