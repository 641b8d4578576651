package com.lantafen.common.base.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.lantafen.common.base.fragment.BaseFragment;

/**
 * Fragment with a presenter: created by bindPresenter in onCreate, attached to this fragment as
 * its view, and detached in onDestroy.
 */
public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {

    public P mPresenter;

    public abstract P bindPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = bindPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        mPresenter.detachView();
        super.onDestroy();
    }
}
