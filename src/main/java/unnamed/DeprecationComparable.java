/*
 * Orders objects first by deprecation level and, when the levels are equal, by whether the
 * deprecation propagates to overrides.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.deprecation.DeprecationLevelValue;

public abstract class DeprecationComparable implements Comparable {
    public abstract DeprecationLevelValue getDeprecationLevel();

    public abstract boolean getPropagatesToOverrides();

    @Override
    public int compareTo(Object obj) {
        return compareTo((DeprecationComparable) obj);
    }

    public int compareTo(DeprecationComparable other) {
        int levelOrder = getDeprecationLevel().compareTo(other.getDeprecationLevel());
        // With equal levels, this not propagating while the other does gives 1; the reverse case
        // gives 0.
        return (levelOrder == 0 && !getPropagatesToOverrides() && other.getPropagatesToOverrides()) ? 1 : levelOrder;
    }
}
