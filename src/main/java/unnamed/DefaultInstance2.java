/*
 * Supplies a shared INSTANCE of a popular feed entry that adds no state of its own; the
 * constructor only forwards its marker to the superclass.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DefaultInstance2 extends FeedEntry2.PopularFeedEntry {

    public static final DefaultInstance2 INSTANCE = new DefaultInstance2(null);

    public static final int $stable = 0;

    public DefaultInstance2(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
