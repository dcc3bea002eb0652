package com.app.main.module.mine;

import android.view.View;

import com.app.main.common.update.UpdateErrorConsumer;
import com.app.main.common.update.UpdateResultConsumer;
import com.app.main.net.ApiManager;
import com.fennovel.xssearch.module.mine.MineTabFragment;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The version row runs the update check; with no update it says the app is up to date.
 */
public class VersionClickListener implements View.OnClickListener {

    public final MineTabFragment fragment;

    public VersionClickListener(MineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        UpdateResultConsumer consumer = new UpdateResultConsumer(fragment.requireActivity());
        consumer.toastNoUpdate = true;
        ApiManager.getInstance().getApiService().checkUpdate().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, new UpdateErrorConsumer());
    }
}
