package com.fennovel.xssearch.splash;

import android.Manifest;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import c.i.a.k;
import c.p.a.c_2;
import c.p.a.e_2;

import com.alibaba.android.arouter.facade.annotation.Route;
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
import com.search.app.api.ApiManager;
import com.search.app.data.config.AppConfigErrorConsumer;
import com.search.app.data.config.AppConfigRepository;
import com.search.app.dialog.agreement.AgreementDialog;
import com.search.app.splash.AgreementCallback;
import com.search.app.splash.SplashAdCallback;
import com.search.app.util.SpUtils;
import com.dorromex.baselib.base.BaseActivity;

import d.a.a.b.f_2;
import d.a.a.b.g_2;
import d.a.a.f.e.b.h_2;

import g.b0;

import j.d0;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

@Route(path = "/search/splash")
public class SplashActivity extends BaseActivity {

    public FrameLayout adContainer;
    public e_2 permissions;
    // 是否返回了页面 兼容开屏广告
    public boolean resumed;
    public AgreementDialog agreementDialog;
    public SplashAdLoader splashAd;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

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
            synchronized (RetrofitClient.class) {
                if (RetrofitClient.instance == null) {
                    RetrofitClient.instance = new RetrofitClient();
                }
            }
        }
        RetrofitClient retrofitClient = RetrofitClient.instance;
        if (retrofitClient.apiService == null) {
            b0.a clientBuilder = new b0.a();
            clientBuilder.b(60L, TimeUnit.SECONDS);
            clientBuilder.c(60L, TimeUnit.SECONDS);
            clientBuilder.e(60L, TimeUnit.SECONDS);
            g.n0.a loggingInterceptor = new g.n0.a(new HttpLogger(retrofitClient));
            loggingInterceptor.b_3 = g.n0.a.a_2.BODY;
            clientBuilder.a(loggingInterceptor);
            try {
                SslUtils.SslParams sslParams = SslUtils.getSslParams();
                clientBuilder.d(sslParams.sslSocketFactory, sslParams.trustManager);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            clientBuilder.a(new CommonInterceptor(retrofitClient));
            b0 okHttpClient = new b0(clientBuilder);
            k gson = new k();
            d0.b retrofitBuilder = new d0.b();
            retrofitBuilder.a("http://api.example");
            retrofitBuilder.c(okHttpClient);
            j.j0.a.a converterFactory = j.j0.a.a.c(gson);
            retrofitBuilder.d.add(Objects.requireNonNull(converterFactory, "factory == null"));
            j.i0.a.h_2 callAdapterFactory = j.i0.a.h_2.b();
            retrofitBuilder.e.add(Objects.requireNonNull(callAdapterFactory, "factory == null"));
            retrofitClient.apiService = retrofitBuilder.b().b(ApiService.class);
        }
        retrofitClient.apiService.getConfig().j(d.a.a.h.a.a_4).g(d.a.a.a.a.a.b())
                .h(new AdConfigConsumer(adConfigManager), new AdConfigErrorConsumer(adConfigManager));

        AppConfigRepository configRepository = AppConfigRepository.getInstance();
        ApiManager.getInstance().getApi().getAppConfig().j(d.a.a.h.a.a_4).g(d.a.a.a.a.a.b())
                .h(config -> configRepository.update(config), AppConfigErrorConsumer.INSTANCE);

        if (SpUtils.getBoolean("sp_key_agreement", true)) {
            agreementDialog = new AgreementDialog(this);
            agreementDialog.callback = new AgreementCallback(this);
            agreementDialog.show();
        } else {
            requestPermissions();
        }

    }

    public void loadSplashAd(Boolean granted) {
        if (splashAd == null) {
            splashAd = new SplashAdLoader();
        }
        splashAd.load(this, "10009splashG6", adContainer, new SplashAdCallback(this));
    }

    public final void navigateToHome() {
        if (resumed) {
            c.a.a.a.d.a.b().a("/search/homepage").navigation();
            finish();
            return;
        }

        resumed = true;
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPause() {
        super.onPause();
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

    public static void startPermissionRequest(SplashActivity activity) {
        activity.requestPermissions();
    }

    public static void navigateHomeIfReady(SplashActivity activity) {
        activity.navigateToHome();
    }

    public final void requestPermissions() {
        e_2 rxPermissions = new e_2(this);
        permissions = rxPermissions;
        String[] requested = {Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE};
        d.a.a.b.e_2<Object> trigger = d.a.a.b.e_2.f(e_2.c);
        c_2 composer = new c_2(rxPermissions, requested);
        f_2<Boolean> source = ((g_2<Object, Boolean>) Objects.requireNonNull(composer, "composer is null")).a(trigger);
        Objects.requireNonNull(source, "source is null");
        // load the splash ad once the request completes, go on to the home page on error
        (source instanceof d.a.a.b.e_2 ? (d.a.a.b.e_2<Boolean>) source : new h_2<>(source))
                .h(this::loadSplashAd, throwable -> navigateToHome());
    }

}
