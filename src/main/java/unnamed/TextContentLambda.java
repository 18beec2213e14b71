/*
 * Holds every argument of one material3 Text call. When invoked with a Composer, it runs that call
 * again with the same arguments.
 */
package unnamed;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;

public final class TextContentLambda implements Function22 {
    public final TextDecoration textDecoration;
    public final long letterSpacing;
    public final FontWeight fontWeight;
    public final TextAlignment textAlign;
    /**
     * The fields changed and changed1 hold the change masks from the first call; defaultFlags says
     * which parameters used their defaults.
     */
    public final int changed;
    public final Modifier modifier;
    public final androidx.compose.ui.text.y style;
    public final int maxLines;
    public final String text;
    public final int overflow;
    public final long color;
    public final FontStyle2 fontStyle;
    public final int changed1;
    public final int defaultFlags;
    public final FontFamilyBase fontFamily;
    public final long fontSize;
    public final long lineHeight;
    public final boolean softWrap;
    public final Function1 onTextLayout;

    public TextContentLambda(String text, Modifier modifier, long color, long fontSize, FontStyle2 fontStyle, FontWeight fontWeight, FontFamilyBase fontFamily, long letterSpacing, TextDecoration textDecoration, TextAlignment textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, Function1 onTextLayout, androidx.compose.ui.text.y style, int changed, int changed1, int defaultFlags) {
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.fontSize = fontSize;
        this.fontStyle = fontStyle;
        this.fontWeight = fontWeight;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.onTextLayout = onTextLayout;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the first mask before updateChangedFlags; the second mask goes
        // through updateChangedFlags as it is.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int changedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        // Arguments are passed in the same order as stored, with the composer placed before the
        // three masks.
        TextKt.Text_fLXpl1I(this.text, this.modifier, this.color, this.fontSize, this.fontStyle, this.fontWeight, this.fontFamily, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.onTextLayout, this.style, composer, changedFlags, changedFlags1, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
