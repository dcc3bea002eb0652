package com.base.lib.util;

import java.io.Closeable;
import java.io.IOException;

public class CloseUtils {

    /**
     * Closes the closeable after a block: a close failure is added to the block's throwable as
     * suppressed, or thrown when the block ended without one.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeException) {
            cause.addSuppressed(closeException);
        }
    }
}
