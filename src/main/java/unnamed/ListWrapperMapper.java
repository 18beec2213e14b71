/*
 * Stateless singleton mapping function that casts its argument to List and wraps it in a new
 * FutureListCombiner.
 */
package unnamed;

import java.util.List;

public final class ListWrapperMapper implements MappingFunction {

    public static final ListWrapperMapper INSTANCE = new ListWrapperMapper();

    @Override
    public final Object apply(final Object obj) {
        return new FutureListCombiner((List) obj);
    }
}
