/*
 * Loads pages of native feed items through NativeCPUManager and hands them to whichever
 * NewsListView is attached. The constructor sets up a 16-character user id that is kept in
 * SpUtils, so every request sends the same id across launches. It also configures the manager
 * once, with the inner listener. loadNews picks the page number and records the refresh flag
 * before it requests. Later, the listener reads that flag to tell the view whether the results
 * replace the list or extend it.
 */
package com.fennovel.xssearch.module.news.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.base.lib.mvp.base.BasePresenter;

import com.baidu.mobads.nativecpu.CPUAdRequest;
import com.baidu.mobads.nativecpu.CpuLpFontSize;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.baidu.mobads.nativecpu.NativeCPUManager;

import com.app.main.module.news.view.NewsListView;
import com.search.app.util.SpUtils;

import java.util.List;
import java.util.UUID;

/**
 * 百度信息流列表
 */
public class BaiduNewsListPresenter extends BasePresenter<NewsListView> {

    public NativeCPUManager cpuManager;

    /**
     * Page counter sent with each request: a refresh, then two load-more calls request pages 1, 2
     * and 3.
     */
    public int pageIndex = 1;

    public String userId;

    /**
     * Written by loadNews and read by the listener callbacks, so each callback reports the flag
     * from the most recent loadNews call.
     */
    public boolean refresh;

    public BaiduNewsListPresenter(Context context) {
        String id = SpUtils.getString("sp_key_baidu_id", "");
        if (TextUtils.isEmpty(id)) {
            // A hyphen-free UUID is 32 hex characters, and the first 16 are kept; storing the
            // value means later constructions take the else branch and reuse it.
            userId = UUID.randomUUID().toString().replace("-","").substring(0, 16);
            SpUtils.putString("sp_key_baidu_id", userId);
        }else {
            userId = id;
        }
        //创建原生CPU管理类
        cpuManager = new NativeCPUManager(context, "YOUR_BAIDU_APP_ID", new CpuAdListener());
        cpuManager.setLpFontSize(CpuLpFontSize.REGULAR); //设置落地页字体大小
        cpuManager.setLpDarkMode(false); //是否开启落地页深色模式
    }

    public void loadNews(int channelId, boolean isRefresh) {
        // A channelId of 0 falls back to slot 1001. Any other value is used as the slot directly.
        int slotId = channelId == 0 ? 1001 : channelId;
        this.refresh = isRefresh;
        if (isRefresh) {
            pageIndex = 1;
        }else {
            pageIndex ++;
        }
        //自定义cpu请求参数类
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        //设置应用下载弹窗
        builder.setDownloadAppConfirmPolicy(1);
        builder.setCustomUserId(userId);
        // Request parameters are rebuilt on every load so that each one carries the persisted user
        // id.
        cpuManager.setRequestParameter(builder.build());
        cpuManager.setRequestTimeoutMillis(10000); //设置请求超时时间
        // Returns at once; results arrive later through CpuAdListener, which forwards them to the
        // view.
        cpuManager.loadAd(pageIndex, slotId, true);
    }

    /**
     * Errors and "no ad" both end in finishLoading. Results are dropped when no view is attached.
     */
    public class CpuAdListener implements NativeCPUManager.CPUAdListener {

        @Override
        public void onAdError(String msg, int code) {
            if (view != null) {
                // Both failure paths only end the loading state and pass the same refresh flag as
                // a successful load would.
                view.finishLoading(refresh);
            }
        }

        @Override
        public void onAdLoaded(List<IBasicCPUData> list) {
            if (view != null) {
                view.showNewsList(list, refresh);
            }
        }

        @Override
        public void onNoAd(String msg, int code) {
            if (view != null) {
                view.finishLoading(refresh);
            }
        }

        @Override
        public void onVideoDownloadSuccess() {

        }

        @Override
        public void onVideoDownloadFailed() {

        }

        @Override
        public void onAdStatusChanged(String appPackageName) {

        }

        @Override
        public void onAdClick() {

        }
    }

}
