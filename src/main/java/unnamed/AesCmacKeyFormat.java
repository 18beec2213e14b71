/*
 * Builds key parameters from a parsed key-format message, accepting only a 32-byte size. The
 * message's size is also used to build the secondary config, and the caller's id requirement is
 * carried through.
 */
package unnamed;

public final class AesCmacKeyFormat
implements KeyFactory {
    public static final AesCmacKeyFormat INSTANCE = new AesCmacKeyFormat();

    @Override
    public final KeyParams2 create(ProtoMessage6 protoMessage6, Integer idRequirement) {
        PrimaryConfig primaryConfig = (PrimaryConfig)protoMessage6;
        AesCmacKeyManager keyManager = AesCmacKeySupport.KEY_MANAGER;
        // Any size other than exactly 32 is logged and yields null instead of throwing, so callers
        // must handle a null result.
        if (primaryConfig.getSize() == 32) {
            RequestInfoBuilder builder = new RequestInfoBuilder();
            builder.setConfig(primaryConfig);
            builder.setSecondaryConfig(SecondaryConfig.ofSize(primaryConfig.getSize()));
            builder.setIdRequirement(idRequirement);
            return builder.build();
        }
        AdLog.i("AesCmacKey size wrong, must be 32 bytes");
        return null;
    }
}
