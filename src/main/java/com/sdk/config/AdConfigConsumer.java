/*
 * Success handler for an AdBean stream: each emitted bean replaces the manager's current config
 * outright, with no merging.
 */
package com.sdk.config;

import com.dorromex.http.AdBean;

import io.reactivex.rxjava3.functions.Consumer;

public class AdConfigConsumer implements Consumer<AdBean> {

    public final AdConfigManager manager;

    public AdConfigConsumer(AdConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public void accept(AdBean adBean) {
        manager.adBean = adBean;
    }
}
