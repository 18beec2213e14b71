/*
 * Supplies a list of items; Companion holds ItemsProviderDefaults.INSTANCE.
 */
package unnamed;

import java.util.List;

public interface ItemsProvider {
    public static final ItemsProviderDefaults Companion = ItemsProviderDefaults.INSTANCE;

    List<Object> getItems();
}
