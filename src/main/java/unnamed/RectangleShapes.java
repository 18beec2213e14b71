/*
 * Exposes one shared rectangle shape instance, created once at class load and typed as Shape.
 */
package unnamed;

public abstract class RectangleShapes {
    public static final RectangleShape2 rectangleShape = new RectangleShape2();

    public static final Shape getRectangleShape() {
        return rectangleShape;
    }

    public static void getRectangleShape$annotations() {}
}
