/*
 * loadAd never delivers an ad: it calls onNoAd synchronously on the caller's thread before it
 * returns, and ignores the activity and container. getOperationData reads AdConfigManager.
 */
package common.lib;

import android.app.Activity;
import android.view.ViewGroup;

import com.dorromex.http.AdBean;
import com.sdk.config.AdConfigManager;

import java.util.List;

/**
 * loadAd is a plain stand-in for the ad networks, which are not rebuilt here: no slot ever fills,
 * and the callback hears so at once. getOperationData is the app's own: the operation items of the
 * fetched ad config.
 */
public class AdLoader {

    public interface Callback {
        void onNoAd(String slot);
    }

    public void loadAd(Activity activity, String slot, ViewGroup container, Callback callback) {
        // Callers must be ready for the callback to run during this call.
        callback.onNoAd(slot);
    }

    /**
     * The operation items that the fetched ad config holds for the slot, or null.
     */
    public static List<AdBean.OperationData> getOperationData(String slot) {
        AdBean.AdConfig config = AdConfigManager.getInstance().getConfig(slot);
        // Null when there is no config or no matching slot; otherwise the slot's operation list,
        // which may itself be null.
        return config == null ? null : config.operation;
    }
}
