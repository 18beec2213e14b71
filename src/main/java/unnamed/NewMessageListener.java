package unnamed;

/**
 * Told when a new self-test push message arrives; registered with PushManager.
 */
public interface NewMessageListener {
    void onReceiveNewMessage();
}
