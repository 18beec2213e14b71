/*
 * Setters for a view's border color, its border width, and its corner radius as one value or as
 * four separate values.
 */
package unnamed;

public interface CornerBorderView {
    void setBorderColor(int i);

    void setBorderWidth(float f);

    void setCornerRadius(float f);

    void setCornerRadius(float f, float f2, float f3, float f4);
}
