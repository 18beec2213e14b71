/*
 * Adapts a ByteTransformation to the Function interface, passing a fixed threshold and enabled
 * flag on every call.
 */
package unnamed;

public final class ByteArrayTransformer implements Function<Object, Object> {
    public final ByteTransformation transformer;
    public final boolean enabled;
    public final double threshold;

    public ByteArrayTransformer(ByteTransformation byteTransformation, double d, boolean z) {
        this.transformer = byteTransformation;
        this.threshold = d;
        this.enabled = z;
    }

    @Override // unnamed.Function
    public final Object apply(Object obj) {
        // The argument is cast to ByteHolder, so any other type throws ClassCastException before
        // the transformer runs.
        return this.transformer.transform(((ByteHolder) obj).bytes, this.threshold, this.enabled);
    }
}
