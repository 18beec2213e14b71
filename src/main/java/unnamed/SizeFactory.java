/*
 * Singleton whose fractionOfContainer wraps the given fraction in a SpacingCalculator, returned as
 * a SizeSpec.
 */
package unnamed;

public final class SizeFactory {
    public static final SizeFactory INSTANCE = new SizeFactory();

    public final SizeSpec fractionOfContainer(float fraction) {
        return new SpacingCalculator(fraction, 1);
    }
}
