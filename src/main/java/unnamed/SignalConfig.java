/*
 * A message type built on GeneratedMessageBase, with four boolean flags and an int threshold. The
 * static block creates one default instance and registers it. dynamicMethod then returns that
 * instance, a new instance, a builder, message info or a parser, chosen by the ordinal of the
 * requested operation. Only tooLong, threshold and tooSmall have getters here.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class SignalConfig extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final SignalConfig DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    private boolean tooLong;
    private boolean tooShort;
    private boolean tooSmall;
    private boolean wrongChars;
    /**
     * Every new instance, DEFAULT_INSTANCE included, starts with a threshold of 5000.
     */
    private int threshold = 5000;

    // Dispatches the generated-message operations by the ordinal of the requested method.
    @Override
    public final Object dynamicMethod(zzifl zziflVar, GeneratedMessageBase message) {
        int ordinal = zziflVar.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal == 2) {
            Object[] objArr = {"", "", "", "", "", ""};
            SignalConfig signalConfig = DEFAULT_INSTANCE;
            // The message info is built around the shared default instance, not the message
            // argument.
            return new RawMessageInfo(signalConfig, "", objArr);
        } else if (ordinal == 3) {
            // This returns a fresh instance, not the shared default.
            return new SignalConfig();
        } else {
            if (ordinal == 4) {
                return new MessageBuilder3(DEFAULT_INSTANCE);
            }
            if (ordinal != 5) {
                if (ordinal == 6) {
                    // Double-checked locking: the volatile PARSER is read before the lock and
                    // again inside it, so threads racing here create only one ReflectiveParser.
                    MessageParser messageParser = PARSER;
                    if (messageParser == null) {
                        synchronized (SignalConfig.class) {
                            messageParser = PARSER;
                            if (messageParser == null) {
                                messageParser = new ReflectiveParser(DEFAULT_INSTANCE);
                                PARSER = messageParser;
                            }
                        }
                    }
                    return messageParser;
                }
                throw null;
            }
            // Ordinal 5 returns the shared default instance itself.
            return DEFAULT_INSTANCE;
        }
    }

    static {
        SignalConfig signalConfig = new SignalConfig();
        DEFAULT_INSTANCE = signalConfig;
        // Registering in the static initializer means the default instance exists as soon as the
        // class loads.
        GeneratedMessageBase.registerDefaultInstance(SignalConfig.class, signalConfig);
    }

    public static SignalConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final boolean getTooLong() {
        return tooLong;
    }

    public final int getThreshold() {
        return threshold;
    }

    public final boolean getTooSmall() {
        return tooSmall;
    }
}
