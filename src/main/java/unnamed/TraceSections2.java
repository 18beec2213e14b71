/*
 * Singleton wrapper that forwards counter, async-section and enabled checks straight to
 * android.os.Trace. It holds no state, so each method is a single direct call to the platform.
 */
package unnamed;

import android.os.Trace;

public final class TraceSections2 {
    public static final TraceSections2 INSTANCE = new TraceSections2();

    public final void setCounter(String counterName, long counterValue) {
        Trace.setCounter(counterName, counterValue);
    }

    /**
     * An async section is closed by endAsyncSection with the same name and cookie, which lets
     * overlapping sections with one name be told apart.
     */
    public final void beginAsyncSection(String sectionName, int cookie) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public final void endAsyncSection(String sectionName, int cookie) {
        Trace.endAsyncSection(sectionName, cookie);
    }

    public final boolean isEnabled() {
        return Trace.isEnabled();
    }

    public final void setCounter(String counterName, int counterValue) {
        // The int value is widened to long for Trace.setCounter, so it records the same value as
        // the long overload.
        Trace.setCounter(counterName, counterValue);
    }
}
