/*
 * Describes one text label: its string, font size, text color and stroke. Each setter returns
 * this, so calls can be chained. hasStroke records whether a stroke applies, while thickness and
 * stroke color hold its look.
 */
package com.kakao.vectormap;

public final class MapText {
    final static int TEXT_COLOR = 0xFF000000; // Black
    final static int TEXT_FONT_SIZE = 20;
    final static int TEXT_STROKE_THICKNESS = 0;
    /**
     * A fully transparent stroke color, so a label built with defaults shows no stroke.
     */
    final static int TEXT_STROKE_COLOR = 0x00000000;
    String text;
    int fontSize;
    int textColor;
    int strokeColor;
    int strokeThickness;
    boolean hasStroke;

    /**
     * Uses size 20, black text and a zero-thickness transparent stroke, so hasStroke starts false.
     */
    public MapText(String text) {
        this(text, TEXT_FONT_SIZE, TEXT_COLOR, TEXT_STROKE_COLOR, TEXT_STROKE_THICKNESS);
    }

    public MapText(String text, int fontSize, int textColor, int strokeColor, int strokeThickness) {
        this.text = text;
        this.fontSize = fontSize;
        this.textColor = textColor;
        this.strokeColor = strokeColor;
        this.strokeThickness = strokeThickness;
        // The constructor turns on stroke only when a positive thickness is given;
        // the stroke setters always do.
        this.hasStroke = strokeThickness > 0;
    }

    public String getText() {
        return text;
    }

    public MapText setText(String text) {
        this.text = text;
        return this;
    }

    public int getFontSize() {
        return fontSize;
    }

    public MapText setFontSize(int fontSize) {
        this.fontSize = fontSize;
        return this;
    }

    public int getTextColor() {
        return textColor;
    }

    public MapText setTextColor(int textColor) {
        this.textColor = textColor;
        return this;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public MapText setStrokeColor(int strokeColor) {
        this.hasStroke = true;
        this.strokeColor = strokeColor;

        // Giving only a color still yields a visible stroke, because a thickness of 0 is raised to
        // 1. Any other thickness, including a negative one, is kept as it is.
        if (strokeThickness == 0) {
            this.strokeThickness = 1;
        }

        return this;
    }

    public int getStrokeThickness() {
        return strokeThickness;
    }

    public MapText setStrokeThickness(int strokeThickness) {
        // No range check is made; setting 0 here still leaves hasStroke true.
        this.hasStroke = true;
        this.strokeThickness = strokeThickness;
        return this;
    }

    public boolean hasStroke() {
        return hasStroke;
    }

    /**
     * Copies the text, size, colors and thickness from another label into this one, field by
     * field.
     */
    void set(MapText text) {
        this.text = text.text;
        this.fontSize = text.fontSize;
        this.textColor = text.textColor;
        this.strokeColor = text.strokeColor;
        this.strokeThickness = text.strokeThickness;
    }

}
