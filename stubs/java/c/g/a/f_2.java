package c.g.a;

import android.content.Context;

/** Stand-in for the downloader's entry (not served by any registry): keeps the app context. */
public class f_2 {

    public static Context c_4;
    private static final f_2 INSTANCE = new f_2();

    public static f_2 c(Context context) {
        c_4 = context.getApplicationContext();
        return INSTANCE;
    }
}
