/*
 * Singleton that routes an operation item to /search/webView, passing its getLink value as the url
 * extra. AdLoader.getOperationData returns such items.
 */
package common.search.app.mid.ad.operation;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorromex.http.AdBean;

/**
 * Opens an operation item's link in the web screen.
 */
public class OperationHandler {

    public static final OperationHandler INSTANCE = new OperationHandler();

    public static OperationHandler getInstance() {
        return INSTANCE;
    }

    public void handle(AdBean.OperationData data) {
        ARouter.getInstance().build("/search/webView").withString("url", data.getLink()).navigation();
    }
}
