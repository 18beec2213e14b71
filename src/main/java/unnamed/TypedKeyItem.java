/*
 * Immutable holder that pairs an ImageChangeHandler item with the key and type functions
 * KeyTypeProvider exposes. It only stores and returns what its constructor is given.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TypedKeyItem implements KeyTypeProvider {
    public static final int $stable = 0;
    public final Function1 key;
    public final Function1 type;
    public final ImageChangeHandler item;

    public TypedKeyItem(Function1 key, Function1 type, ImageChangeHandler listItem) {
        this.key = key;
        this.type = type;
        this.item = listItem;
    }

    public final ImageChangeHandler getItem() {
        return this.item;
    }

    @Override
    public Function1 getKey() {
        return this.key;
    }

    @Override
    public Function1 getType() {
        return this.type;
    }
}
