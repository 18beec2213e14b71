/*
 * Holds three nullable Long values and converts them to and from a HashMap keyed by the integers
 * 0, 1 and 2 through KeyedValueBase.
 */
package unnamed;

import java.util.HashMap;

public final class LongTriple extends KeyedValueBase {
    public Long major;
    public Long minor;
    public Long patch;

    public LongTriple() {
    }

    public LongTriple(String value) {
        super();
        HashMap result = KeyedValueBase.parse(value);
        // If parsing yields null, all three fields stay null.
        if (result != null) {
            this.major = (Long) result.get(0);
            this.minor = (Long) result.get(1);
            this.patch = (Long) result.get(2);
        }
    }

    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put(0, this.major);
        map.put(1, this.minor);
        map.put(2, this.patch);
        return map;
    }
}
