/*
 * Read-only map of media format keys to values. Two instances with the same entries are equal,
 * because equality and hash code come only from the wrapped map. applyTo walks every entry and
 * calls the MediaFormat setter that matches the value's runtime type.
 */
package unnamed;

import android.media.MediaFormat;

import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class ImmutableFormatMap {
    public static final ImmutableFormatMap DEFAULT = new FormatMapBuilder().zzg();
    public final Map values;

    public ImmutableFormatMap(HashMap hashMap) {
        // unmodifiableMap wraps the map rather than copying it, so later changes to the passed
        // HashMap still show through this view.
        this.values = Collections.unmodifiableMap(hashMap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImmutableFormatMap)) {
            return false;
        }
        return this.values.equals(((ImmutableFormatMap) obj).values);
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    public final Set keys() {
        return this.values.keySet();
    }

    public final void applyTo(MediaFormat mediaFormat) {
        for (Map.Entry entry : (Set<Map.Entry>) this.values.entrySet()) {
            String str = (String) entry.getKey();
            Object value = entry.getValue();
            // Types are checked in order. A value that is none of null, Integer, Long, Float,
            // String or ByteBuffer, a Double for example, matches no branch and is not written.
            if (value == null) {
                mediaFormat.setString(str, null);
            } else if (value instanceof Integer) {
                mediaFormat.setInteger(str, ((Integer) value).intValue());
            } else if (value instanceof Long) {
                mediaFormat.setLong(str, ((Long) value).longValue());
            } else if (value instanceof Float) {
                mediaFormat.setFloat(str, ((Float) value).floatValue());
            } else if (value instanceof String) {
                mediaFormat.setString(str, (String) value);
            } else if (value instanceof ByteBuffer) {
                mediaFormat.setByteBuffer(str, (ByteBuffer) value);
            }
        }
    }
}
