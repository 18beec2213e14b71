/*
 * Singleton visibility for members that are both protected and package-visible. It normalizes to
 * plain protected and displays as protected. compareTo returns 0 for itself, null against
 * internal, 1 against private visibilities and -1 against any other visibility.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ProtectedAndPackageVisibility extends VisibilityInfo {
    public static final ProtectedAndPackageVisibility INSTANCE = new ProtectedAndPackageVisibility("protected_and_package", true);

    public ProtectedAndPackageVisibility(String str, boolean z) {
        super(str, z);
    }

    @Override // unnamed.VisibilityInfo
    public Integer compareTo(VisibilityInfo visibilityInfo) {
        visibilityInfo.getClass();
        if (Intrinsics.areEqual(this, visibilityInfo)) {
            return 0;
        }
        if (visibilityInfo == InternalVisibility.INSTANCE) {
            return null;
        }
        return VisibilityChecks.INSTANCE.isPrivate(visibilityInfo) ? 1 : -1;
    }

    @Override // unnamed.VisibilityInfo
    public String getInternalDisplayName() {
        return "protected/*protected and package*/";
    }

    @Override // unnamed.VisibilityInfo
    public VisibilityInfo normalize() {
        return ProtectedVisibility.INSTANCE;
    }
}
