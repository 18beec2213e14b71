/*
 * Holds a three-argument function as its content and exposes it through a getter.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class ItemKey {
    public static final int $stable = 0;
    public final Function3 content;

    public ItemKey(Function3 triArgFunction) {
        super();
        this.content = triArgFunction;
    }

    public final Function3 getContent() {
        return this.content;
    }
}
