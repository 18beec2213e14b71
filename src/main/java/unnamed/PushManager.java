package unnamed;

public final class PushManager {

    public PushHandler pushHandler;

    public static PushManager getInstance() {
        return ViewStateDelegate.instance;
    }

    /**
     * The field is copied once, so the null check and the call see the same handler even if it is
     * unregistered concurrently. The handler must also implement NewMessageReceiver.
     */
    public void notifyReceiveNewMessage() {
        PushHandler pushHandler = this.pushHandler;
        if (pushHandler != null) {
            ((NewMessageReceiver) pushHandler).onReceiveNewMessage();
        }
    }

    /**
     * Only one handler is held. Registering replaces the previous one.
     */
    public synchronized void registerPushHandler(PushHandler pushHandler) {
        this.pushHandler = pushHandler;
    }

    public synchronized void unregisterPushHandler() {
        this.pushHandler = null;
    }
}
