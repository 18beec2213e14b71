/*
 * Decides whether a loaded typeface needs synthetic bold or italic and builds a derived typeface
 * when it does; values that are not a Typeface pass through unchanged.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Typeface;
import androidx.compose.ui.text.font.Font;

public abstract class TypefaceSynthesisKt {
    public static final Object synthesizeTypeface_FxwP2eA(int synthesis, Object typeface, Font fontSource, FontWeight fontWeight, int fontStyle) {
        int synthesizeWeight;
        int synthesizeStyle;
        if (!(typeface instanceof Typeface)) {
            return typeface;
        }
        boolean weightOn = FontSynthesisValue.isWeightOn_impl$ui_text(synthesis);
        int styleChanged = 0;
        // Weight is synthesized only when enabled, the requested weight differs, the request is at
        // least Android's bold and the font itself is lighter than that bold.
        if (!weightOn || Intrinsics.areEqual(fontSource.getWeight(), fontWeight)) {
            synthesizeWeight = 0;
        } else {
            FontWeight.Companion companion = FontWeight.Companion;
            synthesizeWeight = (fontWeight.compareTo(AndroidFontUtils.getAndroidBold(companion)) < 0 || fontSource.getWeight().compareTo(AndroidFontUtils.getAndroidBold(companion)) >= 0) ? 0 : 1;
        }
        boolean styleOn = FontSynthesisValue.isStyleOn_impl$ui_text(synthesis);
        boolean sameStyle = FontStyleValue.equals_impl0(fontStyle, fontSource.getStyle___LCdwA());
        // Style is synthesized whenever style synthesis is on and the requested style differs from
        // the font's.
        if (!styleOn || sameStyle) {
            synthesizeStyle = 0;
        } else {
            styleChanged = 1;
            synthesizeStyle = 1;
        }
        if (styleChanged == 0 && synthesizeWeight == 0) {
            return typeface;
        }
        // Each attribute uses the requested value only when synthesized, else the font's own
        // weight or italic state.
        return TypefaceFactory.INSTANCE.create((Typeface) typeface, synthesizeWeight != 0 ? fontWeight.getWeight() : fontSource.getWeight().getWeight(), synthesizeStyle != 0 ? FontStyleValue.equals_impl0(fontStyle, FontStyleValue.Companion.getItalic___LCdwA()) : FontStyleValue.equals_impl0(fontSource.getStyle___LCdwA(), FontStyleValue.Companion.getItalic___LCdwA()));
    }
}
