package unnamed;

/**
 * Returns every payload unchanged, so nothing is ever consumed here.
 */
public final class ContentReceiver implements ContentListener {

    @Override
    public final ContentPayload onReceiveContent(ContentPayload contentPayload) {
        return contentPayload;
    }
}
