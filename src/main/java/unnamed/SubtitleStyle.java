/*
 * Holds a mutable, chainable style for a subtitle element; every setter returns this. Unset values
 * have markers: UNSPECIFIED for int flags, null for strings, alignments and shape, Float.MAX_VALUE
 * for line height, and the has-flags for the two colors. inheritFrom fills only unset fields from
 * an ancestor, so values set on the child win. getFontStyle and the color getters read these
 * markers to report or reject unset values.
 */
package unnamed;

import android.text.Layout;

public final class SubtitleStyle {
    /**
     * Marks an int attribute that was never set; boolean-like fields store 1 or 0 once set.
     */
    public static final int UNSPECIFIED = -1;
    public int bold = UNSPECIFIED;
    public int italic = UNSPECIFIED;
    public String language;
    public String rubyText;
    public int rubyPosition = UNSPECIFIED;
    public int textCombine = UNSPECIFIED;
    public Layout.Alignment textAlignment;
    public Layout.Alignment multiRowAlignment;
    public String direction;
    public String writingMode;
    /**
     * A separate flag is needed because every int is a valid color, so fontColor alone cannot show
     * whether a color was set.
     */
    public boolean hasFontColor;
    public int fontColor;
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public int combineUpright = UNSPECIFIED;
    /**
     * Only meaningful together with fontSizeUnit; inheritFrom copies the size and unit as a pair.
     */
    public float fontSize;
    public int fontSizeUnit = UNSPECIFIED;
    public String fontFamily;
    public BackgroundShape backgroundShape;
    /**
     * Float.MAX_VALUE marks an unset line height for inheritFrom.
     */
    public float lineHeight = Float.MAX_VALUE;
    public int underline = UNSPECIFIED;
    public int lineThrough = UNSPECIFIED;

    public final Layout.Alignment getMultiRowAlignment() {
        return multiRowAlignment;
    }

    public final SubtitleStyle setMultiRowAlignment(Layout.Alignment multiRowAlignment) {
        this.multiRowAlignment = multiRowAlignment;
        return this;
    }

    /**
     * True only when explicitly set to 1; both unset (-1) and 0 read as false.
     */
    public final boolean isCombineUpright() {
        return combineUpright == 1;
    }

    public final SubtitleStyle setCombineUpright(boolean combineUpright) {
        // Stores 1 or 0 so the field stays distinguishable from UNSPECIFIED.
        this.combineUpright = (combineUpright) ? 1 : 0;
        return this;
    }

    public final BackgroundShape getBackgroundShape() {
        return backgroundShape;
    }

    public final SubtitleStyle setBackgroundShape(BackgroundShape backgroundShape) {
        this.backgroundShape = backgroundShape;
        return this;
    }

    public final SubtitleStyle setFontSize(float size) {
        fontSize = size;
        return this;
    }

    public final SubtitleStyle setFontSizeUnit(int unit) {
        fontSizeUnit = unit;
        return this;
    }

    public final int getFontSizeUnit() {
        return fontSizeUnit;
    }

    public final float getFontSize() {
        return fontSize;
    }

    public final SubtitleStyle setLanguage(String language) {
        this.language = language;
        return this;
    }

    public final String getLanguage() {
        return language;
    }

    public final SubtitleStyle setDirection(String direction) {
        this.direction = direction;
        return this;
    }

    public final String getDirection() {
        return direction;
    }

    public final SubtitleStyle setWritingMode(String writingMode) {
        this.writingMode = writingMode;
        return this;
    }

    public final String getWritingMode() {
        return writingMode;
    }

    /**
     * Puts bold in bit 0x1 and italic in bit 0x2, and returns UNSPECIFIED only when both are
     * unset. For example, bold=1 with italic=-1 gives 1, bold=0 with italic=1 gives 2, and both 1
     * gives 3; once either is set, an unset one counts as off.
     */
    public final int getFontStyle() {
        if (bold == UNSPECIFIED && italic == UNSPECIFIED) {
            return UNSPECIFIED;
        }
        int fontStyle = (bold == 1 ? 0x1 : 0);
        return fontStyle | (italic == 1 ? 0x2 : 0);
    }

    public final boolean isUnderline() {
        return underline == 1;
    }

    public final SubtitleStyle setUnderline(boolean value) {
        underline = (value) ? 1 : 0;
        return this;
    }

    public final boolean isLineThrough() {
        return lineThrough == 1;
    }

    public final SubtitleStyle setLineThrough(boolean value) {
        lineThrough = (value) ? 1 : 0;
        return this;
    }

    public final SubtitleStyle setBold(boolean value) {
        bold = (value) ? 1 : 0;
        return this;
    }

    public final SubtitleStyle setItalic(boolean value) {
        italic = (value) ? 1 : 0;
        return this;
    }

    public final String getFontFamily() {
        return fontFamily;
    }

    public final SubtitleStyle setFontFamily(String fontFamily) {
        this.fontFamily = fontFamily;
        return this;
    }

