/*
 * Shows an empty-state placeholder. This LinearLayout inflates ViewEmptyBinding and fills itself
 * with it, showing an image, a title and an optional confirm text read from the ItemEmptyView XML
 * attributes. setTitle and setMode change the content afterwards. getConfirmTv exposes the confirm
 * text view so callers can react to it.
 */
package com.lantafen.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantafen.common.R;
import com.lantafen.common.databinding.ViewEmptyBinding;

public class EmptyRecyclerView extends LinearLayout {

    public final ViewEmptyBinding mBinding;

    public EmptyRecyclerView(Context context) {
        this(context, null);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemEmptyView);
        // -1 marks a missing empty_img, in which case the layout's own image stays.
        int emptyImgId = typedArray.getResourceId(R.styleable.ItemEmptyView_empty_img, -1);
        String title = typedArray.getString(R.styleable.ItemEmptyView_empty_title);
        String textDoing = typedArray.getString(R.styleable.ItemEmptyView_empty_doing);
        // All three values are read before recycle, since the TypedArray must not be used after
        // it.
        typedArray.recycle();

        mBinding = ViewEmptyBinding.inflate(LayoutInflater.from(getContext()));
        // MATCH_PARENT in both directions makes the inflated content fill this layout.
        addView(mBinding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (emptyImgId != -1)
            mBinding.viewEmptyIv.setImageResource(emptyImgId);
        // A missing empty_title gives null, which setText shows as empty text.
        mBinding.viewEmptyTitleTv.setText(title);

        // The confirm text shows only when empty_doing is non-empty; both null and "" hide it.
        if (TextUtils.isEmpty(textDoing)) {
            mBinding.viewEmptyConfirmTv.setVisibility(GONE);
        } else {
            mBinding.viewEmptyConfirmTv.setVisibility(VISIBLE);
            mBinding.viewEmptyConfirmTv.setText(textDoing);
        }
    }

    public void setTitle(String title) {
        mBinding.viewEmptyTitleTv.setText(title);
    }

    public void setMode(int mode) {
        // Only mode 1 has an effect: it swaps in the standard library's empty image and text. Any
        // other value leaves the view unchanged.
        if (mode == 1) {
            mBinding.viewEmptyIv.setImageResource(com.obreno.standard.R.mipmap.std_empty_content);
            mBinding.viewEmptyTitleTv.setText(com.obreno.standard.R.string.empty_no_content);
        }
    }

    public TextView getConfirmTv() {
        return mBinding.viewEmptyConfirmTv;
    }
}
