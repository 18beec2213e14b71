/*
 * Names a semantics property and holds the function that merges parent and child values for it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SemanticsPropertyKey {
    public static final int $stable = 0;
    public final String name;
    public final Function2 mergePolicy;

    public SemanticsPropertyKey(String name, Function2 mergePolicy, int mask, DefaultConstructorMarker marker) {
        // If bit 2 of the mask is set, the supplied policy is ignored and DefaultMergePolicy(23)
        // is used. For example, mask 2 takes the default and mask 0 keeps the argument.
        this(name, (mask & 2) != 0 ? new DefaultMergePolicy(23) : mergePolicy);
    }

    public SemanticsPropertyKey(String name, Function2 mergePolicy) {
        this.name = name;
        this.mergePolicy = mergePolicy;
    }

    public final String getName() {
        return this.name;
    }

    public final Object merge(Object parentValue, Object childValue) {
        // The parent value comes first and the child value second, so the policy decides which
        // wins.
        return this.mergePolicy.invoke(parentValue, childValue);
    }

    public final Function2 getMergePolicy$glance() {
        return this.mergePolicy;
    }
}
