/*
 * Supplies the AdParams held in a PageSource's params field, both through getPage and through the
 * untyped ObjectProvider get. The field is read again on each call instead of being cached, so
 * later changes to the source are seen, and Checks.checkNotNull runs on each read.
 */
package unnamed;

public final class PageProvider implements ObjectProvider {
    public final PageSource source;

    public PageProvider(PageSource pageSource) {
        this.source = pageSource;
    }

    /**
     * A static factory equivalent to calling the constructor.
     */
    public static PageProvider of(PageSource pageSource) {
        return new PageProvider(pageSource);
    }

    public static AdParams requirePage(PageSource pageSource) {
        AdParams page = pageSource.params;
        Checks.checkNotNull(page);
        return page;
    }

    public final AdParams getPage() {
        return requirePage(source);
    }

    @Override
    public final Object get() {
        return requirePage(source);
    }
}
