/*
 * Boxes an int kind in the style of an inline value class. The static _impl methods act on the raw
 * int, and the instance methods delegate to them with the stored value. Equality and hashing
 * depend only on that int.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GroupKind {

    public static final int nodeKind = 1;

    public static final int groupKind = 2;

    public static final GroupKindCompanion Companion = new GroupKindCompanion((DefaultConstructorMarker)null);
    public final int value;

    public GroupKind(int value) {
        this.value = value;
    }

    /**
     * Returns 0 no matter which instance or value is involved.
     */
    public static final int access$getGroup$cp() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    public static final GroupKind box_impl(int value) {
        return new GroupKind(value);
    }

    public static boolean equals_impl(int $this, Object other) {
        if (other instanceof GroupKind) {
            // Two boxes are equal only when their ints match. A null argument or one that is not a
            // GroupKind gives false.
            return $this == ((GroupKind)other).unbox_impl();
        } else {
            return false;
        }
    }

    public static final boolean equals_impl0(int first, int second) {
        return first == second;
    }

    public static int hashCode_impl(int $this$hashCode) {
        return Integer.hashCode($this$hashCode);
    }

    public final int getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    /**
     * Whether the kind is [Node] or not.
     */
    public static final boolean isNode_impl(int $this) {
        // Any value that differs from the companion's group value counts as a node.
        return $this != Companion.getGroup_9udXigM();
    }

    /**
     * Whether the kind supports reusing or not.
     */
    public static final boolean isReusable_impl(int $this) {
        // Every value except the companion's node value counts as reusable.
        return $this != Companion.getNode_9udXigM();
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    public static String toString_impl(int $this) {
        return "GroupKind(value=" + $this + ")";
    }

    public final int unbox_impl() {
        return value;
    }
}
