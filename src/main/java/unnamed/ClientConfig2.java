/*
 * Generated message class holding a single int version field. One default instance is created and
 * registered when the class loads. newBuilder and dynamicMethod derive builders, fresh instances
 * and the shared parser from that instance. dynamicMethod answers the message runtime by the
 * ordinal of the requested operation.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ClientConfig2 extends GeneratedMessageBase implements MessageOrBuilder2 {

    private static final ClientConfig2 DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER;
    private int version_;

    static {
        ClientConfig2 clientConfig2 = new ClientConfig2();
        DEFAULT_INSTANCE = clientConfig2;
        // Registering at class load lets the runtime find the default instance by class before any
        // instance is requested.
        GeneratedMessageBase.registerDefaultInstance(ClientConfig2.class, clientConfig2);
    }

    public static IntOptionBuilder newBuilder() {
        return (IntOptionBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ClientConfig2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(zzifl method, GeneratedMessageBase message) {
        // Ordinal 1 has no case, so it falls to the default branch along with any other unlisted
        // value.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[0x1];
                objects[0] = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new ClientConfig2();
            case 4:
                return new IntOptionBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazily creates the shared parser with double-checked locking.
                MessageParser4 parser = ClientConfig2.PARSER;
                if (parser == null) {
                    synchronized (ClientConfig2.class) {
                        parser = ClientConfig2.PARSER;
                        if (parser == null) {
                            // The second read under the lock stops two threads from each creating
                            // a parser. Because PARSER is volatile, other threads see the
                            // published parser fully constructed.
                            parser = new ReflectiveParser(DEFAULT_INSTANCE);
                            ClientConfig2.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // throw null raises a NullPointerException for every unhandled ordinal.
                throw null;
        }
    }

    /**
     * There is no validation, so any int, including a negative one, is stored as given.
     */
    public final void setVersion(int version) {
        this.version_ = version;
    }

    public final int getVersion() {
        return this.version_;
    }
}
