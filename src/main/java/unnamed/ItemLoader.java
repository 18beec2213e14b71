/*
 * Declares a loading step and an items callback, both no-ops by default.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface ItemLoader {

    default void load() throws IOException {}

    default void onItemsLoaded(List items) {}
}
