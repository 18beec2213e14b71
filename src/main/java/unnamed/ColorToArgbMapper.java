/*
 * Turns a packed long colour into an ARGB int through ColorKt. The generic invoke ignores its
 * target and unboxes the second argument before delegating.
 */
package unnamed;

public final class ColorToArgbMapper implements Function22 {
    public static final ColorToArgbMapper INSTANCE = new ColorToArgbMapper();

    @Override
    public Object invoke(Object target, Object obj) {
        // A second argument that is not a BoxedValue fails this cast with a ClassCastException.
        return invoke_4WTKRHQ((ColorTarget) target, ((BoxedValue) obj).unbox_impl());
    }

    public final Object invoke_4WTKRHQ(ColorTarget target, long colorscheme) {
        // The packed value 16 yields false instead of an ARGB int
        if (colorscheme == 16) {
            return Boolean.FALSE;
        }
        return ColorKt.toArgb_8_81llA(colorscheme);
    }
}
