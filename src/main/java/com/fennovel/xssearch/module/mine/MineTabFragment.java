/*
 * The Mine tab. It binds rows for the version, the user agreement, the privacy agreement and
 * feedback, plus a logo. The two agreement rows open the in-app web screen at fixed pages, and the
 * other clicks go to listener classes that receive this fragment. It shows a fixed version name
 * and reapplies the status-bar style whenever the tab becomes visible, because the host switches
 * tabs by hiding and showing fragments.
 */
package com.fennovel.xssearch.module.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.main.module.mine.FeedbackClickListener;
import com.app.main.module.mine.LogoClickListener;
import com.app.main.module.mine.VersionClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.fennovel.xssearch.R;
import com.dorromex.baselib.base.BaseFragment;

public class MineTabFragment extends BaseFragment {

    public TextView versionNameText;
    public RelativeLayout versionRow;

    public RelativeLayout privacyAgreementRow;
    public RelativeLayout userAgreementRow;
    public RelativeLayout feedbackRow;
    public ImageView logoView;
    public long lastTapTime;
    public int tapCount;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_about;
    }

    @Override
    public void initViews(View view) {
        versionNameText = view.findViewById(R.id.tv_version_name);
        versionRow = view.findViewById(R.id.rel_version);
        userAgreementRow = view.findViewById(R.id.rel_user_agreement);
        privacyAgreementRow = view.findViewById(R.id.rel_privacy_agreement);
        feedbackRow = view.findViewById(R.id.rel_feed_back);
        logoView = view.findViewById(R.id.img_logo);

        versionRow.setOnClickListener(new VersionClickListener(this));

        // Only a url is passed, so the web screen shows the page's own title.
        userAgreementRow.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/search/webView")
                    .withString("url", "http://www.appsite.example/user.html")
                    .navigation();
        });
        privacyAgreementRow.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/search/webView")
                    .withString("url", "http://www.appsite.example/agreement.html")
                    .navigation();
        });

        logoView.setOnClickListener(new LogoClickListener(this));

        feedbackRow.setOnClickListener(new FeedbackClickListener(this));

        // A fixed literal, not read from the installed package.
        versionNameText.setText("2.0.0");
    }

    /**
     * Arguments are set to an empty bundle, so getArguments returns a bundle rather than null.
     */
    public static MineTabFragment newInstance() {
        Bundle args = new Bundle();
        MineTabFragment fragment = new MineTabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Does nothing when the fragment has no view yet or no longer has one. Otherwise it styles the
     * status bar through the host activity, using this layout's status-bar placeholder.
     */
    public final void updateStatusBar() {
        if (getView() != null) {
            ImmersionBar.with(getActivity())
                    .statusBarView(getView().findViewById(R.id.weather_status_bar_view))
                    .statusBarColor(R.color.search_app_color)
                    .statusBarDarkFont(true)
                    .statusBarAlpha(0)
                    .init();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        updateStatusBar();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            updateStatusBar();
        }
    }
}
