/*
 * Returns three int constants read from g16: c for the next item, d for the previous item and b
 * for the closest item.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ItemNavigator {
    public ItemNavigator(DefaultConstructorMarker marker) {
    }

    public final int getNextItem_bbeMdSM() {
        return g16.c;
    }

    public final int getPreviousItem_bbeMdSM() {
        return g16.d;
    }

    public final int getClosestItem_bbeMdSM() {
        return g16.b;
    }
}
