/*
 * Static slot for the application context. SpUtils, ToastUtils and CommonInterceptor fail with
 * NullPointerException if they read it before it is set.
 */
package common.lib.base;

import android.content.Context;

/**
 * The application context, set once by the Application at start.
 */
public class AppContext {
    public static Context context;
}
