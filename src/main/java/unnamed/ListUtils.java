/*
 * Replaces a list's contents with another's, failing on null arguments before clearing.
 */
package unnamed;

import java.util.List;

public abstract class ListUtils {
    public static final <E> void reset(List<E> list, List<? extends E> src) {
        list.getClass();
        src.getClass();
        list.clear();
        list.addAll(src);
    }
}
