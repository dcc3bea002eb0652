/*
 * The splash's answer to the agreement dialog: agreeing stores false under sp_key_agreement and
 * then starts the permission request; disagreeing finishes the splash.
 */
package com.search.app.splash;

import com.fennovel.xssearch.splash.SplashActivity;
import com.search.app.dialog.agreement.AgreementDialog;
import com.search.app.util.SpUtils;

/**
 * Agree: the agreement is not shown again and the permission request starts. Disagree: the app
 * closes.
 */
public class AgreementCallback implements AgreementDialog.Callback {

    public final SplashActivity activity;

    public AgreementCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAgree() {
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // read right after sees false.
        SpUtils.putBoolean("sp_key_agreement", false);
        SplashActivity.startPermissionRequest(activity);
    }

    @Override
    public void onDisagree() {
        activity.finish();
    }
}
