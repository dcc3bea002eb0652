package com.download.library;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Stand-in for the downloader's annotation holder. */
public class DownloadingListener {

    /** Marks a callback run on the main thread. */
    @Target(ElementType.METHOD)
    public @interface MainThread {
    }
}
