/*
 * Looks up a string in one named map of the store and returns null when that map or key is
 * missing.
 */
package unnamed;

import java.util.Map;

public final class ValueStorage implements StringTransformer {
    public final  String mapName;
    public final AppContext store;

    public ValueStorage(AppContext store2, String str) {
        this.mapName = str;
        this.store = store2;
    }

    @Override
    public final String transform(String str) {
        Map map = (Map) this.store.mapsByName.get(this.mapName);
        // The map is fetched by name at each call, so maps added to the store later are found.
        return (map == null || !map.containsKey(str)) ? null : (String) map.get(str);
    }
}
