/*
 * Holds one AnimatorSet2, created at class initialisation and shared through DEFAULT_INSTANCE.
 */
package unnamed;

public abstract class SharedHolder4 {
    public static final AnimatorSet2 DEFAULT_INSTANCE = new AnimatorSet2();
}
