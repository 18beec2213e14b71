/*
 * Gives a TextLayoutInput value equality over the inputs that affect layout, so it can serve as a
 * map or cache key. equals compares text, layout-affecting style attributes, placeholders, max
 * lines, soft wrap, overflow, density, layout direction, font family resolver and constraints in
 * that order, returning false at the first difference. hashCode combines the same ten values, so
 * keys that are equal also hash equal.
 */
package unnamed;

import androidx.compose.ui.text.TextLayoutInput;
import androidx.compose.ui.unit.Constraints;

public final class TextLayoutCacheKey {

    public static final int $stable = 0;
    public final TextLayoutInput textLayoutInput;

    public TextLayoutCacheKey(TextLayoutInput textLayoutInput) {
        this.textLayoutInput = textLayoutInput;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextLayoutCacheKey)) {
            return false;
        }
        TextLayoutInput other = this.textLayoutInput;
        TextLayoutInput other2 = ((TextLayoutCacheKey) obj).textLayoutInput;
        if (!EqualityUtils.areEqual(other.getText(), other2.getText())) {
            return false;
        }
        // Style attributes that do not affect layout are ignored here, and hashCode uses the
        // matching layout-only hash to stay consistent.
        if (!other.getStyle().hasSameLayoutAffectingAttributes(other2.getStyle())) {
            return false;
        }
        if (!EqualityUtils.areEqual(other.getPlaceholders(), other2.getPlaceholders())) {
            return false;
        }
        if (other.getMaxLines() != other2.getMaxLines()) {
            return false;
        }
        if (other.getSoftWrap() != other2.getSoftWrap()) {
            return false;
        }
        if (!TextOverflowUtil.equals_impl0(other.getOverflow_gIe3tQ8(), other2.getOverflow_gIe3tQ8())) {
            return false;
        }
        if (!EqualityUtils.areEqual(other.getDensity(), other2.getDensity())) {
            return false;
        }
        if (other.getLayoutDirection() != other2.getLayoutDirection()) {
            return false;
        }
        // The font family resolver is compared by reference, so two distinct but equivalent
        // resolvers make the keys unequal.
        if (other.getFontFamilyResolver() != other2.getFontFamilyResolver()) {
            return false;
        }
        if (!Constraints.equals_impl0(other.getConstraints_msEJaDk(), other2.getConstraints_msEJaDk())) {
            return false;
        }
        return true;
    }

    public final TextLayoutInput getTextLayoutInput() {
        return this.textLayoutInput;
    }

    @Override
    public int hashCode() {
        TextLayoutInput input = this.textLayoutInput;
        // Builds the usual 31-multiplier polynomial over the ten values; for two terms a and b
        // this is a*31+b, so the text hash ends up multiplied by 31 nine times. Int overflow
        // simply wraps.
        int i = (((((((((((((((((input.getText().hashCode() * 31) + input.getStyle().hashCodeLayoutAffectingAttributes$ui_text()) * 31) + input.getPlaceholders().hashCode()) * 31) + input.getMaxLines()) * 31) + Boolean.hashCode(input.getSoftWrap())) * 31) + TextOverflowUtil.hashCode_impl(input.getOverflow_gIe3tQ8())) * 31) + input.getDensity().hashCode()) * 31) + input.getLayoutDirection().hashCode()) * 31) + input.getFontFamilyResolver().hashCode()) * 31) + Constraints.hashCode_impl(input.getConstraints_msEJaDk());
        return i;
    }
}
