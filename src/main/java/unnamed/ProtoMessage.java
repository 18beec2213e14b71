/*
 * A protobuf-lite message with two string fields and two list fields. Its dispatch method answers
 * runtime requests chosen by the ordinal of the method enum. The static initializer creates the
 * default instance and registers it with GeneratedLiteMessage, so dispatch can return that shared
 * instance and build the parser from it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;

public final class ProtoMessage extends GeneratedLiteMessage implements MessageOrBuilder2 {
    private static final ProtoMessage zzf;
    private int zza;
    private String zzb = "";
    private ProtoList3 zzc = ProtoLists.zzd();
    private ProtoList3 zzd = ProtoLists.zzd();
    private String zze = "";
    private static volatile MessageParser4 zzg;

    @Override
    public final Object dispatch(zzifl method, GeneratedLiteMessage args) {
        // Ordinal 0 returns byte 1; 2 returns schema info over the default instance; 3 returns a
        // new empty message; 4 returns a ProtoDefaultInstance wrapping the default; 5 returns the
        // default itself; 6 returns the shared parser. Any other ordinal throws.
        switch(method.ordinal()) {
            case 0:
                return (byte)1;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", ""};
                ProtoMessage defaultInstance = zzf;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new ProtoMessage();
            case 4:
                return new ProtoDefaultInstance(zzf);
            case 5:
                return zzf;
            case 6:
                // Double-checked locking: the volatile read skips the lock once the parser is set,
                // and the second check inside the lock keeps two threads from each installing a
                // parser.
                MessageParser4 parser = zzg;
                if (parser == null) {
                    synchronized(ProtoMessage.class) {
                        parser = zzg;
                        if (parser == null) {
                            parser = new ReflectiveParser(zzf);
                            zzg = parser;
                        }
                    }
                }

                return parser;
            default:
                throw null;
        }
    }

    static {
        ProtoMessage dispatcher = new ProtoMessage();
        zzf = dispatcher;
        GeneratedLiteMessage.registerDefaultInstance(ProtoMessage.class, dispatcher);
    }
}
