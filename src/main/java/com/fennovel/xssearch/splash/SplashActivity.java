/*
 * Runs the cold-start splash screen: builds the shared network client once, fetches ad and app
 * config in the background, and then either shows the agreement dialog or goes straight to asking
 * for permissions. The permission result, whether granted or denied, leads to loading the splash
 * ad, and an error in the request goes to the home page. The resumed flag, set in onResume and
 * cleared in onPause, lets navigateToHome defer leaving until the screen is in the foreground. The
 * home route opens only from navigateToHome, and the activity finishes right after.
 */
package com.fennovel.xssearch.splash;

import android.Manifest;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions3.RxPermissions;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.xssearch.R;
import com.sdk.SplashAdLoader;
import com.sdk.config.AdConfigConsumer;
import com.sdk.config.AdConfigErrorConsumer;
import com.sdk.config.AdConfigManager;
import com.sdk.net.ApiService;
import com.sdk.net.CommonInterceptor;
import com.sdk.net.HttpLogger;
import com.sdk.net.RetrofitClient;
import com.sdk.net.SslUtils;
import com.app.main.net.ApiManager;
import com.search.app.data.config.AppConfigErrorConsumer;
import com.search.app.data.config.AppConfigRepository;
import com.search.app.dialog.agreement.AgreementDialog;
import com.search.app.splash.AgreementCallback;
import com.search.app.splash.SplashAdCallback;
import com.search.app.util.SpUtils;
import com.dorromex.baselib.base.BaseActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.internal.operators.observable.ObservableFromUnsafeSource;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

@Route(path = "/search/splash")
public class SplashActivity extends BaseActivity {

    public FrameLayout adContainer;
    public RxPermissions permissions;
    // 是否返回了页面 兼容开屏广告
    public boolean resumed;
    public AgreementDialog agreementDialog;
    public SplashAdLoader splashAd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must come before setContentView, which is why the window setup
        // precedes the layout.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .fullScreen(true);

        adContainer = findViewById(R.id.frame_splash_ad);

        AdConfigManager adConfigManager = AdConfigManager.getInstance();
        // lazily create the shared client holder
        if (RetrofitClient.instance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating an instance.
            synchronized (RetrofitClient.class) {
                if (RetrofitClient.instance == null) {
                    RetrofitClient.instance = new RetrofitClient();
                }
            }
        }
        RetrofitClient retrofitClient = RetrofitClient.instance;
        // The client stack is built only while apiService is null; later launches in the same
        // process reuse it.
        if (retrofitClient.apiService == null) {
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
            clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
            clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLogger(retrofitClient));
            // BODY level passes full request and response bodies to HttpLogger.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            clientBuilder.addInterceptor(loggingInterceptor);
            // If the SSL parameters can't be obtained, the exception is printed and the builder
            // keeps OkHttp's default socket factory.
            try {
                SslUtils.SslParams sslParams = SslUtils.getSslParams();
                clientBuilder.sslSocketFactory(sslParams.sslSocketFactory, sslParams.trustManager);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            // Added after the logger, so the logger sees each request as it was before
            // CommonInterceptor runs.
            clientBuilder.addInterceptor(new CommonInterceptor(retrofitClient));
            OkHttpClient okHttpClient = clientBuilder.build();
            Gson gson = new Gson();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(RetrofitClient.baseUrl());
            retrofitBuilder.client(okHttpClient);
            GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
            retrofitBuilder.addConverterFactory(Objects.requireNonNull(converterFactory, "factory == null"));
            RxJava3CallAdapterFactory callAdapterFactory = RxJava3CallAdapterFactory.create();
            retrofitBuilder.addCallAdapterFactory(Objects.requireNonNull(callAdapterFactory, "factory == null"));
            retrofitClient.apiService = retrofitBuilder.build().create(ApiService.class);
        }
        // Ad config and app config are fetched side by side on io threads and delivered on the
        // main thread; neither waits for the other or for the agreement step below.
        retrofitClient.apiService.getConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AdConfigConsumer(adConfigManager), new AdConfigErrorConsumer(adConfigManager));

        AppConfigRepository configRepository = AppConfigRepository.getInstance();
        ApiManager.getInstance().getApiService().getAppConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(config -> configRepository.update(config), AppConfigErrorConsumer.INSTANCE);

        // The flag defaults to true, so the agreement dialog shows until false is stored under
        // sp_key_agreement; otherwise permissions are requested at once.
        if (SpUtils.getBoolean("sp_key_agreement", true)) {
            agreementDialog = new AgreementDialog(this);
            agreementDialog.callback = new AgreementCallback(this);
            agreementDialog.show();
        } else {
            requestPermissions();
        }

    }

    /**
     * granted is not read, so the ad loads whether or not every permission was granted.
     */
    public void loadSplashAd(Boolean granted) {
        if (splashAd == null) {
            splashAd = new SplashAdLoader();
        }
        splashAd.load(this, "10009splashG6", adContainer, new SplashAdCallback(this));
    }

    /**
     * Navigates only while the screen is in the foreground. Example: if this is called while
     * paused, it only sets resumed to true; on return onResume finds it true and calls here again,
     * which now opens /search/homepage and finishes, so back from home does not return to the
     * splash.
     */
    public final void navigateToHome() {
        if (resumed) {
            ARouter.getInstance().build("/search/homepage").navigation();
            finish();
            return;
        }

        resumed = true;
    }

    /**
     * The empty body swallows the back key, so the splash can't be left before navigation.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the flag here makes a navigateToHome call during the pause wait for onResume.
        resumed = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumed) {
            navigateToHome();
        }

        resumed = true;
    }

    /**
     * Static entry points that forward to the instance methods for callers holding only the
     * activity.
     */
    public static void startPermissionRequest(SplashActivity activity) {
        activity.requestPermissions();
    }

    public static void navigateHomeIfReady(SplashActivity activity) {
        activity.navigateToHome();
    }

    public final void requestPermissions() {
        RxPermissions rxPermissions = new RxPermissions(this);
        permissions = rxPermissions;
        String[] requested = {Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        // ensure turns the single trigger into one Boolean, true only if all three permissions are
        // granted.
        Observable<Object> trigger = Observable.just(RxPermissions.TRIGGER);
        ObservableTransformer<Object, Boolean> composer = rxPermissions.ensure(requested);
        ObservableSource<Boolean> source = Objects.requireNonNull(composer, "composer is null").apply(trigger);
        // A source that is not already an Observable is wrapped below so it can be subscribed to
        // the same way.
        Objects.requireNonNull(source, "source is null");
        // load the splash ad once the request completes, go on to the home page on error
        (source instanceof Observable ? (Observable<Boolean>) source : new ObservableFromUnsafeSource<>(source))
                .subscribe(this::loadSplashAd, throwable -> navigateToHome());
    }

}
