/*
 * Dagger factory for PageViewRepository with no dependencies. create() always returns the same
 * factory instance. Each get() asks CafeModule for a repository and passes the result through
 * checkNotNullFromProvides.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.daum.android.cafe.activity.articleview.repository.PageViewRepository;

public final class PageViewRepositoryFactory implements Factory<PageViewRepository> {
    @Override
    public PageViewRepository get() {
        return providePageViewRepository();
    }

    public static PageViewRepositoryFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static PageViewRepository providePageViewRepository() {
        return Preconditions.checkNotNullFromProvides(CafeModule.INSTANCE.providePageViewRepository());
    }


    /**
     * The nested holder is initialized on the first create() call. Class initialization runs this
     * only once, even when several threads call create().
     */
    private static final class InstanceHolder {
        static final PageViewRepositoryFactory INSTANCE = new PageViewRepositoryFactory();
    }
}
