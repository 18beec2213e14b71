/*
 * Source-only annotation; its constant is the context key under which an Android log tag string is
 * stored.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LogTag {
    public static final ConsumerContext TAG_KEY = ConsumerContext.of("android_log_tag", String.class);
}
