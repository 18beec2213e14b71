/*
 * Process-wide singleton that relays a new-message event for a notice tab to at most one
 * registered listener. Registering replaces any earlier listener, and unregistering clears it.
 * When nothing is registered, notifyReceiveNewMessage drops the event.
 */
package net.daum.android.cafe.activity.notice.handler;

import net.daum.android.cafe.activity.notice.MyNoticeFragment;

public class MyNoticeNotificationHandler {

    public interface MyNoticeNotificationListener {
        void onReceiveNewMessage(MyNoticeFragment.Tab tab);
    }

    private MyNoticeNotificationListener myNoticeNotificationListener;

    private MyNoticeNotificationHandler() {
    }

    /**
     * The holder class idiom creates INSTANCE lazily on the first getInstance call, and class
     * loading makes that creation thread-safe.
     */
    private static final class InstanceHolder {
        private static final MyNoticeNotificationHandler INSTANCE = new MyNoticeNotificationHandler();
    }


    public synchronized void registerPushHandler(MyNoticeNotificationListener myNoticeNotificationListener) {
        this.myNoticeNotificationListener = myNoticeNotificationListener;
    }

    public synchronized void unregisterPushHandler() {
        this.myNoticeNotificationListener = null;
    }


    public void notifyReceiveNewMessage(MyNoticeFragment.Tab tab) {
        if (myNoticeNotificationListener != null)
            myNoticeNotificationListener.onReceiveNewMessage(tab);
    }

    public static MyNoticeNotificationHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }
}
