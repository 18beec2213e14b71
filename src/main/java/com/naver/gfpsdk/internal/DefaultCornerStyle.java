/*
 * Base layout built from two corner values, a color and an enabled flag, whose style is fixed to
 * RemovePadding's default preset.
 */
package com.naver.gfpsdk.internal;

public class DefaultCornerStyle extends BaseAdLayout {
    public final RemovePadding style;

    public DefaultCornerStyle(float topLeft, float topRight, int color, boolean enabled) {
        super(topLeft, topRight, color, enabled, null);
        // Read once at construction and kept in a final field, so getStyle returns this same
        // reference each time.
        this.style = RemovePadding.Presets.getDefault();
    }

    @Override
    public RemovePadding getStyle() {
        return this.style;
    }
}
