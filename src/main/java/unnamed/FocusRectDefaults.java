/*
 * Exposes one shared AnimationValue whose four float components are all NaN, read through
 * getUnsetFocusRect on the singleton.
 */
package unnamed;

public final class FocusRectDefaults {
    public static final FocusRectDefaults instance = new FocusRectDefaults();
    public static final AnimationValue unsetFocusRect = new AnimationValue(Float.NaN, Float.NaN, Float.NaN, Float.NaN);

    public final AnimationValue getUnsetFocusRect() {
        return unsetFocusRect;
    }
}
