/*
 * Two nullable Long values stored in a map under integer keys 0 and 1, read from and written to a
 * keyed-value form.
 */
package unnamed;

import java.util.HashMap;

public final class LongPairParams extends KeyedValueBase {
    public Long firstValue;
    public Long secondValue;

    public LongPairParams() {
    }

    public LongPairParams(String str) {
        HashMap b = KeyedValueBase.parseMap(str);
        // A null result from parseMap leaves both values null; otherwise keys 0 and 1 are cast to
        // Long.
        if (b != null) {
            this.firstValue = (Long) b.get(0);
            this.secondValue = (Long) b.get(1);
        }
    }

    @Override // unnamed.KeyedValueBase
    public final HashMap toMap() {
        // Writes the same keys the constructor reads, including null values.
        HashMap hashMap = new HashMap();
        hashMap.put(0, this.firstValue);
        hashMap.put(1, this.secondValue);
        return hashMap;
    }
}
