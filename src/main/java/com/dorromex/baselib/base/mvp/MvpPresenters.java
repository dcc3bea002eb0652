package com.dorromex.baselib.base.mvp;

import android.content.Context;

import com.base.lib.mvp.base.BasePresenter;

import java.lang.reflect.ParameterizedType;

/**
 * Creates the presenter named by a screen's type argument, with a Context where its constructor
 * takes one, and attaches the screen as its view.
 */
final class MvpPresenters {

    @SuppressWarnings("unchecked")
    static <P extends BasePresenter> P create(Object screen, Context context) {
        Class<P> type = (Class<P>) ((ParameterizedType) screen.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            P presenter;
            try {
                presenter = type.getConstructor(Context.class).newInstance(context);
            } catch (NoSuchMethodException e) {
                presenter = type.getConstructor().newInstance();
            }
            presenter.view = screen;
            return presenter;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + type, e);
        }
    }
}
