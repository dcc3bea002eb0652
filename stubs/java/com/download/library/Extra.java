package com.download.library;

import java.util.Map;

/** Stand-in for the downloader's request settings. */
public class Extra {
    /** The url to download. */
    public String mUrl;
    /** Report progress (onProgress) as bytes come. */
    public boolean mQuickProgress;
    /** Request headers, sent with the request (empty names are skipped). */
    public Map<String, String> mHeaders;
    /** Show a notification while downloading; the stand-in shows none. */
    public boolean mEnableIndicator;
    /** Retries after a failed attempt. */
    public int mRetry;
    /** Connect and read timeout in millis (0: none). */
    public long mBlockMaxTime;
}
