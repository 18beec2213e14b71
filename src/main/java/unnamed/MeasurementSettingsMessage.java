/*
 * Defines a lite message type with flags, nested settings, a config message, a payload, a name and
 * three lists. dynamicMethod hands the GeneratedMessageLite2 runtime its default instance, fresh
 * instances, a DefaultInstanceProvider and a lazily built shared parser. The static initializer
 * creates the default instance and registers it with GeneratedMessageLite2.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzabz;
import com.google.android.gms.internal.measurement.zzacr;

public final class MeasurementSettingsMessage extends GeneratedMessageLite2 implements MessageAccessor {

    private static final MeasurementSettingsMessage DEFAULT_INSTANCE;
    private static volatile MessageParser3 PARSER;
    private int bitField;
    private boolean enabled;
    private NestedSettings settings;
    private boolean hidden;
    private boolean locked;
    private ConfigMessage2 config;
    /**
     * These fields start as empty, non-null values rather than null.
     */
    private zzacr payload = zzacr.zza;
    private String name = "";
    private ObjectList items = ObjectLists.empty();
    private ObjectList extras = ObjectLists.empty();
    private IndexedSource sources = IndexedSources.empty();

    public static MeasurementSettingsMessage newBuilder() {
        return DEFAULT_INSTANCE;
    }

    @Override 
    public final Object dynamicMethod(int loadType) {
        // Shifts loadType to a zero-based selector: loadType 1 returns the byte 1, 3 the message
        // info, 4 a new instance, 5 a DefaultInstanceProvider, 6 the default instance and 7 the
        // parser; 2 and any other value reach throw null, which raises a NullPointerException.
        int i = loadType - 1;
        if (i == 0) {
            return (byte) 1;
        }
        if (i != 2) {
            if (i != 3) {
                if (i != 4) {
                    if (i == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    if (i != 6) {
                        throw null;
                    }
                    // Double-checked locking: the volatile PARSER is re-read inside the class lock
                    // so concurrent callers create only one LazyMessageParser.
                    MessageParser3 parser = PARSER;
                    if (parser == null) {
                        synchronized (MeasurementSettingsMessage.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new LazyMessageParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                return new DefaultInstanceProvider(DEFAULT_INSTANCE);
            }
            return new MeasurementSettingsMessage();
        }
        Object[] objArr = {"", "", "", "", "", "", "", zzabz.zzc(), "", "", "", ""};
        return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objArr);
    }

    static {
        MeasurementSettingsMessage settingsMessage = new MeasurementSettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessageLite2.registerDefaultInstance(MeasurementSettingsMessage.class, settingsMessage);
    }
}
