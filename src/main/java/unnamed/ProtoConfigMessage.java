/*
 * Protocol buffer message with two int fields, built around a shared default instance. The static
 * block registers that instance before any parse or builder call uses it. dynamicMethod answers
 * the runtime's requests for a new instance, a builder, the default instance, the field layout
 * info or the parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;

public final class ProtoConfigMessage extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final ProtoConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser4 parser;
    private int primaryValue_;
    private int secondaryValue_;

    static {
        ProtoConfigMessage protoConfigMessage = new ProtoConfigMessage();
        DEFAULT_INSTANCE = protoConfigMessage;
        GeneratedMessageBase.registerDefaultInstance(ProtoConfigMessage.class, protoConfigMessage);
    }

    /**
     * Parses using the default instance as the prototype and the given registry for extensions.
     */
    public static ProtoConfigMessage parseFrom(zziei zziei, ExtensionRegistry2 extensionRegistry2) {
        return (ProtoConfigMessage) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, zziei, extensionRegistry2);
    }

    @Override
    public final Object dynamicMethod(zzifl zzifl, GeneratedMessageBase generatedMessageBase) {
        MessageParser4 messageParser4;
        // Ordinal 0 returns the byte 1 and ordinal 2 the field layout info. Ordinal 3 returns a
        // new empty message, 4 a builder started from the default instance, and 5 the default
        // instance itself.
        int ordinal = zzifl.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objArr = {"", ""};
            ProtoConfigMessage protoConfigMessage = DEFAULT_INSTANCE;
            return new RawMessageInfo(protoConfigMessage, "", objArr);
        }
        if (ordinal == 3) {
            return new ProtoConfigMessage();
        }
        if (ordinal == 4) {
            return new FieldSettingBuilder(DEFAULT_INSTANCE);
        }
        if (ordinal == 5) {
            return DEFAULT_INSTANCE;
        }
        if (ordinal != 6) {
            throw null;
        }
        // The parser is created once: a fast read of the volatile field first, then a second check
        // under the class lock, so threads that race share one instance.
        MessageParser4 messageParser42 = parser;
        if (messageParser42 != null) {
            return messageParser42;
        }
        synchronized (ProtoConfigMessage.class) {
            messageParser4 = parser;
            if (messageParser4 == null) {
                messageParser4 = new ReflectiveParser(DEFAULT_INSTANCE);
                parser = messageParser4;
            }
        }
        return messageParser4;
    }

    public final int getPrimaryValue() {
        return this.primaryValue_;
    }

    public final int getSecondaryValue() {
        return this.secondaryValue_;
    }

    public final void setPrimaryValue(int i) {
        this.primaryValue_ = i;
    }

    /**
     * Each call returns a new builder seeded from the default instance.
     */
    public static FieldSettingBuilder newBuilder() {
        return (FieldSettingBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
