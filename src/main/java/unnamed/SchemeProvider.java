/*
 * Singleton that returns one of two shared MotionScheme objects, the standard specs or the
 * expressive specs.
 */
package unnamed;

public final class SchemeProvider {
    public static final SchemeProvider INSTANCE = new SchemeProvider();

    public final MotionScheme standard$material3() {
        return MotionSpecs.INSTANCE;
    }

    public final MotionScheme expressive$material3() {
        return ExpressiveMotionSpecs.INSTANCE;
    }
}
