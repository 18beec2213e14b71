/*
 * Gives access to SizeConstants.INVALID; the constructor only takes a Kotlin default-constructor
 * marker.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class InvalidValues {
    public InvalidValues(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final long getInvalid_7D3R4FY() {
        return SizeConstants.INVALID;
    }
}
