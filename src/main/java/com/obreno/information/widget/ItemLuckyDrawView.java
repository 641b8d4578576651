/*
 * A LinearLayout wrapper that inflates its item layout and adds it to fill the view. setTitle
 * writes into the inflated title text view.
 */
package com.obreno.information.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.obreno.information.databinding.ItemLuckyDrawBinding;

public class ItemLuckyDrawView extends LinearLayout {

    public final ItemLuckyDrawBinding mBinding;

    public ItemLuckyDrawView(Context context) {
        this(context,null);
    }

    public ItemLuckyDrawView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ItemLuckyDrawView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // The layout is inflated without a parent, so its root's own layout params are dropped and
        // the MATCH_PARENT params on addView are used instead.
        mBinding = ItemLuckyDrawBinding.inflate(LayoutInflater.from(getContext()));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mBinding.getRoot(), layoutParams);
    }

    public void setImageUrl(String text) {

    }

    public void setTitle(String text) {
        mBinding.viewTitleTv.setText(text);
    }
}
