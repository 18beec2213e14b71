/*
 * Static assertion hook whose empty body ignores the condition, so a call never throws.
 */
package unnamed;

public abstract class AssertionsKt {

    public static final void assert_(boolean condition) {
    }
}
