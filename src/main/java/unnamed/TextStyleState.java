/*
 * Abstract holder for text, style and line limit. Subclasses supply the modifier and copy, while
 * the plain fields are read and written through the final accessors.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class TextStyleState implements ModifierProvider {
    public static final int $stable = 8;
    /**
     * style stays null until setStyle is called.
     */
    public TextStyle style;
    public String text = "";
    /**
     * Integer.MAX_VALUE leaves the line count effectively unlimited until setMaxLines narrows it.
     */
    public int maxLines = Integer.MAX_VALUE;

    @Override
    public abstract ModifierProvider copy();

    public final int getMaxLines() {
        return this.maxLines;
    }

    @Override
    public abstract Modifier getModifier();

    public final TextStyle getStyle() {
        return this.style;
    }

    public final String getText() {
        return this.text;
    }

    public final void setMaxLines(int i) {
        this.maxLines = i;
    }

    @Override
    public abstract void setModifier(Modifier modifier5);

    public final void setStyle(TextStyle textStyle) {
        this.style = textStyle;
    }

    public final void setText(String str) {
        this.text = str;
    }
}
