/*
 * A singleton FontLoadedProvider that forwards getFontLoaded to a static delegate, which starts as
 * a DefaultFontLoader and can be replaced.
 */
package unnamed;

public final class TextFontLoader implements FontLoadedProvider {
    public static final TextFontLoader INSTANCE = new TextFontLoader();

    public static FontLoadedProvider delegate = new DefaultFontLoader();
    public static final int $stable;

    static {
        $stable = 8;
    }

    @Override
    public BooleanProvider getFontLoaded() {
        return delegate.getFontLoaded();
    }

    public final void setDelegateForTesting$ui_text(FontLoadedProvider fontLoader) {
        // Passing null restores a new DefaultFontLoader.
        delegate = fontLoader == null ? new DefaultFontLoader() : fontLoader;
    }
}
