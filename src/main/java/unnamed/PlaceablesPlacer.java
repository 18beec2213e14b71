/*
 * Placement callback for a layout. Given the placement scope, it places every primary item and
 * then every secondary item, and tells each one whether the layout is reversed. Mode 0 casts the
 * entries of both lists to LazyGridItem, and any other mode casts them to LazyLineItem. A list
 * holding the other type therefore fails with ClassCastException.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * A {@link Function1} that places the items of both lists; {@code mode} selects the item type.
 */
public final class PlaceablesPlacer implements Function1 {

    public final int mode;
    public final ArrayList primary;
    public final List secondary;
    public final boolean reverseLayout;

    public PlaceablesPlacer(ArrayList arrayList, List list, boolean reverseLayout, int mode) {
        this.mode = mode;
        this.primary = arrayList;
        this.secondary = list;
        this.reverseLayout = reverseLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        boolean reverseLayout = this.reverseLayout;
        List secondary = this.secondary;
        ArrayList primary = this.primary;
        // The argument must be the layout placement scope; anything else fails this cast before
        // any item is placed.
        androidx.compose.ui.layout.a0.a scope = (androidx.compose.ui.layout.a0.a) obj;
        switch (mode) {
            case 0: {
                // Each size is read once before its loop. Items added to a list during placement
                // are skipped, and removing items makes get throw.
                int size = primary.size();
                for(int i = 0; i < size; ++i) {
                    LazyGridItem lazyGridItem = (LazyGridItem) primary.get(i);
                    lazyGridItem.place(scope, reverseLayout);
                }

                // The secondary list is placed only after all primary items, so on overlap the
                // secondary items are placed last.
                int size2 = secondary.size();
                for(int i2 = 0; i2 < size2; ++i2) {
                    LazyGridItem lazyGridItem = (LazyGridItem) secondary.get(i2);
                    lazyGridItem.place(scope, reverseLayout);
                }

                // Unit is returned only to satisfy the Function1 contract; placement itself
                // produces no value.
                return Unit.INSTANCE;
            }
            default: {
                int size = primary.size();
                for(int i = 0; i < size; ++i) {
                    LazyLineItem item = (LazyLineItem) primary.get(i);
                    item.place(scope, reverseLayout);
                }

                int size2 = secondary.size();
                for(int i2 = 0; i2 < size2; ++i2) {
                    LazyLineItem item = (LazyLineItem) secondary.get(i2);
                    item.place(scope, reverseLayout);
                }

                return Unit.INSTANCE;
            }
        }
    }
}
