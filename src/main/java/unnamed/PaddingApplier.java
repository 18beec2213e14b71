/*
 * Callback that casts its result to a builder and sets the stored scale on it.
 */
package unnamed;

public final class PaddingApplier implements ObjectCallback {
    public final float scale;

    public PaddingApplier(float scale) {
        this.scale = scale;
    }

    @Override
    public final void onResult(Object obj) {
        Builder builder = (Builder) obj;
        int flag = AdConstants.FLAG;
        builder.setScale(scale);
    }
}
