/*
 * Deprecation level provider that always reports ERROR; the constructor only null-checks its
 * target and keeps nothing from it.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

public final class ErrorLevelDeprecation extends DeprecationLevelProvider {
    public ErrorLevelDeprecation(y94 target) {
        target.getClass();
        super();
    }

    @Override // unnamed.DeprecationLevelProvider
    public DeprecationLevelValue getDeprecationLevel() {
        return DeprecationLevelValue.ERROR;
    }
}
