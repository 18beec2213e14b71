/*
 * Builds an AES-CMAC primitive from key parameters and accepts only 32-byte keys. For any other
 * size it logs a message and returns null.
 */
package unnamed;

public final class AesCmacKeyParser implements GeneralSecurityFunction {
    public static final AesCmacKeyParser INSTANCE = new AesCmacKeyParser();

    public AesCmacKeyParser() {
    }

    @Override
    public final Object apply(KeyParams2 keyParams2) {
        // The cast throws ClassCastException if the parameters are not a RequestConfig.
        RequestConfig aesCmacKey = (RequestConfig)keyParams2;
        KeyParser parser = AesCmacKeyFormats.PARSER;
        
        Object p = null;
        // Example: a 16-byte key skips creation, so p stays null.
        if (aesCmacKey.getPrimaryConfig().getKeySizeInBytes() == 32) {
            p = AesCmacPrimitive.create(aesCmacKey);
        } else {
            AdLog.i("AesCmacKey size wrong, must be 32 bytes");
        }
        
        return p;
    }
}
