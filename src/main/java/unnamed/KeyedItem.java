/*
 * Immutable pair of a key function and an ImageChangeHandler item, where getKey satisfies
 * KeyedEntry and getItem exposes the handler.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KeyedItem implements KeyedEntry {
    public static final int $stable = 0;
    public final Function1 key;
    public final ImageChangeHandler item;

    public KeyedItem(Function1 key, ImageChangeHandler item) {
        this.key = key;
        this.item = item;
    }

    public final ImageChangeHandler getItem() {
        return this.item;
    }

    @Override
    public Function1 getKey() {
        return this.key;
    }
}
