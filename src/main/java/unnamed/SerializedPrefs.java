/*
 * Three optional values stored under integer keys 0, 1 and 2: the string constructor reads them
 * from the parsed JSON map, and serialize writes them back under the same keys.
 */
package unnamed;

import java.util.HashMap;

public final class SerializedPrefs extends KeyedValueBase {
    public Boolean firstFlag;
    public Boolean secondFlag;
    public Long numberValue;

    public SerializedPrefs() {
    }

    public SerializedPrefs(String jsonString) {
        HashMap<Integer, Object> map = KeyedValueBase.parse(jsonString);
        // When parsing yields null, all three fields stay null.
        if (map != null) {
            this.numberValue = (Long) map.get(0);
            this.firstFlag = (Boolean) map.get(1);
            this.secondFlag = (Boolean) map.get(2);
        }
    }

    @Override
    public final HashMap<Integer, Object> serialize() {
        HashMap<Integer, Object> result = new HashMap<>();
        // Null fields are stored as null entries, so the map always has three keys.
        result.put(0, this.numberValue);
        result.put(1, this.firstFlag);
        result.put(2, this.secondFlag);
        return result;
    }
}
