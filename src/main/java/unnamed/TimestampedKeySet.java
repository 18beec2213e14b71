/*
 * Final fields pairing a timestamp and key with a set of ids; the set is stored as passed, not
 * copied.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class TimestampedKeySet {

    public final Long timestamp;
    public final String key;
    public final Set ids;

    public TimestampedKeySet(Long l, String str, HashSet hashSet) {
        this.timestamp = l;
        this.key = str;
        this.ids = hashSet;
    }
}
