/*
 * Caches measured placeables per slot id in an int-keyed map, so a slot is composed and measured
 * only the first time it is asked for, while subclasses supply getAndMeasure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class PlaceableCache {
    public static final int $stable = 8;
    public final ObjectList2 placeables = IntMaps.mutableIntObjectMapOf();

    public abstract gk9 getAndMeasure__hBUhpc(int index, int lane, int span, long constraints);

    public final List<androidx.compose.ui.layout.Placeable> getPlaceables_3p2s80s(LayoutScope layoutScope, int slotId, long constraints) {
        ObjectList2 objectList2 = placeables;
        List list = (List) objectList2.get(slotId);
        // A cached list is returned even if the constraints differ from the ones it was measured
        // with, and within this class entries are only ever added.
        if (list != null) {
            return list;
        }
        List<pna> compose = layoutScope.compose(slotId);
        ArrayList<androidx.compose.ui.layout.Placeable> list2 = new ArrayList<>(compose.size());
        int size = compose.size();
        // measureAndAdd appends the measured item and yields the next index
        for (int i = 0; i < size; i = StringFormat.measureAndAdd(compose.get(i), constraints, list2, i, 1)) {
        }
        objectList2.set(slotId, list2);
        return list2;
    }
}
