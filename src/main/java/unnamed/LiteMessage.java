/*
 * Protocol-buffer-lite style message wrapping a single map field, entries. A shared default
 * instance is registered at class load. dispatch answers the base class's per-operation requests,
 * and the accessors expose the map for copy-on-write mutation or as a read-only view.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzifl;
import com.google.android.gms.internal.ads.zzigq;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

public final class LiteMessage extends GeneratedMessageBase implements MessageOrBuilder2 {
    private static final LiteMessage DEFAULT_INSTANCE = new LiteMessage();

    private static volatile MessageParser4 parser;

    private zzigq entries = zzigq.zza();

    static {
        // The default instance is registered in the static initializer, so the base class can find
        // it by class before parseFrom or dispatch runs.
        registerDefaultInstance(LiteMessage.class, DEFAULT_INSTANCE);
    }

    public static LiteMessage parseFrom(InputStream in) {
        return (LiteMessage) GeneratedMessageBase.parseFrom(DEFAULT_INSTANCE, in);
    }

    @Override
    public final Object dispatch(zzifl method, GeneratedMessageBase message) {
        // Each handled ordinal returns a different object: a byte 1, the field layout info, a
        // fresh message, a builder, the shared default, or the shared parser. Any other ordinal
        // reaches throw null, which raises a NullPointerException.
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] arr = new Object[]{ "", MessageFields.defaultValue };
                return new RawMessageInfo(DEFAULT_INSTANCE, "", arr);
            }
            case 3:
                return new LiteMessage();
            case 4:
                return new StringMapBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // Double-checked locking on the volatile field creates at most one
                // ReflectiveParser, even when several threads ask at once.
                MessageParser4 result = parser;
                if (result == null) {
                    synchronized (LiteMessage.class) {
                        result = parser;
                        if (result == null) {
                            result = new ReflectiveParser(DEFAULT_INSTANCE);
                            parser = result;
                        }
                    }
                }
                return result;
            }
            default:
                throw null;
        }
    }

    public static LiteMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final zzigq getEntriesMutable() {
        // If zze() returns false, entries is replaced by zzc() before being returned. Callers
        // therefore always receive the field's current map, not the replaced one.
        if (!this.entries.zze()) {
            this.entries = this.entries.zzc();
        }

        return this.entries;
    }

    public final int size() {
        return this.entries.size();
    }

    public final Map asMap() {
        // Returns a read-only view over the current map instance. A later replacement in
        // getEntriesMutable is not reflected in views taken before it.
        return Collections.unmodifiableMap(this.entries);
    }
}
