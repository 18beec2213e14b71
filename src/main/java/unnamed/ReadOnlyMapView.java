package unnamed;

import java.util.Map;

/**
 * A map that exposes its entries, keys and values through the project's own collection types.
 */
public interface ReadOnlyMapView extends Map, ContextInfoSource {
    ReadWriteSet getEntries();

    ReadWriteSet getKeys();

    ReadOnlyCollection getValues();
}
