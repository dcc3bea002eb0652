/*
 * Plain mutable record: a released flag, the AdLoader, and a load timestamp.
 */
package common.search.app.mid.ad.sdk.loader;

import common.lib.AdLoader;

/**
 * The loader of one ad place and when it last loaded.
 */
public class AdLoadHelper {
    public boolean released;
    public AdLoader loader;
    public long lastLoadTime;
}
