/*
 * Retrofit interface whose GET methods each return a cold Observable: nothing is sent until it is
 * subscribed, and paths resolve against the client's base URL.
 */
package com.sdk.net;

import com.dorromex.http.AdBean;
import com.fennovel.xssearch.mid.update.UpdateBean;
import com.fennovel.xssearch.module.search.bean.HotWordBean;
import com.search.app.data.config.AppConfigBean;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The app's API. CommonInterceptor adds the app's version to every request.
 */
public interface ApiService {

    /**
     * Emits one AdBean per subscription; AdConfigConsumer and AdConfigErrorConsumer match its
     * success and error types.
     */
    @GET("config/ad")
    Observable<AdBean> getConfig();

    @GET("config/app")
    Observable<AppConfigBean> getAppConfig();

    @GET("update")
    Observable<UpdateBean> checkUpdate();

    @GET("hotwords")
    Observable<HotWordBean> getHotWords();

    /**
     * Answers ["word",["suggestion1","suggestion2"]], read by SearchActivity.handleSuggest.
     */
    @GET("suggest")
    Observable<ResponseBody> getSuggest(@Query("wd") String word);
}
