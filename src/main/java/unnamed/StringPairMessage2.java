/*
 * Generated message holding two string fields, with its generic behaviour reached through
 * newMessageByType. A single default instance is created and registered when the class loads. That
 * instance is the template for new builders, the schema info and the parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class StringPairMessage2 extends GeneratedMessageBase implements MessageOrBuilder2 {
    private int bitField;
    private final static StringPairMessage2 defaultInstance;
    private static volatile MessageParser4 parser;
    private String firstValue;
    private String secondValue;

    static { 
        StringPairMessage2 instance = new StringPairMessage2();
        defaultInstance = instance;
        // Registering at class load lets the base class find the default instance by class.
        GeneratedMessageBase.registerDefaultInstance(StringPairMessage2.class, instance);
     }

    // Dispatches on the operation's ordinal; the parser is created lazily under the class lock.
    @Override
    public final Object newMessageByType(zzifl flag, GeneratedMessageBase instance) {
        // Ordinal 0 returns the byte 1, 2 returns schema info, 3 a new empty message, 4 a builder
        // over the default instance, 5 the default instance and 6 the parser. Any other ordinal
        // reaches throw null, which raises NullPointerException.
        int ordinal = flag.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            }
                            // The volatile field is read once outside the lock and again inside
                            // it, so concurrent first calls create a single ReflectiveParser and
                            // later calls skip locking.
                            MessageParser4 localParser = parser;
                            if (localParser == null) {
                                synchronized (StringPairMessage2.class) {
                                    localParser = parser;
                                    if (localParser == null) {
                                        localParser = new ReflectiveParser(defaultInstance);
                                        parser = localParser;
                                    }
                                }
                                return localParser;
                            }
                            return localParser;
                        }
                        return defaultInstance;
                    }
                    return new MessageBuilder3(defaultInstance);
                }
                return new StringPairMessage2();
            }
            Object[] objects = {"", "", ""};
            StringPairMessage2 stringPairMessage2 = defaultInstance;
            return new MessageSchemaInfo(stringPairMessage2, "", objects);
        }
        return (byte) 1;
    }

    public StringPairMessage2() {
        // Both fields start as non-null strings.
        this.firstValue = "";
        this.secondValue = "";
    }
}
