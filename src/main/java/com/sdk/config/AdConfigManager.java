/*
 * Process-wide holder of the fetched ad config: AdConfigConsumer replaces adBean, and getConfig
 * searches it by slot.
 */
package com.sdk.config;

import com.dorromex.http.AdBean;

/**
 * Holds the last ad config fetched by the splash.
 */
public class AdConfigManager {

    public static final AdConfigManager INSTANCE = new AdConfigManager();

    public volatile AdBean adBean;

    public static AdConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * The slot's config, or null when the config has no such slot or none was fetched.
     */
    public AdBean.AdConfig getConfig(String slot) {
        // Reads the volatile field once, so the null check and the loop use the same bean even if
        // a new one is stored meanwhile.
        AdBean bean = adBean;
        if (bean == null || bean.ads == null) {
            return null;
        }
        for (AdBean.AdConfig config : bean.ads) {
            // The first matching entry wins and null entries are skipped. slot must be non-null
            // because it is the receiver of equals.
            if (config != null && slot.equals(config.slot)) {
                return config;
            }
        }
        return null;
    }
}
