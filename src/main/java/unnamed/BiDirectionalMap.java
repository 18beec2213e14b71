/*
 * Keeps two linked hash maps in step so an ItemKey2 can be found from its ItemValue2 and the other
 * way round; set writes both directions and remove clears both.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class BiDirectionalMap {
    public final LinkedHashMap forwardMap = new LinkedHashMap();
    public final LinkedHashMap reverseMap = new LinkedHashMap();

    public final ItemKey2 get(ItemValue2 itemValue) {
        return (ItemKey2) this.reverseMap.get(itemValue);
    }

    public final ItemValue2 get(ItemKey2 itemKey) {
        return (ItemValue2) this.forwardMap.get(itemKey);
    }

    public final void remove(ItemKey2 itemKey) {
        // The forward value is read first because it is the key of the reverse entry.
        ItemValue2 value = (ItemValue2) this.forwardMap.get(itemKey);
        if (value != null) {
            ItemKey2 removed = (ItemKey2) this.reverseMap.remove(value);
        }
        this.forwardMap.remove(itemKey);
    }

    public final void set(ItemKey2 itemKey, ItemValue2 itemValue) {
        this.forwardMap.put(itemKey, itemValue);
        this.reverseMap.put(itemValue, itemKey);
    }
}
