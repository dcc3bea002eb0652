package com.fennovel.xssearch;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$search;
import com.fennovel.xssearch.splash.HotSplashActivity;
import com.fennovel.xssearch.splash.SplashActivity;

import common.lib.base.AppContext;

/**
 * Sets the app context, starts ARouter with the app's routes, and shows the hot splash when the
 * app comes back from the background.
 */
public class SearchApplication extends Application implements Application.ActivityLifecycleCallbacks {

    public int startedCount;
    public boolean wentToBackground;

    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.context = this;
        // ARouter's dex scan can miss the generated groups (it finds none under Robolectric):
        // its own group goes in before init, the app's after.
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$search());
        registerActivityLifecycleCallbacks(this);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        if (startedCount++ == 0 && wentToBackground) {
            wentToBackground = false;
            if (!(activity instanceof SplashActivity) && !(activity instanceof HotSplashActivity)) {
                ARouter.getInstance().build("/search/hotSplash").navigation();
            }
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        if (--startedCount == 0 && !activity.isChangingConfigurations()) {
            wentToBackground = true;
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
