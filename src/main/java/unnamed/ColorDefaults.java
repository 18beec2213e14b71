/*
 * Returns the autofill highlight colour that ColorFactory builds from a fixed packed integer.
 */
package unnamed;

public abstract class ColorDefaults {
    public static final long autofillHighlightColor() {
        return ColorFactory.Color(1308617531);
    }
}
