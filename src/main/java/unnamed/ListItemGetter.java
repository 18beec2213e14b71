package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Takes an index and touches the list entry, so an index out of range still throws.
 */
public final class ListItemGetter implements Function1 {
    public final List items;
    
    public ListItemGetter(List items) {
        this.items = items;
    }
    
    public final Object invoke(int it) {
        // Reads the item at the index but yields no value.
        items.get(it);
        return null;
    }
    
    @java.lang.Override()
    public Object invoke(Object o) {
        // Boxed entry point; the argument must be a Number.
        return invoke(((Number) o).intValue());
    }
}
