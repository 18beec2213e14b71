package net.android.cafe.core.widget.cafelayout;

import net.daum.android.cafe.util.setting.MainTab;

/**
 * Process-wide holder of the one layout listener that is told when a notification arrives for a
 * main tab; the layout on screen registers itself on resume and unregisters on pause, so a later
 * register replaces an earlier one.
 */
public final class NotificationCenter {
    public interface Listener {
        void onReceiveNotification(MainTab tab);
    }

    private static Listener listener;

    private NotificationCenter() {
    }

    public static synchronized void register(Listener newListener) {
        listener = newListener;
    }

    public static synchronized void unregister() {
        listener = null;
    }

    public static void notifyReceive(MainTab tab) {
        Listener current;
        synchronized (NotificationCenter.class) {
            current = listener;
        }
        if (current != null) {
            current.onReceiveNotification(tab);
        }
    }
}
