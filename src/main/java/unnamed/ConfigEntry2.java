/*
 * A generated-style protocol message with three fields: a string name, an int kind and a zziei
 * data value. A shared default instance is registered in the static initializer. It is the
 * prototype for parseFrom and newBuilder. dynamicMethod answers the runtime's requests by ordinal:
 * it supplies message info, new instances, builders, the default instance and one lazily created
 * parser. Setters reject null values, and kind is stored in numeric form and mapped back on read.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;
import com.google.android.gms.internal.ads.zzige;

public final class ConfigEntry2 extends GeneratedMessageBase implements MessageOrBuilder2 {
    /**
     * Created before the static block runs, so registration and every factory method see the same
     * object.
     */
    private static final ConfigEntry2 DEFAULT_INSTANCE = new ConfigEntry2();

    private String name_ = "";

    private int kind_;

    private zziei data_ = zziei.zza;

    static {
        GeneratedMessageBase.registerDefaultInstance(ConfigEntry2.class, DEFAULT_INSTANCE);
    }

    public static ConfigEntry2 parseFrom(byte[] data, ExtensionRegistry2 extensionRegistry)
            throws zzige {
        return (ConfigEntry2) GeneratedMessageBase.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ConfigEntryBuilder newBuilder() {
        return (ConfigEntryBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigEntryBuilder newBuilder(ConfigEntry2 prototype) {
        return (ConfigEntryBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static ConfigEntry2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    // Dispatches on the ordinal of the requested operation.
    @Override
    public final Object dynamicMethod(
            zzifl method,
            GeneratedMessageBase arg) {
        // Ordinal 0 returns the byte 1, and ordinal 2 returns a RawMessageInfo built from the
        // default instance.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] allObjs = new Object[] {
                        "", "", "",
                };
                String pointer = "";
                return new RawMessageInfo(
                        DEFAULT_INSTANCE,
                        pointer,
                        allObjs);
            case 3:
                return new ConfigEntry2();
            case 4:
                return new ConfigEntryBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Double-checked lazy initialization: the volatile PARSER is read once without the
            // lock, then re-read under the class lock. This means only one ReflectiveParser is
            // ever published, even when threads race.
            case 6: {
                MessageParser4 parser = PARSER;
                if (parser == null) {
                    synchronized (ConfigEntry2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser =
                                    new ReflectiveParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        // Any other ordinal, including 1, ends in a thrown NullPointerException.
        throw null;
    }

    private static volatile MessageParser4 PARSER;

    public final void setName(String value) {
        // getClass() on a null value throws NullPointerException, so name_ is never set to null.
        value.getClass();
        name_ = value;
    }

    public final void setData(zziei value) {
        value.getClass();
        data_ = value;
    }

    public final void setKind(int value) {
        // Stores the numeric form from KindValues.toNumber, not the value passed in.
        kind_ = KindValues.toNumber(value);
    }

    public final String getName() {
        return name_;
    }

    public final zziei getData() {
        return data_;
    }

    public final int getKind() {
        int kind = KindValues.fromNumber(this.kind_);

        // A stored number that KindValues maps to 0 is reported as 1, so callers never see 0 from
        // this getter.
        return kind == 0 ? 1 : kind;
    }
}
