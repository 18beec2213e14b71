/*
 * Fixed set of three named instances used like an enum: NEVER with value 0, ALWAYS with 1 and
 * ADJACENT with 2. toString gives the name, getValue$window_release gives the int, and the static
 * lookup from an int goes to the Companion converter.
 */
package unnamed;

public final class FinishBehavior {
    public static final FinishBehaviorConverter Companion = new FinishBehaviorConverter(null);
    public static final FinishBehavior ADJACENT = new FinishBehavior("ADJACENT", 2);
    public static final FinishBehavior ALWAYS = new FinishBehavior("ALWAYS", 1);
    public static final FinishBehavior NEVER = new FinishBehavior("NEVER", 0);
    public final int value;
    public final String name;
    public FinishBehavior(String name, int value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return this.name;
    }



    public static final FinishBehavior getFinishBehaviorFromValue$window_release(int finishType) {
        return Companion.getFinishBehaviorFromValue$window_release(finishType);
    }

    public final int getValue$window_release() {
        return this.value;
    }

    /**
     * Mixes name and value; equals is not overridden here, so equality stays by identity.
     */
    @Override
    public int hashCode() {
        return this.name.hashCode() * 31 + this.value;
    }
}
