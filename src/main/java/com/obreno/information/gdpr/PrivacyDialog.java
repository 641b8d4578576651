/*
 * Shows a consent dialog that cannot be cancelled, centered at 80% of the screen width. Its body
 * is HTML from a string resource, with each link recolored and made to open through an ACTION_VIEW
 * intent. onCreate inflates the layout, then sizes the window, then wires the views. The agree
 * button records consent through SPUtils. Both buttons notify the optional PrivacyListener and
 * then dismiss the dialog. The listener is read only at click time, so setButtonListener may be
 * called before or after the dialog is shown.
 */
package com.obreno.information.gdpr;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lantafen.common.util.SPUtils;
import com.lantafen.common.util.ScreenUtils;
import com.obreno.information.R;

public class PrivacyDialog extends Dialog {
    /**
     * Log tag used when the activity for a tapped link cannot be started.
     */
    public final String TAG=PrivacyDialog.class.getSimpleName();
    public final Context mContext;
    /**
     * Optional callback that each button checks for null, so the dialog still dismisses when none
     * is set.
     */
    public PrivacyListener onClickListener;

    public PrivacyDialog(@NonNull Context context) {
        super(context, R.style.defaultDialog);
        this.mContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView looks up content, exit_app and agree, which exist only after this layout is
        // set, so this call must come first.
        setContentView(R.layout.dialog_pricy);
        setDialogWindowAttr();
        initView();
    }

    public final void setDialogWindowAttr() {
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Width is 80% of the screen, truncated to int; for a screen 1080 px wide this gives 864
        // px, while the height follows the content.
        lp.width = (int) (ScreenUtils.getScreenWidth(mContext) * 0.8);   //宽度
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;   //高度
        dialogWindow.setAttributes(lp);
        // Back presses and outside touches do not close the dialog, so only the two buttons
        // dismiss it.
        setCancelable(false);
    }

    public final void initView() {
        TextView mPrivacyContent = findViewById(R.id.content);
        mPrivacyContent.setText(setTextLink(mContext.getString(R.string.pricy_content)));
        mPrivacyContent.setClickable(true);
        // LinkMovementMethod routes touches to the ClickableSpans built by setTextLink; without it
        // the links would be drawn but would not respond.
        mPrivacyContent.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.exit_app).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onExitListener();
                }
                dismiss();
            }
        });

        findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Consent is written through SPUtils before the listener runs; the exit button
                // writes nothing.
                SPUtils.setGDPR(true);
                if (onClickListener != null) {
                    onClickListener.onAgreeListener();
                }
                dismiss();
            }
        });
    }

    /**
     * 添加html文件中，超链接的点击事件
     */
    public final SpannableStringBuilder setTextLink(String answerstring) {
        // Parses the HTML and, for each URLSpan, keeps its range but replaces it with a
        // ClickableSpan plus two color spans; for example "Read <a href='u'>terms</a>" yields
        // "Read terms" with the new spans covering 5..10.
        if (!TextUtils.isEmpty(answerstring)) {
            Spanned htmlString = Html.fromHtml(answerstring);
            // Only a SpannableStringBuilder result is rewritten, and any other Spanned falls
            // through to the wrapper at the end; empty input skips parsing entirely.
            if (htmlString instanceof SpannableStringBuilder) {//有超链接
                SpannableStringBuilder spannablestringbuilder = (SpannableStringBuilder) htmlString;
                Object[] spans = spannablestringbuilder.getSpans(0, spannablestringbuilder.length(), URLSpan.class);
                if (spans != null) {
                    for (Object span : spans) {
                        // The bounds are read before the URLSpan is removed, because getSpanStart
                        // and getSpanEnd return -1 once a span is detached.
                        final int s = spannablestringbuilder.getSpanStart(span);
                        final int e = spannablestringbuilder.getSpanEnd(span);
                        if (span instanceof URLSpan) {//超链接
                            spannablestringbuilder.setSpan(
                                    new ForegroundColorSpan(Color.rgb(33, 150, 243)),
                                    spannablestringbuilder.getSpanStart(span),
                                    spannablestringbuilder.getSpanEnd(span),
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            // The URL is copied into a final local so the click handler still has
                            // it after the URLSpan is removed below.
                            final String url = ((URLSpan) span).getURL();//取出该超链接的Url

                            // Removing the URLSpan stops the default link handling, so only the
                            // custom ClickableSpan reacts to taps on this range.
                            spannablestringbuilder.removeSpan(span);//移除系统默认点击处理

                            spannablestringbuilder.setSpan(new ClickableSpan() {
                                                               @Override
                                                               public void onClick(View widget) {//自定义点击超链接事件
                                                                   Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                                   try {
                                                                       // startActivity throws when no installed app handles
                                                                       // the URL; the exception is only logged, and the
                                                                       // dialog stays open.
                                                                       mContext.startActivity(intent);
                                                                   } catch (Exception e) {
                                                                       Log.e(TAG, "forum_container Exception " + e);
                                                                   }
                                                               }
                                                           },
                                    s,
                                    e,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

                            // Because this override does not call super, the span sets only the
                            // text color and adds no underline of its own.
                            spannablestringbuilder.setSpan(new UnderlineSpan() {
                                                               @Override
                                                               public void updateDrawState(TextPaint ds) {
                                                                   ds.setColor(Color.parseColor("#206CFF"));
                                                               }
                                                           },
                                    s,
                                    e,
                                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                        }
                    }
                }
                return spannablestringbuilder;
            }
        }

        // Reached for empty input and for parse results that are not a SpannableStringBuilder; the
        // unparsed string is wrapped as-is.
        return new SpannableStringBuilder(answerstring);
    }

    /**
     * Replaces any earlier listener; passing null turns the callbacks off, but the buttons still
     * dismiss the dialog.
     */
    public void setButtonListener(PrivacyListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
