package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.reflect.KProperty;

/**
 * This defines the key used to identify values stored within the semantics tree.
 *
 * Values with this same [name] on different nodes are merged into a single value
 * using [mergePolicy].
 *
 * @param name Name of the property
 * @param mergePolicy A function that specifies how two values of this key are merged together
 */
public final class SemanticsPropertyKey2 {

    public final String name;
    public final Function2 mergePolicy;
    public String accessibilityExtraKey;
    public boolean importantForAccessibility;

    public SemanticsPropertyKey2(final String name, final Function2 mergePolicy) {
        this.name = name;
        this.mergePolicy = mergePolicy;
    }

    /**
     * Creates a key with the default [mergePolicy] and the given accessibility importance.
     */
    public SemanticsPropertyKey2(final String name, final boolean importantForAccessibility) {
        // Mask 2 makes the synthetic constructor replace the null policy with the default one.
        this(name, null, 2, null);
        this.importantForAccessibility = importantForAccessibility;
    }

    public SemanticsPropertyKey2(final String name, final boolean importantForAccessibility, final Function2 mergePolicy,
            final String accessibilityExtraKey, final int mask, final DefaultConstructorMarker marker) {
        // Only bit 8 is read here: when set, accessibilityExtraKey becomes null; mergePolicy is
        // passed on as given.
        this(name, importantForAccessibility, mergePolicy, (mask & 8) != 0 ? null : accessibilityExtraKey);
    }

    public SemanticsPropertyKey2(final String name, final boolean importantForAccessibility, final Function2 mergePolicy,
            final String accessibilityExtraKey) {
        // The two-argument constructor leaves importance false and the extra key null until they
        // are assigned below.
        this(name, mergePolicy);
        this.importantForAccessibility = importantForAccessibility;
        this.accessibilityExtraKey = accessibilityExtraKey;
    }

    /**
     * The marker argument is ignored.
     */
    public SemanticsPropertyKey2(final String name, final Function2 mergePolicy, final int mask, final DefaultConstructorMarker marker) {
        // bit 2 of the mask selects the default merge policy
        this(name, (mask & 2) != 0 ? new SemanticsLambda(24) : mergePolicy);
    }

    /**
     * Merges two values of this key using [mergePolicy].
     */
    public final Object merge(final Object existingValue, final Object newValue) {
        // The existing value is passed first and the new value second, which matters for policies
        // that are not symmetric.
        return mergePolicy.invoke(existingValue, newValue);
    }

    public final String getName() {
        return name;
    }

    public final String getAccessibilityExtraKey$ui() {
        return accessibilityExtraKey;
    }

    public final void setAccessibilityExtraKey$ui(final String accessibilityExtraKey) {
        this.accessibilityExtraKey = accessibilityExtraKey;
    }

    public final boolean isImportantForAccessibility$ui() {
        return importantForAccessibility;
    }

    public final Function2 getMergePolicy$ui() {
        return mergePolicy;
    }

    public final Object getValue(final ActionHandler thisRef, final KProperty property) {
        // Reading through the delegate always goes to throwSemanticsGetNotSupported; values are
        // only written through setValue.
        return SemanticsPropertiesKt._access$throwSemanticsGetNotSupported();
    }

    /**
     * Set a semantics property
     */
    public final void setValue(final ActionHandler thisRef, final KProperty property, final Object value) {
        // The value is stored on thisRef under this key object, not in the key itself.
        thisRef.set(this, value);
    }

    @Override
    public String toString() {
        // Only name appears in the text; the merge policy and accessibility flags are left out.
        return StringConcat.concat("AccessibilityKey: ", name);
    }
}
