/*
 * Mutable description of an image element: its image provider, an optional color filter, an
 * optional alpha, a content scale and a modifier. copy() builds a new instance with the same field
 * values, so the copy's fields can be reassigned without touching this one. The provider, filter
 * and modifier objects themselves are still shared between the two.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class EmittableImage implements ModifierProvider {
    public static final int $stable = 8;
    public ImageProvider provider;
    public ColorFilterParams colorFilterParams;
    /**
     * Null until an alpha is set, because the boxed Float starts unset.
     */
    public Float alpha;
    public Modifier modifier = Modifier.Companion;
    /**
     * The content scale is kept as an int and starts at Fit; toString turns it back into text with
     * ContentScale.toString_impl.
     */
    public int contentScale = ContentScale.Companion.getFit_Ae3V0ko();

    @Override
    public ModifierProvider copy() {
        EmittableImage emittableImage = new EmittableImage();
        // The modifier is carried over through the overridable getter and setter, not by reading
        // the field directly.
        emittableImage.setModifier(getModifier());
        emittableImage.provider = this.provider;
        emittableImage.colorFilterParams = this.colorFilterParams;
        emittableImage.alpha = this.alpha;
        emittableImage.contentScale = this.contentScale;
        return emittableImage;
    }

    public final Float getAlpha() {
        return this.alpha;
    }

    public final ColorFilterParams getColorFilterParams() {
        return this.colorFilterParams;
    }

    public final int getContentScale_Ae3V0ko() {
        return this.contentScale;
    }

    @Override
    public Modifier getModifier() {
        return this.modifier;
    }

    public final ImageProvider getProvider() {
        return this.provider;
    }

    public final void setAlpha(Float f) {
        this.alpha = f;
    }

    public final void setColorFilterParams(ColorFilterParams colorFilterParams) {
        this.colorFilterParams = colorFilterParams;
    }

    public final void setContentScale_HwT0Evw(int i) {
        this.contentScale = i;
    }

    @Override
    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
    }

    public final void setProvider(ImageProvider provider) {
        this.provider = provider;
    }

    @Override
    public String toString() {
        return "EmittableImage(modifier=" + getModifier() + ", provider=" + this.provider + ", colorFilterParams=" + this.colorFilterParams + ", alpha=" + this.alpha + ", contentScale=" + ContentScale.toString_impl(this.contentScale) + ')';
    }
}
