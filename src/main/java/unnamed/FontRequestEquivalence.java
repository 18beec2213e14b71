/*
 * Decides whether two text layout inputs can stand in for each other. They match when both are
 * null, or when both are present and agree on density, font scale, layout direction, font family
 * resolver and constraints.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class FontRequestEquivalence implements Equivalence2 {
    @Override
    public boolean equivalent(Object a, Object b) {
        // Untyped entry point; an argument that is not LayoutInputs fails with a
        // ClassCastException.
        return this.equivalent((TextFieldValueHolder.LayoutInputs)a, (TextFieldValueHolder.LayoutInputs)b);
    }

    public boolean equivalent(TextFieldValueHolder.LayoutInputs a, TextFieldValueHolder.LayoutInputs b) {
        if (a != null && b != null) {
            // Density and font scale are compared with exact ==, so any rounding difference makes
            // the inputs differ.
            return a.getDensityValue() == b.getDensityValue() && a.getFontScale() == b.getFontScale() && a.getLayoutDirection() == b.getLayoutDirection() && Intrinsics.areEqual(a.getFontFamilyResolver(), b.getFontFamilyResolver()) && LayoutConstraints.equals_impl0(a.getConstraints_msEJaDk(), b.getConstraints_msEJaDk());
        } else {
            boolean aIsNull;
            if (a == null) {
                aIsNull = true;
            } else {
                aIsNull = false;
            }

            boolean bIsNull;
            if (b == null) {
                bIsNull = true;
            } else {
                bIsNull = false;
            }

            boolean onlyOneNull;
            if (aIsNull ^ bIsNull) {
                onlyOneNull = true;
            } else {
                onlyOneNull = false;
            }

            // For example, (null, null) gives onlyOneNull false, so the result is true, while
            // (null, x) gives false.
            return onlyOneNull ^ true;
        }
    }
}