    /**
     * Returns the color only if hasFontColor is set; otherwise it calls throwIllegalState with a
     * message and falls back to 0 if that returns. Check hasFontColor first.
     */
    public final int getFontColor() {
        if (hasFontColor) {
            return fontColor;
        }
        ModeDispatcher.throwIllegalState("Font color has not been defined.");
        return 0;
    }

    public final SubtitleStyle setFontColor(int fontColor) {
        this.fontColor = fontColor;
        // Marks the color as set, so getFontColor and inheritFrom treat it as explicit, even for
        // 0.
        hasFontColor = true;
        return this;
    }

    public final boolean hasFontColor() {
        return hasFontColor;
    }

    /**
     * Follows the same rule as getFontColor, keyed on hasBackgroundColor.
     */
    public final int getBackgroundColor() {
        if (hasBackgroundColor) {
            return backgroundColor;
        }
        ModeDispatcher.throwIllegalState("Background color has not been defined.");
        return 0;
    }

    public final SubtitleStyle setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
        hasBackgroundColor = true;
        return this;
    }

    public final boolean hasBackgroundColor() {
        return hasBackgroundColor;
    }

    public final SubtitleStyle setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        return this;
    }

    public final float getLineHeight() {
        return lineHeight;
    }

    /**
     * Merges ancestor values into unset fields only; a null ancestor leaves the style unchanged.
     * Ruby position is inherited but ruby text is not. For example, a child with bold=-1 and an
     * ancestor with bold=1 ends with bold=1, while a child with bold=0 keeps 0.
     */
    public final SubtitleStyle inheritFrom(SubtitleStyle ancestor) {
        if (ancestor != null) {
            if (!hasFontColor) {
                // Copies through the setter so the has-flag is set as well.
                if (ancestor.hasFontColor) {
                    setFontColor(ancestor.fontColor);
                }
            }
            // Copies even when the ancestor is also unset, which leaves the field at UNSPECIFIED.
            if (bold == UNSPECIFIED) {
                bold = ancestor.bold;
            }
            if (italic == UNSPECIFIED) {
                italic = ancestor.italic;
            }
            if (fontFamily == null) {
                if (ancestor.fontFamily != null) {
                    fontFamily = ancestor.fontFamily;
                }
            }
            if (underline == UNSPECIFIED) {
                underline = ancestor.underline;
            }
            if (lineThrough == UNSPECIFIED) {
                lineThrough = ancestor.lineThrough;
            }
            if (textCombine == UNSPECIFIED) {
                textCombine = ancestor.textCombine;
            }
            if (textAlignment == null) {
                if (ancestor.textAlignment != null) {
                    textAlignment = ancestor.textAlignment;
                }
            }
            if (multiRowAlignment == null) {
                if (ancestor.multiRowAlignment != null) {
                    multiRowAlignment = ancestor.multiRowAlignment;
                }
            }
            if (combineUpright == UNSPECIFIED) {
                combineUpright = ancestor.combineUpright;
            }
            // Size and unit move together, so a size is never paired with another style's unit.
            // For example, a child with size 2 and no unit takes both the ancestor's size and
            // unit.
            if (fontSizeUnit == UNSPECIFIED) {
                fontSizeUnit = ancestor.fontSizeUnit;
                fontSize = ancestor.fontSize;
            }
            if (backgroundShape == null) {
                backgroundShape = ancestor.backgroundShape;
            }
            // The ancestor's value is copied even if it is itself the Float.MAX_VALUE marker.
            if (lineHeight == Float.MAX_VALUE) {
                lineHeight = ancestor.lineHeight;
            }
            if (language == null) {
                language = ancestor.language;
            }
            if (direction == null) {
                direction = ancestor.direction;
            }
            if (writingMode == null) {
                writingMode = ancestor.writingMode;
            }
            if (!hasBackgroundColor) {
                if (ancestor.hasBackgroundColor) {
                    setBackgroundColor(ancestor.backgroundColor);
                }
            }
            if (rubyPosition == UNSPECIFIED) {
                if (ancestor.rubyPosition != UNSPECIFIED) {
                    rubyPosition = ancestor.rubyPosition;
                }
            }
        }
        return this;
    }

    public final SubtitleStyle setRubyText(String text) {
        rubyText = text;
        return this;
    }

    public final String getRubyText() {
        return rubyText;
    }

    public final SubtitleStyle setRubyPosition(int rubyPosition) {
        this.rubyPosition = rubyPosition;
        return this;
    }

    public final int getRubyPosition() {
        return rubyPosition;
    }

    public final SubtitleStyle setTextCombine(int textCombine) {
        this.textCombine = textCombine;
        return this;
    }

    public final int getTextCombine() {
        return textCombine;
    }

    public final Layout.Alignment getTextAlignment() {
        return textAlignment;
    }

    public final SubtitleStyle setTextAlignment(Layout.Alignment alignment) {
        textAlignment = alignment;
        return this;
    }
}
