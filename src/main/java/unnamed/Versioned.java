/*
 * Abstract base carrying an immutable integer version that is fixed at construction; the marker
 * argument is ignored.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Versioned {
    public final int version;

    public Versioned(int version, DefaultConstructorMarker defaultConstructorMarker) {
        this.version = version;
    }

    public final int getVersion() {
        return this.version;
    }
}
