/*
 * A sign-in list row that reads its tag icon, avatar, name and count from XML attributes, inflates
 * its layout and applies whichever were given. The setters later overwrite the same views.
 * setAvatar loads an image URL with Glide into the avatar view with rounded corners, using a
 * built-in drawable while loading, on failure and when no URL is given.
 */
package com.obreno.information.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.lantafen.common.util.ResourcesUtils;
import com.obreno.information.R;
import com.obreno.information.databinding.ItemSignInListBinding;

/**
 * desc: 签到列表条目View
 */

public class ItemSignInListView extends LinearLayout {

    public final ItemSignInListBinding mBinding;

    public ItemSignInListView(Context context) {
        this(context,null);
    }

    public ItemSignInListView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ItemSignInListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemSignInListView);
        // -1 marks a resource attribute that is absent, and the later checks skip those.
        int tag = a.getResourceId(R.styleable.ItemSignInListView_item_sign_in_list_tag, -1);
        int avatar = a.getResourceId(R.styleable.ItemSignInListView_item_sign_in_list_avatar, -1);
        String name = a.getString(R.styleable.ItemSignInListView_item_sign_in_list_name);
        String count = a.getString(R.styleable.ItemSignInListView_item_sign_in_list_count);
        // Every attribute is read before recycle, because the TypedArray must not be used after
        // it.
        a.recycle();

        mBinding = ItemSignInListBinding.inflate(LayoutInflater.from(getContext()));
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(mBinding.getRoot(), layoutParams);

        if (tag != -1){
            mBinding.viewTagIv.setImageResource(tag);
        }
        if (avatar != -1){
            mBinding.viewAvatarIv.setImageResource(avatar);
        }
        if (!TextUtils.isEmpty(name)){
            // The name attribute becomes the hint, so it shows only while the text is empty, for
            // example before setName is called.
            mBinding.viewNameTv.setHint(name);
        }
        if (!TextUtils.isEmpty(count)){
            mBinding.viewCountTv.setText(count);
        }
    }

    /**
     * Because this takes an int, an int argument selects this overload instead of
     * View.setTag(Object), and sets the tag image rather than the view tag.
     */
    public void setTag(int resourceId) {
        mBinding.viewTagIv.setImageResource(resourceId);
    }
    public void setName(String text) {
        mBinding.viewNameTv.setText(text);
    }

    public void setCount(String text) {
        mBinding.viewCountTv.setText(text);
    }

    public void setAvatar(String url) {
        Context context = getContext();
        if (context == null) return;
        int resId = R.drawable.icon_collect_light;
        // One drawable serves as placeholder, error and fallback image, and the corner radius of
        // 6dp is converted to pixels for the device.
        RequestOptions options = RequestOptions.placeholderOf(resId)
                .error(resId)
                .fallback(resId)
                .transform(new RoundedCorners(ResourcesUtils.dip2px(context,6.0F)));
        Glide.with(context)
                .asBitmap()
                .load(TextUtils.isEmpty(url) ? (Object) resId : (Object) url)
                .apply(options)
                .into(mBinding.viewAvatarIv);
    }
}
