/*
 * Provides a getter that returns the shared Offsets.zero value as a raw long, and the constructor
 * ignores its marker argument.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ZeroOffsetHolder {

    public ZeroOffsetHolder(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final long getZero_YbymL2g() {
        return Offsets.zero;
    }
}
