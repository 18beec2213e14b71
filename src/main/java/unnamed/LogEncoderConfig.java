/*
 * Registers an encoder for each of three record types with an encoder registry. One instance is
 * built in the static initializer and exposed through CONFIG.
 */
package unnamed;

public final class LogEncoderConfig implements EncoderConfigurator {
    public static final EncoderConfigurator CONFIG;
    public static final int CODEGEN_VERSION = 2;

    static {
        LogEncoderConfig ENCODER = new LogEncoderConfig();
        CONFIG = ENCODER;
    }

    @Override // unnamed.EncoderConfigurator
    public void configure(EncoderConfigBuilder registry) {
        // Each record class is paired with the shared instance of its own encoder.
        registry.registerEncoder(BatchRecord.class, BatchRecordEncoder.INSTANCE);
        registry.registerEncoder(RequestRecord.class, RequestRecordEncoder.INSTANCE);
        registry.registerEncoder(EventRecord.class, EventRecordEncoder.INSTANCE);
    }
}
