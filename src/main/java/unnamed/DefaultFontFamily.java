/*
 * FontFamily with no backing value, whose text form is FontFamily.Default.
 */
package unnamed;

public final class DefaultFontFamily extends FontFamily {
    public static final int $stable = 0;
    
    public DefaultFontFamily() {
        super(null);
    }
    
    @Override
    public String toString() {
        return "FontFamily.Default";
    }
}
