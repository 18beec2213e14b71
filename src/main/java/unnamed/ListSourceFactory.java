/*
 * Creates a FixedListSource from a list together with a boolean flag.
 */
package unnamed;

import java.util.List;

public final class ListSourceFactory {
    public static final ListSourceFactory INSTANCE = new ListSourceFactory();

    public final <T> ListSource from(List<? extends T> list, boolean z) {
        return new FixedListSource(z, list);
    }
}
