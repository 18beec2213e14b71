/*
 * Value class for transition kinds, equal by integer value, with DEFAULT (0) and JUMP_CUT (1)
 * constants and lookup delegated to the companion.
 */
package unnamed;

public final class TransitionType {
    public static final TransitionTypeCompanion Companion = new TransitionTypeCompanion(null);
    public static final TransitionType DEFAULT = new TransitionType(0);
    public static final TransitionType JUMP_CUT = new TransitionType(1);
    public final int value;

    public TransitionType(int i) {
        this.value = i;
    }

    public static final TransitionType getAnimationSpecFromValue$window_release(int i) {
        return Companion.getAnimationSpecFromValue$window_release(i);
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof TransitionType) && this.value == ((TransitionType) obj).value;
    }

    public final int getValue$window_release() {
        return this.value;
    }

    @Override
    public int hashCode() {
        // E.g. JUMP_CUT hashes to 31 and DEFAULT to 0, consistent with equality by value.
        return this.value * 31;
    }

    @Override
    public String toString() {
        int i = this.value;
        // 0 prints as DEFAULT; values other than 0 and 1 are joined with an unknown-value prefix.
        return i != 0 ? i != 1 ? HashUtils.concatIntString(i, "Unknown value: ") : "" : "DEFAULT";
    }
}
