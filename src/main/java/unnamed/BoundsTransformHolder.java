/*
 * Singleton that exposes one shared DefaultBoundsTransform, built with argument 1, as the
 * AnimationSpecProvider returned by getBoundsTransform.
 */
package unnamed;

public final class BoundsTransformHolder {
    public static final int $stable = 8;
    public static final BoundsTransformHolder INSTANCE = new BoundsTransformHolder();
    public static final DefaultBoundsTransform boundsTransform = new DefaultBoundsTransform(1);

    public final AnimationSpecProvider getBoundsTransform() {
        return boundsTransform;
    }
}
