package com.baidu.mobads.nativecpu;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.List;

/**
 * Stand-in for Baidu's content SDK manager, which is not rebuilt here: loadAd answers "no ad",
 * unless a test has queued items with {@link #queueItems}, which the next loadAd delivers.
 * Answers are posted to the main thread, as the SDK's are.
 */
public class NativeCPUManager {

    public interface CPUAdListener {
        void onAdError(String msg, int code);

        void onAdLoaded(List<IBasicCPUData> list);

        void onNoAd(String msg, int code);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdStatusChanged(String appPackageName);

        void onAdClick();
    }

    /** Pages queued by tests, one per loadAd call. */
    public static final ArrayDeque<List<IBasicCPUData>> queued = new ArrayDeque<>();
    /** The page and channel of the last loadAd call. */
    public static int lastPage, lastChannel;

    public static void queueItems(List<IBasicCPUData> items) {
        queued.add(items);
    }

    public CPUAdListener listener;

    /**
     * The context and appId are ignored here, as are the setters below; the SDK uses them for its
     * requests.
     */
    public NativeCPUManager(Context context, String appId, CPUAdListener listener) {
        this.listener = listener;
    }

    public void setRequestParameter(CPUAdRequest request) {
    }

    public void setRequestTimeoutMillis(int millis) {
    }

    public void setLpFontSize(CpuLpFontSize size) {
    }

    public void setLpDarkMode(boolean dark) {
    }

    public void loadAd(int page, int channel, boolean showAd) {
        lastPage = page;
        lastChannel = channel;
        List<IBasicCPUData> items = queued.poll();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (items != null) {
                listener.onAdLoaded(items);
            } else {
                listener.onNoAd("no ad", 0);
            }
        });
    }
}
