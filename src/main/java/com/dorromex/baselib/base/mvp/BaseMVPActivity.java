package com.dorromex.baselib.base.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.base.lib.mvp.base.BasePresenter;
import com.dorromex.baselib.base.BaseActivity;

public class BaseMVPActivity<P extends BasePresenter> extends BaseActivity {

    public P presenter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = MvpPresenters.create(this, this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.view = null;
    }
}
