package com.lantafen.common.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.lantafen.common.util.ScreenUtils;

/**
 * Base fragment. A subclass either gives its layout through getContentId, and then gets
 * initData, initWidget and processLogic in that order, or overrides onCreateView itself.
 */
public class BaseFragment extends Fragment {

    /**
     * The view inflated from getContentId, or null when no layout id is given.
     */
    public View mRootView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        if (getContentId() != 0) {
            mRootView = inflater.inflate(getContentId(), container, false);
            // initData runs first, since initWidget may use what it creates.
            initData(savedInstanceState);
            initWidget(savedInstanceState);
            processLogic();
        }
        return mRootView;
    }

    /**
     * The layout to inflate; 0 inflates nothing.
     */
    public int getContentId() {
        return 0;
    }

    public void initData(Bundle bundle) {
    }

    public void initWidget(Bundle bundle) {
    }

    public void processLogic() {
    }

    /**
     * Finds a view of the inflated layout by id.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getViewById(int id) {
        return (T) mRootView.findViewById(id);
    }

    /**
     * Sizes the placeholder view to the status bar height so content starts below it. A
     * non-positive height leaves the layout's own height.
     */
    public void initStatusBar(Context context, View vs) {
        int statusBarHeight = ScreenUtils.getStatusBarHeight();
        if (statusBarHeight > 0) {
            ViewGroup.LayoutParams params = vs.getLayoutParams();
            params.height = statusBarHeight;
        }
    }
}
