/*
 * Supplier that returns a new empty ArrayList on every create call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListFactory2 implements EngineSupplier {
    @Override
    public List<Object> create() {
        return new ArrayList<>();
    }
}
