/*
 * Holds every argument of one call to the material3 Text composable so the call can be run again
 * with the same values. invoke takes the Composer, ignores the int it is given, adjusts the two
 * stored change masks, and calls Text again with all captured parameters. The default mask is
 * passed through unchanged.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Map;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

public final class TextComposable implements Function2 {
    public final androidx.compose.ui.text.AnnotatedString $text;
    public final Modifier $modifier;
    public final long $color;
    public final FontSizeResolver $fontSizeResolver;
    public final long $fontSizeValue;
    public final FontStyle $fontStyle;
    public final FontWeight $fontWeight;
    public final FontFamily $fontFamily;
    public final long $letterSpacing;
    public final TextDecoration $textDecoration;
    public final TextAlign $textAlign;
    public final long $lineHeight;
    public final int $overflow;
    public final boolean $softWrap;
    public final int $maxLines;
    public final int $minLines;
    public final Map $inlineContent;
    public final Function1 $onTextLayout;
    public final androidx.compose.ui.text.TextStyle $style;
    /**
     * $changed and $changed1 are the caller's per-parameter change bit masks. Together with
     * $defaultMask, they are passed to Text as its trailing arguments.
     */
    public final int $changed;
    public final int $changed1;
    public final int $defaultMask;

    public TextComposable(androidx.compose.ui.text.AnnotatedString text, Modifier modifier, long j, FontSizeResolver fontSizeResolver, long j2, FontStyle fontStyle, FontWeight fontWeight, FontFamily fontFamily, long j3, TextDecoration textDecoration, TextAlign textAlign, long j4, int i, boolean z, int i2, int i3, Map map, Function1 onTextLayout, androidx.compose.ui.text.TextStyle style, int i4, int i5, int i6) {
        this.$text = text;
        this.$modifier = modifier;
        this.$color = j;
        this.$fontSizeResolver = fontSizeResolver;
        this.$fontSizeValue = j2;
        this.$fontStyle = fontStyle;
        this.$fontWeight = fontWeight;
        this.$fontFamily = fontFamily;
        this.$letterSpacing = j3;
        this.$textDecoration = textDecoration;
        this.$textAlign = textAlign;
        this.$lineHeight = j4;
        this.$overflow = i;
        this.$softWrap = z;
        this.$maxLines = i2;
        this.$minLines = i3;
        this.$inlineContent = map;
        this.$onTextLayout = onTextLayout;
        this.$style = style;
        this.$changed = i4;
        this.$changed1 = i5;
        this.$defaultMask = i6;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // ORing in 1 sets bit 0 of the first mask before updateChangedFlags adjusts it. The second
        // mask goes through updateChangedFlags without that bit.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$changed1);
        // Arguments are positional and must stay in Text's parameter order; swapping two long
        // values, such as color and letterSpacing, would compile but render wrongly.
        TextKt.Text_Z58ophY(this.$text, this.$modifier, this.$color, this.$fontSizeResolver, this.$fontSizeValue, this.$fontStyle, this.$fontWeight, this.$fontFamily, this.$letterSpacing, this.$textDecoration, this.$textAlign, this.$lineHeight, this.$overflow, this.$softWrap, this.$maxLines, this.$minLines, this.$inlineContent, this.$onTextLayout, this.$style, composer, updateChangedFlags, updateChangedFlags2, this.$defaultMask);
        return Unit.INSTANCE;
    }
}
