package com.lantafen.common.base.mvp;

/**
 * Presenter base: holds the view between attachView and detachView.
 */
public class BasePresenter<V> {

    public V mView;

    public void attachView(V view) {
        mView = view;
    }

    public void detachView() {
        mView = null;
    }

    /**
     * The attached view, or null after detachView.
     */
    public V getView() {
        return mView;
    }
}
