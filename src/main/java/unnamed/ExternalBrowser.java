/*
 * A field-less Destination used through INSTANCE. Every ExternalBrowser equals every other, all
 * share one constant hash, and each prints as ExternalBrowser.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ExternalBrowser extends Destination {
    public static final int $stable = 0;
    public static final ExternalBrowser INSTANCE = new ExternalBrowser(null);

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // The constructor is public, so other instances can exist; comparing by type alone
            // keeps them equal to INSTANCE.
            return (obj instanceof ExternalBrowser) && true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1510199614;
    }

    @Override
    public String toString() {
        return "ExternalBrowser";
    }

    public ExternalBrowser(DefaultConstructorMarker defaultConstructorMarker) {
        super(defaultConstructorMarker);
    }
}
