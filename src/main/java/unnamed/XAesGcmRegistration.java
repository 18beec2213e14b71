/*
 * Builds four Tink serialization bindings for XAES-GCM keys once, when the class loads.
 * registerAll adds them to a SerializationRegistryBuilder in a fixed order: key type, key manager,
 * primitive and key format. A GeneralSecurityException from any step stops the steps after it and
 * is passed to the caller.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class XAesGcmRegistration {
    public static final int KEY_VERSION = 0;
    public static final OutputPrefixType4 xAesGcmKeyTypeRegistry;
    public static final ParametersParserBinding xAesGcmKeyManagerRegistry;
    public static final PrimitiveEntry xAesGcmPrimitiveRegistry;
    public static final PrimitiveBinding xAesGcmKeyFormatRegistry;

    static {
        // The type URL is converted once and shared by the two reader bindings.
        TertiaryConfig typeUrl = PrintableAscii.toBytes("type.googleapis.com/google.crypto.tink.XAesGcmKey");
        // Writers and readers for the parameters and for the keys are each bound to the classes
        // they convert between; only the reader bindings carry the type URL.
        xAesGcmKeyTypeRegistry = OutputPrefixType4.create(XAesGcmParametersWriter.INSTANCE, XAesGcmParams.class, KeySerialization.class);
        xAesGcmKeyManagerRegistry = ParametersParserBinding.create(XAesGcmParametersReader.INSTANCE, typeUrl, KeySerialization.class);
        xAesGcmPrimitiveRegistry = PrimitiveEntry.create(XAesGcmKeyFactory.INSTANCE, Message2.class, ProtoKeyData.class);
        xAesGcmKeyFormatRegistry = PrimitiveBinding.create(XAesGcmKeyReader.INSTANCE, typeUrl, ProtoKeyData.class);
    }

    public static void registerAll(SerializationRegistryBuilder registry) throws GeneralSecurityException {
        registry.registerKeyType(XAesGcmRegistration.xAesGcmKeyTypeRegistry);
        registry.registerKeyManager(XAesGcmRegistration.xAesGcmKeyManagerRegistry);
        registry.registerPrimitive(XAesGcmRegistration.xAesGcmPrimitiveRegistry);
        registry.registerKeyFormat(XAesGcmRegistration.xAesGcmKeyFormatRegistry);
    }
}
