/*
 * Provider that asks its PageSource for a page on every call, untyped through getValue and typed
 * through get.
 */
package unnamed;

public final class KenProvider implements ObjectProvider {
    public final PageSource source;

    @Override
    public final Object getValue() {
        // Nothing is cached, so each call asks the source again.
        return this.source.getPage();
    }

    public KenProvider(PageSource source) {
        this.source = source;
    }

    public static KenProvider create(PageSource source) {
        return new KenProvider(source);
    }

    public final Page get() {
        return this.source.getPage();
    }
}
