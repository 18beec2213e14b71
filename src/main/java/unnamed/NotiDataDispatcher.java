/*
 * Process-wide hand-off point for push notification data. One static callback is registered,
 * replaced or cleared, and notifyReceived passes each NotiData to it when one is set.
 */
package unnamed;

import net.daum.android.cafe.model.push.NotiData;

public final class NotiDataDispatcher {
    public static final int $stable = 0;
    public static final NotiDataDispatcher INSTANCE = new NotiDataDispatcher();
    /**
     * Holds at most one listener, and registering again replaces the previous one.
     */
    public static kotlin.jvm.functions.Function1 callback;

    public final void notifyReceived(NotiData notiData) {
        // Null data throws here. When no callback is registered, the data is dropped.
        notiData.getClass();
        kotlin.jvm.functions.Function1 function1 = callback;
        if (function1 != null) {
            function1.invoke(notiData);
        }
    }

    public final synchronized void register(kotlin.jvm.functions.Function1 callback2) {
        callback2.getClass();
        callback = callback2;
    }

    public final synchronized void unregister() {
        callback = null;
    }
}
