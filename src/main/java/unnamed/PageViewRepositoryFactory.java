package unnamed;

public final class PageViewRepositoryFactory implements DaggerProvider {
    @Override
    public PageViewRepository get() {
        return providePageViewRepository();
    }

    /**
     * Returns a shared factory; each get() still asks the module for a repository and rejects
     * null.
     */
    public static PageViewRepositoryFactory create() {
        return PageViewRepositoryFactoryInstanceHolder.INSTANCE;
    }

    public static PageViewRepository providePageViewRepository() {
        return Preconditions2.checkNotNullFromProvides(CafeModule.INSTANCE.providePageViewRepository());
    }
}
