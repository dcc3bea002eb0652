/*
 * Shows a toast using the application context; duration takes Toast.LENGTH_SHORT or
 * Toast.LENGTH_LONG.
 */
package common.lib.base.utils;

import android.widget.Toast;

import common.lib.base.AppContext;

public class ToastUtils {

    public static void show(String text, int duration) {
        Toast.makeText(AppContext.context, text, duration).show();
    }
}
