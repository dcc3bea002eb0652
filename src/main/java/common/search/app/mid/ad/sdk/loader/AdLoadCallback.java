/*
 * No-ad callback with an empty handler, so a missing fill leaves the slot unchanged.
 */
package common.search.app.mid.ad.sdk.loader;

import common.lib.AdLoader;

/**
 * The search tab's ad slot: without a fill there is nothing to show.
 */
public class AdLoadCallback implements AdLoader.Callback {

    public AdLoadHelper helper;

    public AdLoadCallback(AdLoadHelper helper) {
        this.helper = helper;
    }

    @Override
    public void onNoAd(String slot) {
    }
}
