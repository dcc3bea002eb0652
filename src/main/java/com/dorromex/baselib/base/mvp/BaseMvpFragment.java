package com.dorromex.baselib.base.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.base.lib.mvp.base.BasePresenter;
import com.dorromex.baselib.base.BaseFragment;

public abstract class BaseMvpFragment<P extends BasePresenter> extends BaseFragment {

    public P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = MvpPresenters.create(this, requireContext());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.view = null;
    }
}
