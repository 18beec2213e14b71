/*
 * A process-wide switch for extra assertions. The singleton's getter and setter share one static
 * field.
 */
package unnamed;

public final class ExtraAssertions {

    public static final ExtraAssertions INSTANCE = new ExtraAssertions();

    public static boolean enableExtraAssertions;

    public final boolean getEnableExtraAssertions() {
        return enableExtraAssertions;
    }

    public final void setEnableExtraAssertions(boolean z) {
        enableExtraAssertions = z;
    }
}
