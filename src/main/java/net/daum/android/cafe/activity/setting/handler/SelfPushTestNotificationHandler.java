/*
 * Keeps one process-wide listener for new-message events. A settings screen registers itself, any
 * caller of notifyReceiveNewMessage triggers its callback, and unregistering drops it.
 */
package net.daum.android.cafe.activity.setting.handler;

/**
 * 알림 테스트를 위해 설정 탭에서 사용할 클래스입니다.
 */
public class SelfPushTestNotificationHandler {

    private SelfPushTestNotificationListener selfPushTestNotificationListener;

    private SelfPushTestNotificationHandler() {
    }

    /**
     * Replaces any earlier listener, so only the latest registration receives callbacks.
     */
    public synchronized void registerPushHandler(SelfPushTestNotificationListener selfPushTestNotificationListener) {
        this.selfPushTestNotificationListener = selfPushTestNotificationListener;
    }

    public synchronized void unregisterPushHandler() {
        this.selfPushTestNotificationListener = null;
    }

    /**
     * Does nothing when no listener is registered, so callers need not check first.
     */
    public void notifyReceiveNewMessage() {
        if (selfPushTestNotificationListener == null) {
            return;
        }
        selfPushTestNotificationListener.onReceiveNewMessage();
    }

    public static SelfPushTestNotificationHandler getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public interface SelfPushTestNotificationListener {
        void onReceiveNewMessage();
    }

    /**
     * The holder class is initialized only on the first getInstance call, and JVM class
     * initialization creates INSTANCE exactly once, even across threads.
     */
    private static final class InstanceHolder {
        private static final SelfPushTestNotificationHandler INSTANCE = new SelfPushTestNotificationHandler();
    }
}
