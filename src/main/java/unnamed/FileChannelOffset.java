/*
 * At class load, looks up the FileOutputStream class and, when UnsafeAccess is available, the raw
 * offset of its channel field, storing -1 whenever either step fails; it also creates a per-thread
 * holder.
 */
package unnamed;

import java.lang.reflect.Field;

public abstract class FileChannelOffset {
    public static final ThreadLocal<Object> localHolder;

    public static final Class fileOutputStreamClass;
    public static final long channelFieldOffset;
    static {
        localHolder = new ThreadLocal<Object>();
        Class fosc = null;
        try {
            fosc = Class.forName("java.io.FileOutputStream");
        } catch (ClassNotFoundException cnfe) { /* noop */ }
        fileOutputStreamClass = fosc;
        long offset;
        if (fileOutputStreamClass != null) {
            try {
                if (UnsafeAccess.available) {
                    Field channelField = fileOutputStreamClass.getDeclaredField("channel");
                    offset = UnsafeAccess.unsafe.objectFieldOffset(channelField);
                } else {
                    offset = -1L;
                }
            } catch (Throwable t) {
                // Catching Throwable keeps a missing field or an Unsafe error from failing class
                // initialization; -1 marks the offset as unknown.
                offset = -1L;
            }
        } else {
            offset = -1L;
        }
        channelFieldOffset = offset;
    }
}
