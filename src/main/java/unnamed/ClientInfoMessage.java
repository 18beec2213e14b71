/*
 * Message type with two int fields, clientType_ and clientVersion_, of which only clientType_ has
 * a setter. A single default instance, built and registered when the class loads, backs parsing
 * and builders. dynamicMethod answers requests by the ordinal of its first argument. Depending on
 * the ordinal it returns the byte 1, a new instance, message info, a builder, the default instance
 * or a lazily created parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;

public final class ClientInfoMessage extends GeneratedMessageBase implements MessageOrBuilder2 {
    /**
     * Created once in the static block; parseFrom, newBuilder and the parser all start from it.
     */
    private static final ClientInfoMessage DEFAULT_INSTANCE;
    /**
     * Volatile so the double-checked creation in dynamicMethod hands other threads a fully built
     * parser.
     */
    private static volatile MessageParser4 PARSER;
    private int clientType_;
    private int clientVersion_;

    static {
        ClientInfoMessage clientInfoMessage = new ClientInfoMessage();
        DEFAULT_INSTANCE = clientInfoMessage;
        GeneratedMessageBase.registerDefaultInstance(ClientInfoMessage.class, clientInfoMessage);
    }

    public static ClientInfoMessage parseFrom(zziei input, ExtensionRegistry2 extensionRegistry) {
        return (ClientInfoMessage)GeneratedMessageBase.parsePartialFrom(ClientInfoMessage.DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase other) {
        // Handled ordinals are 0 and 2 to 6; 1 and anything else reach default, where throw null
        // raises a NullPointerException.
        switch(method.ordinal()) {
            case 0: {
                return (byte)1;
            }
            case 3: {
                return new ClientInfoMessage();
            }
            case 2: {
                return new RawMessageInfo(ClientInfoMessage.DEFAULT_INSTANCE, "", new Object[]{"", ""});
            }
            case 4: {
                return new ClientInfoBuilder(ClientInfoMessage.DEFAULT_INSTANCE);
            }
            case 5: {
                return ClientInfoMessage.DEFAULT_INSTANCE;
            }
            case 6: {
                // Reads the field once without locking and only locks the class when it is null,
                // checking again inside so at most one parser is created and stored.
                MessageParser4 parser = ClientInfoMessage.PARSER;
                if(parser == null) {
                    synchronized(ClientInfoMessage.class) {
                        parser = ClientInfoMessage.PARSER;
                        if(parser == null) {
                            parser = new ReflectiveParser(ClientInfoMessage.DEFAULT_INSTANCE);
                            ClientInfoMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public final void setClientType(int value) {
        this.clientType_ = value;
    }

    public final int getClientType() {
        return this.clientType_;
    }

    public final int getClientVersion() {
        return this.clientVersion_;
    }

    public static ClientInfoBuilder newBuilder() {
        // Gets the builder from the shared default instance rather than constructing one.
        return (ClientInfoBuilder)ClientInfoMessage.DEFAULT_INSTANCE.newBuilderForType();
    }
}
