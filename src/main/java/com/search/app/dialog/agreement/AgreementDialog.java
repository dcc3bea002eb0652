/*
 * Non-cancelable dialog that forces a choice. The two link texts open pages through ARouter's
 * web-view route, and the agree and disagree texts close the dialog before they call the callback.
 */
package com.search.app.dialog.agreement;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennovel.xssearch.R;

/**
 * The first-launch agreement: the user agreement and privacy pages open in the web screen; agree
 * and disagree go to the callback.
 */
public class AgreementDialog extends Dialog {

    public interface Callback {
        void onAgree();

        void onDisagree();
    }

    /**
     * Must be set before either button is tapped, because the handlers call it without a null
     * check.
     */
    public Callback callback;

    public AgreementDialog(Activity activity) {
        super(activity);
        // Back presses and outside touches do not close it, so only agree or disagree ends it.
        setCancelable(false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_agreement);
        findViewById(R.id.tv_user_agreement).setOnClickListener(v -> openPage("http://www.appsite.example/user.html"));
        findViewById(R.id.tv_privacy_agreement).setOnClickListener(v -> openPage("http://www.appsite.example/agreement.html"));
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            // Dismissing first means the dialog is already gone when the callback starts the
            // permission request or finishes the activity.
            dismiss();
            callback.onAgree();
        });
        findViewById(R.id.tv_disagree).setOnClickListener(v -> {
            dismiss();
            callback.onDisagree();
        });
    }

    public static void openPage(String url) {
        ARouter.getInstance().build("/search/webView").withString("url", url).navigation();
    }
}
