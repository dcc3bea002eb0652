package com.app.main.module.mine;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennovel.xssearch.module.mine.MineTabFragment;

/**
 * Opens the feedback page in the web screen.
 */
public class FeedbackClickListener implements View.OnClickListener {

    public final MineTabFragment fragment;

    public FeedbackClickListener(MineTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ARouter.getInstance()
                .build("/search/webView")
                .withString("url", "http://www.appsite.example/feedback.html")
                .navigation();
    }
}
