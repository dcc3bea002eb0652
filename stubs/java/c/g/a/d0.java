package c.g.a;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Stand-in for the downloader's request: downloads a.g on a worker thread into the app's download
 * folder and tells the listener on the main thread.
 */
public class d0 {

    public final z a = new z();
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    private d0(Context context) {
        this.context = context;
    }

    public static d0 c(Context context) {
        return new d0(context);
    }

    /** Turns on progress reports (a.q). */
    public d0 a() {
        a.q = true;
        return this;
    }

    public void b(final h_2 listener) {
        new Thread(() -> {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            String name = Uri.parse(a.g).getLastPathSegment();
            File file = new File(dir != null ? dir : context.getFilesDir(), TextUtils.isEmpty(name) ? "download" : name);
            Throwable error = null;
            for (int i = 0; i <= a.t; i++) {
                try {
                    fetch(file, listener);
                    error = null;
                    break;
                } catch (Exception e) {
                    error = e;
                }
            }
            Throwable result = error;
            main.post(() -> listener.onResult(result, result == null ? Uri.fromFile(file) : null, a.g, a));
        }).start();
    }

    private void fetch(File file, h_2 listener) throws IOException {
        long start = System.currentTimeMillis();
        HttpURLConnection conn = (HttpURLConnection) new URL(a.g).openConnection();
        conn.setConnectTimeout((int) a.p);
        conn.setReadTimeout((int) a.p);
        conn.setInstanceFollowRedirects(a.b);
        if (a.l != null) {
            for (Map.Entry<String, String> h : a.l.entrySet()) {
                if (!TextUtils.isEmpty(h.getKey())) conn.setRequestProperty(h.getKey(), h.getValue());
            }
        }
        try {
            if (conn.getResponseCode() >= 400) {
                throw new IOException("HTTP " + conn.getResponseCode() + " for " + a.g);
            }
            long length = conn.getContentLengthLong();
            String ua = a.l == null ? null : a.l.get("User-Agent");
            String cd = conn.getHeaderField("Content-Disposition");
            main.post(() -> listener.onStart(a.g, a.g, ua, cd, length, a));
            file.getParentFile().mkdirs();
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buf = new byte[8192];
                long done = 0;
                for (int n; (n = in.read(buf)) != -1; ) {
                    out.write(buf, 0, n);
                    done += n;
                    long d = done, used = System.currentTimeMillis() - start;
                    if (a.q) main.post(() -> listener.onProgress(a.g, d, length, used));
                }
            }
        } finally {
            conn.disconnect();
        }
    }
}
