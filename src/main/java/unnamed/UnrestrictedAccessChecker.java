/*
 * Access check that answers true for every member and target, so it never denies reflective
 * access.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;

public final class UnrestrictedAccessChecker extends AccessibilityBypass {
    @Override
    public boolean canAccess(final AccessibleObject accessibleObject, final Object target) {
        return true;
    }
}
