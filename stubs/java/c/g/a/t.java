package c.g.a;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/** Stand-in for the downloader's annotation holder. */
public class t {

    /** Marks a callback run on the main thread. */
    @Target(ElementType.METHOD)
    public @interface a {
    }
}
