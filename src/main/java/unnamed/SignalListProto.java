/*
 * Message type holding a repeated list of hfr entries. The static block makes the default instance
 * and registers it with bcr, newBuilder builds from it, and B answers the bcr base class by method
 * ordinal with the default instance, a new message, a builder, schema info or a lazily made
 * parser.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class SignalListProto extends bcr implements kdr {
    private static final SignalListProto DEFAULT_INSTANCE;
    private static volatile tdr PARSER;
    /**
     * Starts as the shared list from wdr.zzd() and is replaced with a copy before the first
     * change.
     */
    private ncr entries = wdr.zzd();

    static {
        SignalListProto signalListProto = new SignalListProto();
        DEFAULT_INSTANCE = signalListProto;
        bcr.y(SignalListProto.class, signalListProto);
    }

    public static ifr newBuilder() {
        return (ifr) DEFAULT_INSTANCE.v();
    }

    public final void addItem(hfr item) {
        // A null item throws NullPointerException here.
        item.getClass();
        par list = (par) this.entries;
        // A list that reports itself unchangeable is copied through ibj.p before adding.
        if (!list.zza()) {
            this.entries = ibj.p(list);
        }
        this.entries.add(item);
    }

    @Override
    public final Object B(zzifl zziflVar, bcr message) {
        int iOrdinal = zziflVar.ordinal();
        if (iOrdinal == 0) {
            return (byte) 1;
        }
        // Ordinal 2 gives the schema: the default instance, an empty info string and the hfr
        // element class.
        if (iOrdinal == 2) {
            return new xdr(DEFAULT_INSTANCE, "", new Object[]{"", hfr.class});
        }
        if (iOrdinal == 3) {
            return new SignalListProto();
        }
        if (iOrdinal == 4) {
            return new ifr(DEFAULT_INSTANCE);
        }
        if (iOrdinal == 5) {
            return DEFAULT_INSTANCE;
        }
        // Ordinals other than 0, 2, 3, 4, 5 and 6, such as 1, end in a NullPointerException from
        // throw null.
        if (iOrdinal != 6) {
            throw null;
        }
        // Double-checked locking on the volatile PARSER makes one xbr parser shared by all
        // threads.
        tdr parser = PARSER;
        if (parser == null) {
            synchronized (SignalListProto.class) {
                parser = PARSER;
                if (parser == null) {
                    parser = new xbr(DEFAULT_INSTANCE);
                    PARSER = parser;
                }
            }
        }
        return parser;
    }
}
