/*
 * Exposes the three LineBreakStyle constants through instance getters. The constructor takes a
 * marker argument and does nothing with it.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class LineBreakOptions {
    public LineBreakOptions(DefaultConstructorMarker marker) {
    }

    public final int getDefault_jp8hJ3c() {
        return LineBreakStyle.DEFAULT;
    }

    public final int getPhrase_jp8hJ3c() {
        return LineBreakStyle.PHRASE;
    }

    public final int getUnspecified_jp8hJ3c() {
        return LineBreakStyle.UNSPECIFIED;
    }
}
