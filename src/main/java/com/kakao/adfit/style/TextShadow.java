/*
 * Holds mutable shadow settings for text: offsets dx and dy, a blur radius, a color and a default
 * color. The offsets and radius start at 0. The color starts as the shared transparent StyleColor,
 * and the default color comes from the constructor. Callers adjust everything through setters,
 * except defaultColor, which has no setter.
 */
package com.kakao.adfit.style;

public final class TextShadow extends StyleAttribute {
    private float dx;
    private float dy;
    private float radius;

    private StyleColor color;

    private StyleColor defaultColor;

    public final float getDx() {
        return this.dx;
    }

    public final void setDx(float dx) {
        this.dx = dx;
    }

    public final float getDy() {
        return this.dy;
    }

    public final void setDy(float dy) {
        this.dy = dy;
    }

    public final float getRadius() {
        return this.radius;
    }

    public final void setRadius(float radius) {
        this.radius = radius;
    }

    public final StyleColor getColor() {
        return this.color;
    }

    public final void setColor(StyleColor styleColor) {
        this.color = styleColor;
    }

    public final StyleColor getDefaultColor() {
        return this.defaultColor;
    }

    public TextShadow(StyleColor styleColor) {
        this.defaultColor = styleColor;
        // Starting transparent means the shadow has no visible color until setColor is called.
        this.color = StyleColor.Companion.transparent();
    }
}
