/*
 * Singleton function that casts its input to KeyParams, reads the key id from the key info, and
 * looks up the KMS client for that id.
 */
package unnamed;

public final class QueryResultHandler implements GeneralSecurityFunction {
    public static final QueryResultHandler instance = new QueryResultHandler();

    @Override
    public final Object apply(KeyParams2 input) {
        KeyParams keyParameter = (KeyParams) input;
        HandlerRef queryHandler = QueryHandlers.handler;
        String producerId = keyParameter.getKeyInfo().getKeyId();
        KmsClientRegistry.getClient(producerId);
        keyParameter.getKeyInfo();
        throw null;
    }
}
