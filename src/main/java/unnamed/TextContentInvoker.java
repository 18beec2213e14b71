/*
 * Restart lambda that calls Material3 Text again with the same arguments as an earlier call, so
 * Compose can recompose that Text by itself. Each field holds one of those arguments. invoke takes
 * the Composer plus an integer it does not use, then repeats the call.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

public final class TextContentInvoker implements BinaryFunction {
    public final String $text;
    public final Modifier $modifier;
    /**
     * Color, font size, letter spacing and line height are held as the packed long values of
     * Compose's inline Color and TextUnit types.
     */
    public final long $color;
    public final long $fontSize;
    public final FontStyle $fontStyle;
    public final FontWeight $fontWeight;
    public final FontFamily $fontFamily;
    public final long $letterSpacing;
    public final TextDecoration $textDecoration;
    public final TextAlign $textAlign;
    public final long $lineHeight;
    /**
     * The raw int value of the text's overflow mode.
     */
    public final int $overflow;
    public final boolean $softWrap;
    public final int $maxLines;
    public final int $minLines;
    public final TextLayoutCallback $onTextLayout;
    public final androidx.compose.ui.text.TextStyle $style;
    /**
     * changedFlags and changedFlags1 are the two packed change words from the earlier call.
     * defaultFlags marks which parameters took their defaults.
     */
    public final int $changedFlags;
    public final int $changedFlags1;
    public final int $defaultFlags;

    public TextContentInvoker(String text, Modifier modifier, long color, long fontSize, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextLayoutCallback onTextLayout, androidx.compose.ui.text.TextStyle style, int changedFlags, int changedFlags1, int defaultFlags) {
        this.$text = text;
        this.$modifier = modifier;
        this.$color = color;
        this.$fontSize = fontSize;
        this.$fontStyle = fontStyle;
        this.$fontWeight = fontWeight;
        this.$fontFamily = fontFamily;
        this.$letterSpacing = letterSpacing;
        this.$textDecoration = textDecoration;
        this.$textAlign = textAlign;
        this.$lineHeight = lineHeight;
        this.$overflow = overflow;
        this.$softWrap = softWrap;
        this.$maxLines = maxLines;
        this.$minLines = minLines;
        this.$onTextLayout = onTextLayout;
        this.$style = style;
        this.$changedFlags = changedFlags;
        this.$changedFlags1 = changedFlags1;
        this.$defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 into the first change word sets its force bit. updateChangedFlags adjusts both
        // words for a restarted call, and defaultFlags passes through unchanged.
        TextKt.Text__4IGK_g(this.$text, this.$modifier, this.$color, this.$fontSize, this.$fontStyle, this.$fontWeight, this.$fontFamily, this.$letterSpacing, this.$textDecoration, this.$textAlign, this.$lineHeight, this.$overflow, this.$softWrap, this.$maxLines, this.$minLines, this.$onTextLayout, this.$style, composer, RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.$changedFlags1), this.$defaultFlags);
        return Unit.INSTANCE;
    }
}
