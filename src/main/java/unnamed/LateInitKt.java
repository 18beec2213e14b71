/*
 * Reports every property as not lateinit, returning false whatever the input.
 */
package unnamed;

public abstract class LateInitKt {
    public static boolean isLateInit(ReflectedProperty property) {
        return false;
    }
}
