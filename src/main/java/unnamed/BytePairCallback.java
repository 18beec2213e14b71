package unnamed;

/**
 * Callback that receives two byte arrays together in a single accept call.
 */
public interface BytePairCallback {

    void accept(final byte[] bytes1, final byte[] bytes2);

}
