package net.daum.android.cafe.util.memory;

/**
 * Frees the resources of several objects at once (commands, callbacks, views, dialogs).
 */
public final class MemoryUtil {

    private MemoryUtil() {
    }

    /**
     * Calls release() on each Releasable; null entries and objects that are not Releasable are
     * skipped.
     */
    public static void release(Object... objects) {
        if (objects == null) {
            return;
        }
        for (Object object : objects) {
            if (object instanceof Releasable) {
                ((Releasable) object).release();
            }
        }
    }
}
