package unnamed;

/**
 * Holds the one listener that a self-test push message is handed to.
 */
public final class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    public NewMessageListener pushHandler;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    /**
     * The field is copied once, so the null check and the call see the same handler even if it is
     * unregistered concurrently.
     */
    public void notifyReceiveNewMessage() {
        NewMessageListener pushHandler = this.pushHandler;
        if (pushHandler != null) {
            pushHandler.onReceiveNewMessage();
        }
    }

    /**
     * Only one handler is held. Registering replaces the previous one.
     */
    public synchronized void registerPushHandler(NewMessageListener pushHandler) {
        this.pushHandler = pushHandler;
    }

    public synchronized void unregisterPushHandler() {
        this.pushHandler = null;
    }
}
