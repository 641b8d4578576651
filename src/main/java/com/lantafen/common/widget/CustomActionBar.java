/*
 * Builds a title bar view. Construction inflates the customactionbar layout, adds it as the child
 * of this LinearLayout and keeps its title bar, back icon, title and menu text views in public
 * fields. Tapping the back icon finishes the hosting activity. The setters change the background,
 * the title text and whether the back icon shows. They rely on init having run, which both
 * constructors do.
 */
package com.lantafen.common.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lantafen.common.R;

public class CustomActionBar extends LinearLayout {
    public LayoutInflater mInflater;
    public View headView;
    public RelativeLayout titleBar;
    public ImageView headerBack;
    public TextView headerTitle;
    public TextView headerMenuText;

    public CustomActionBar(Context context) {
        super(context);
        init(context);
    }

    public CustomActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        mInflater = LayoutInflater.from(context);
        // With no parent, the root's XML layout params are dropped, and addView gives it
        // LinearLayout defaults.
        headView = mInflater.inflate(R.layout.customactionbar, null);
        addView(headView);
        initView();
    }

    public final void initView() {
        titleBar = (RelativeLayout) headView.findViewById(R.id.title_bar);
        headerBack = (ImageView) headView.findViewById(R.id.header_back);
        headerTitle = (TextView) headView.findViewById(R.id.header_title);
        headerMenuText = (TextView) headView.findViewById(R.id.header_menu);
        // The view's context must itself be an Activity, because it is cast directly when the icon
        // is tapped.
        headerBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setTitleBarBg(int color) {
        // The color argument is a color resource id, resolved through getResources(), not a raw
        // ARGB value.
        titleBar.setBackgroundColor(getResources().getColor(color));
    }

    public void setStyle(String title) {
        // A null title leaves the current text unchanged.
        if (title != null) {
            headerTitle.setText(title);
        }
    }

    public void setStyleNoBack(String title) {
        setStyle(title);
        // GONE also removes the icon's space from the layout.
        headerBack.setVisibility(GONE);
    }
}
