/*
 * Generated message with a bit field and three zziei values, all starting as zziei.zza. A static
 * block builds DEFAULT_INSTANCE and registers it with GeneratedMessageBase. dispatchMethod answers
 * the base class by the ordinal of a zzifl: a byte 1, message info, a fresh instance, a
 * ProtoDefaultInstance wrapper, the default instance, or a lazily created parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zziei;
import com.google.android.gms.internal.ads.zzifl;

public final class SettingsMessage5 extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final SettingsMessage5 DEFAULT_INSTANCE;
    private static volatile MessageParser4 PARSER;
    private int bitField0;
    private zziei firstValue;
    private zziei secondValue;
    private zziei thirdValue;

    static {
        SettingsMessage5 settingsMessage5 = new SettingsMessage5();
        DEFAULT_INSTANCE = settingsMessage5;
        // Registration happens when the class loads, so the base class can look up the default
        // instance by class before any other instance exists.
        GeneratedMessageBase.registerDefaultInstance(SettingsMessage5.class, settingsMessage5);
    }

    public SettingsMessage5() {
        // Every value field starts as the same shared zziei.zza rather than null.
        zziei empty = zziei.zza;
        this.firstValue = empty;
        this.secondValue = empty;
        this.thirdValue = empty;
    }

    @Override
    public final Object dispatchMethod(zzifl method, GeneratedMessageBase argument) {
        switch (method.ordinal()) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr = {"", "", "", ""};
                SettingsMessage5 settingsMessage5 = DEFAULT_INSTANCE;
                return new RawMessageInfo(settingsMessage5, "", objArr);
            case 3:
                return new SettingsMessage5();
            case 4:
                return new ProtoDefaultInstance(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking. PARSER is volatile, so a thread that sees it non-null
                // also sees a fully built parser, and the lock makes only one ReflectiveParser get
                // created.
                MessageParser4 parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage5.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ReflectiveParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other ordinal, including 1, throws NullPointerException, because throw null
                // throws that.
                throw null;
        }
    }
}
