/*
 * Single shared holder whose getDefault returns one fixed ZoomableBehavior object.
 */
package unnamed;

public final class ZoomableDefaults {
    public final ZoomableBehavior getDefault() {
        return me.saket.telephoto.zoomable.internal.a.INSTANCE;
    }

    public static final ZoomableDefaults instance = new ZoomableDefaults();

}
