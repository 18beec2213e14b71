/*
 * Value object for a navigation target: an integer destination ID, optional navigation options and
 * optional default argument bundle. Equality and hashing compare bundles by deep content rather
 * than by identity. navOptions and defaultArguments are mutable, so changing them after the object
 * is placed in a hashed collection changes its hash.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

public final class NavDestinationRef {
    public Bundle defaultArguments;
    public final int destinationId;
    public NavOptions navOptions;

    public NavDestinationRef(int i, NavOptions navOptions) {
        // Mask 4 keeps navOptions and sets the bundle to null.
        this(i, navOptions, null, 4, null);
    }

    public NavDestinationRef(int i, NavOptions navOptions, Bundle bundle) {
        this.destinationId = i;
        this.navOptions = navOptions;
        this.defaultArguments = bundle;
    }

    public NavDestinationRef(int i, NavOptions navOptions, Bundle bundle, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Defaulted-argument constructor: mask bit 2 replaces navOptions with null, and bit 4
        // replaces the bundle with null.
        this(i, (i2 & 2) != 0 ? null : navOptions, (i2 & 4) != 0 ? null : bundle);
    }

    public NavDestinationRef(int i) {
        // Mask 6 sets both navOptions and the bundle to null.
        this(i, null, null, 6, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavDestinationRef)) {
            return false;
        }
        NavDestinationRef navDestinationRef = (NavDestinationRef) obj;
        if (this.destinationId != navDestinationRef.destinationId || !Intrinsics.areEqual(this.navOptions, navDestinationRef.navOptions)) {
            return false;
        }
        Bundle bundle = this.defaultArguments;
        Bundle bundle2 = navDestinationRef.defaultArguments;
        // Identical or both-null bundles match here; otherwise two non-null bundles still count as
        // equal when their contents match deeply.
        if (Intrinsics.areEqual(bundle, bundle2)) {
            return true;
        }
        return bundle != null && bundle2 != null
                && BundleImpl.contentDeepEquals_impl(BundleImpl.constructor_impl(bundle), bundle2);
    }

    public final Bundle getDefaultArguments() {
        return this.defaultArguments;
    }

    public final int getDestinationId() {
        return this.destinationId;
    }

    public final NavOptions getNavOptions() {
        return this.navOptions;
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing bundle content. For example, ID 5 with null options and no
        // bundle gives 5 * 31 = 155.
        int iHashCode = (Integer.hashCode(this.destinationId) * 31) + (this.navOptions != null ? this.navOptions.hashCode() : 0);
        Bundle bundle = this.defaultArguments;
        if (bundle != null) {
            return (iHashCode * 31) + BundleImpl.contentDeepHashCode_impl(BundleImpl.constructor_impl(bundle));
        }
        return iHashCode;
    }

    public final void setDefaultArguments(Bundle bundle) {
        this.defaultArguments = bundle;
    }

    public final void setNavOptions(NavOptions navOptions) {
        this.navOptions = navOptions;
    }

    @Override
    public String toString() {
        // Shows the ID in hex and options if present, never the bundle; for example, ID 255 with
        // no options prints NavDestinationRef(0xff).
        StringBuilder sb = new StringBuilder(NavDestinationRef.class.getSimpleName());
        sb.append("(0x");
        sb.append(Integer.toHexString(this.destinationId));
        sb.append(")");
        if (this.navOptions != null) {
            sb.append(" navOptions=");
            sb.append(this.navOptions);
        }
        return sb.toString();
    }
}
