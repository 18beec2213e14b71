/*
 * Function that copies a List of ResultItem into a new ArrayList, dropping null entries and
 * keeping the rest in order. The input list is not modified.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NonNullFilter implements ccq {

    public static final NonNullFilter INSTANCE = new NonNullFilter();

    @Override
    public final Object apply(Object obj) {
        List<ResultItem> list = (List) obj;
        ArrayList arrayList = new ArrayList();
        for (ResultItem item : list) {
            if (item != null) {
                arrayList.add(item);
            }
        }
        return arrayList;
    }
}
