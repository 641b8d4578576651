/*
 * Shows a full-width dialog whose optional parts are each displayed only when a value was
 * supplied. The parts are a top image, a content image, a title, two tips, and confirm and cancel
 * labels. The long constructor stores the values, and onCreate inflates the layout and applies
 * them, so fields must be set before the dialog is first shown. Callers use getBinding to reach
 * the views, for example to attach button listeners.
 */
package com.obreno.information.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lantafen.common.util.ResourcesUtils;
import com.obreno.information.databinding.DialogActiveBinding;

public class ActiveDialog extends Dialog {


    public final Context mContext;
    public DialogActiveBinding mBinding;
    /**
     * -1 means no image; any other value is passed to setImageResource as a drawable resource id.
     */
    public int mTopIv = -1;
    public int mContentIv = -1;
    public String mTitle;
    public String mFirstTip;
    public String mSecondTip;
    public String mConfirm;
    public String mCancel;

    /**
     * Stays null until onCreate has inflated the layout.
     */
    public DialogActiveBinding getBinding() {
        return mBinding;
    }

    /**
     * Leaves both images at -1 and all texts null, so every optional part is hidden unless the
     * fields are assigned before the dialog is shown.
     */
    public ActiveDialog(@NonNull Context context) {
        super(context);
        mContext = context;

    }

    public ActiveDialog(@NonNull Context context,int topIv,String title,int contentIv,String firstTip,String secondTip,String confirm,String cancel) {
        super(context);
        mContext = context;
        mTopIv = topIv;
        mTitle = title;
        mContentIv = contentIv;
        mFirstTip = firstTip;
        mSecondTip = secondTip;
        mConfirm = confirm;
        mCancel = cancel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DialogActiveBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // MATCH_PARENT width stretches the window across the screen, and WRAP_CONTENT height fits
        // the content.
        p.width = WindowManager.LayoutParams.MATCH_PARENT; // 宽度
        p.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(p);
        // A ColorDrawable with no color set is transparent, so the default dialog frame is
        // replaced and only the layout's own drawing shows.
        dialogWindow.setBackgroundDrawable(new ColorDrawable());

        // Without a top image, the content block gets new layout params with 20dp side margins and
        // 20dp top padding, replacing whatever the layout file set.
        if (mTopIv == -1){
            //没有顶部展示
            mBinding.viewTopTagIv.setVisibility(View.GONE);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(ResourcesUtils.dip2px(mContext,20.0F),0,ResourcesUtils.dip2px(mContext,20.0F),0);
            mBinding.layoutContentLl.setLayoutParams(layoutParams);
            mBinding.layoutContentLl.setPadding(0,ResourcesUtils.dip2px(mContext,20.0F),0,0);
        }else {
            mBinding.viewTopTagIv.setVisibility(View.VISIBLE);
            mBinding.viewTopTagIv.setImageResource(mTopIv);
        }

        if (mContentIv == -1){
            mBinding.viewContentIv.setVisibility(View.GONE);
        }else {
            mBinding.viewContentIv.setVisibility(View.VISIBLE);
            mBinding.viewContentIv.setImageResource(mContentIv);
        }

        // TextUtils.isEmpty treats null and "" alike, so either one hides the view; the same rule
        // applies to each text part below.
        if (TextUtils.isEmpty(mTitle)){
            mBinding.viewTitleTv.setVisibility(View.GONE);
        }else{
            mBinding.viewTitleTv.setVisibility(View.VISIBLE);
            mBinding.viewTitleTv.setText(mTitle);
        }
        if (TextUtils.isEmpty(mFirstTip)){
            mBinding.viewFirstTipTv.setVisibility(View.GONE);
        }else{
            mBinding.viewFirstTipTv.setVisibility(View.VISIBLE);
            mBinding.viewFirstTipTv.setText(mFirstTip);
        }
        if (TextUtils.isEmpty(mSecondTip)){
            mBinding.viewSecondTipTv.setVisibility(View.GONE);
        }else{
            mBinding.viewSecondTipTv.setVisibility(View.VISIBLE);
            mBinding.viewSecondTipTv.setText(mSecondTip);
        }
        if (TextUtils.isEmpty(mConfirm)){
            mBinding.viewConfirmTv.setVisibility(View.GONE);
        }else{
            mBinding.viewConfirmTv.setVisibility(View.VISIBLE);
            mBinding.viewConfirmTv.setText(mConfirm);
        }
        if (TextUtils.isEmpty(mCancel)){
            mBinding.viewCancelTv.setVisibility(View.GONE);
        }else{
            mBinding.viewCancelTv.setVisibility(View.VISIBLE);
            mBinding.viewCancelTv.setText(mCancel);
        }
    }

}
