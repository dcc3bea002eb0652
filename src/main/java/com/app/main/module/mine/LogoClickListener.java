package com.app.main.module.mine;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.pm.PackageInfoCompat;

import com.fennovel.xssearch.module.mine.MineTabFragment;

import common.lib.base.utils.ToastUtils;

/**
 * Counts quick taps on the logo; the fifth shows the app's version name and code.
 */
public class LogoClickListener implements View.OnClickListener {

    /** Taps further apart than this start the count again. */
    public static final long QUICK_TAP_MILLIS = 1000;

    public final MineTabFragment fragment;

    public LogoClickListener(MineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        long now = System.currentTimeMillis();
        fragment.tapCount = now - fragment.lastTapTime < QUICK_TAP_MILLIS ? fragment.tapCount + 1 : 1;
        fragment.lastTapTime = now;
        if (fragment.tapCount >= 5) {
            fragment.tapCount = 0;
            Context context = v.getContext();
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                ToastUtils.show(info.versionName + " (" + PackageInfoCompat.getLongVersionCode(info) + ")", Toast.LENGTH_SHORT);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
