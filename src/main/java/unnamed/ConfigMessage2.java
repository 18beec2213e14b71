/*
 * Message type holding one enabled flag: a shared default instance is registered at class load,
 * and dynamicMethod answers numbered requests with that instance, new instances, message info or a
 * lazily made parser.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessageLite2 implements MessageOrBuilder {
    private int bitField;
        private boolean enabled;
    private static final ConfigMessage2 defaultInstance;
    private static volatile MessageParser3 parser;

    static {
        defaultInstance = new ConfigMessage2();
        // Runs during class initialisation, so the instance is registered before anything can
        // return it.
        GeneratedMessageLite2.registerDefaultInstance(ConfigMessage2.class, defaultInstance);
    }

    public static ConfigMessage2 getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    public final Object dynamicMethod(final int method) {
        // The request is shifted down by one, so method 1 hits case 0 and method 7 hits case 6; 2,
        // and anything outside 1 and 3 to 7, throws a NullPointerException.
        switch (method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] objects = { "", "" };
                final ConfigMessage2 defaultInstance = ConfigMessage2.defaultInstance;
                return new ProtoMessageInfo(defaultInstance, "", objects);
            }
            case 3: {
                return new ConfigMessage2();
            }
            case 4: {
                return new DefaultInstanceProvider(ConfigMessage2.defaultInstance);
            }
            case 5: {
                return ConfigMessage2.defaultInstance;
            }
            case 6: {
                MessageParser3 parser;
                // Double-checked: the unlocked volatile read skips locking once a parser exists,
                // and the second read under the class lock stops two threads from each creating
                // one.
                if ((parser = ConfigMessage2.parser) == null) {
                    final Class<ConfigMessage2> class1 = ConfigMessage2.class;
                    synchronized (class1) {
                        MessageParser3 parser2;
                        if ((parser2 = ConfigMessage2.parser) == null) {
                            parser2 = new LazyMessageParser(ConfigMessage2.defaultInstance);
                            ConfigMessage2.parser = parser2;
                        }
                        parser = parser2;
                    }
                }
                return parser;
            }
            default: {
                throw null;
            }
        }
    }

    public final boolean isEnabled() {
        return this.enabled;
    }
}
