/*
 * Corner size transform that wraps a calculator in ShadowDrawableImpl, using the negated inset
 * length from the shadow settings.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ShadowDecorator implements CornerSizeTransform {

    @NonNull
    public final ShadowSettings shadowSettings;

    public ShadowDecorator(@NonNull ShadowSettings shadowSettings) {
        this.shadowSettings = shadowSettings;
    }

    @NonNull
    @Override
    public CornerSizeCalculator apply(@NonNull CornerSizeCalculator cornerCornerSizeCalculator) {
        // A calculator that is already a ShadowDrawable is returned unchanged instead of being
        // wrapped.
        if (cornerCornerSizeCalculator instanceof ShadowDrawable) {
            return cornerCornerSizeCalculator;
        }
        int i = ShadowSettings.SHADOW_COMPAT_MODE_DEFAULT;
        return new ShadowDrawableImpl(-shadowSettings.getInsetLength(), cornerCornerSizeCalculator);
    }
}
