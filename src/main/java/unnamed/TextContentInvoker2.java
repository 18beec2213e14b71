/*
 * Acts as a two-argument composable restart lambda: it holds the Text call's arguments in final
 * fields and, when invoked, re-issues that call with the supplied composer and refreshed change
 * flags, returning Unit.
 */
package unnamed;

import androidx.compose.material3.TextKt;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import java.util.Map;

/**
 * Captures every argument of one TextKt.Text__4IGK_g_2 call so the call can be replayed
 * later with the same values and a given Composer2.
 */
public final class TextContentInvoker2 implements Function22 {
    /**
     * Fields are passed to the call strictly by position, in declaration order, so their order
     * must keep matching the call's parameter list.
     */
    public final androidx.compose.ui.text.b text;
    public final Modifier style;
    public final long color;
    public final long fontSize;
    public final FontStyle2 fontWeight;
    public final FontWeight2 fontStyle;
    public final FontFamilyBase fontSynthesis;
    public final long letterSpacing;
    public final TextDecoration2 textDecoration;
    public final TextAlign2 textAlign;
    public final long lineHeight;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final Map inlineContent;
    public final TextLayoutCallback onTextLayout;
    public final androidx.compose.ui.text.y paragraphStyle;
    /**
     * Compose change and default bitmasks captured from the original call; the defaults mask is
     * passed through unchanged.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultsFlags;

    /**
     * Stores each argument as given; the inlineContent map is kept by reference, not copied.
     */
    public TextContentInvoker2(androidx.compose.ui.text.b text, Modifier style, long color, long fontSize, FontStyle2 fontWeight, FontWeight2 fontStyle, FontFamilyBase fontSynthesis, long letterSpacing, TextDecoration2 textDecoration, TextAlign2 textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, Map inlineContent, TextLayoutCallback onTextLayout, androidx.compose.ui.text.y paragraphStyle, int changedFlags, int changedFlags1, int defaultsFlags) {
        this.text = text;
        this.style = style;
        this.color = color;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.letterSpacing = letterSpacing;
        this.textDecoration = textDecoration;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.inlineContent = inlineContent;
        this.onTextLayout = onTextLayout;
        this.paragraphStyle = paragraphStyle;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultsFlags = defaultsFlags;
    }

    @Override // unnamed.Function22
    public final Object invoke(Object obj, Object obj2) {
        Composer2 composer = (Composer2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is ORed into the first mask only before updateChangedFlags, following the Compose
        // restart convention; the second mask is updated without it.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1);
        TextKt.Text__4IGK_g_2(this.text, this.style, this.color, this.fontSize, this.fontWeight, this.fontStyle, this.fontSynthesis, this.letterSpacing, this.textDecoration, this.textAlign, this.lineHeight, this.overflow, this.softWrap, this.maxLines, this.inlineContent, this.onTextLayout, this.paragraphStyle, composer, updatedFlags, updatedFlags1, this.defaultsFlags);
        // Unit.INSTANCE is returned because the function interface expects an Object result.
        return Unit.INSTANCE;
    }
}
