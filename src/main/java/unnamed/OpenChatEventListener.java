package unnamed;

/**
 * What the open chat room creation form tells its host.
 */
public interface OpenChatEventListener {
    /** A room was created in the cafe; linkId is the new room's id. */
    void createSuccess(String grpcode, int linkId);
}
