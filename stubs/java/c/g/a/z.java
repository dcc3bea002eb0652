package c.g.a;

import java.util.Map;

/** Stand-in for the downloader's request settings. */
public class z {
    /** The url to download. */
    public String g;
    /** Report progress (onProgress) as bytes come. */
    public boolean q;
    /** Request headers, sent with the request (empty names are skipped). */
    public Map<String, String> l;
    /** Follow HTTP redirects. */
    public boolean b;
    /** Retries after a failed attempt. */
    public int t;
    /** Connect and read timeout in millis (0: none). */
    public long p;
}
