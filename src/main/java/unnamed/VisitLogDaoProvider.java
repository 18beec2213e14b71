/*
 * Dagger factory that supplies the visit-log DAO by getting the database from its provider and
 * asking CafeDatabaseModule for the DAO. A null DAO fails in
 * Preconditions.checkNotNullFromProvides instead of being injected.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.daum.android.cafe.db.CafeDatabase;
import net.daum.android.cafe.db.history.visit.VisitLogDao;

public final class VisitLogDaoProvider implements Factory<VisitLogDao> {
    public final Provider<CafeDatabase> databaseProvider;

    public VisitLogDaoProvider(Provider<CafeDatabase> valueSupplier4) {
        this.databaseProvider = valueSupplier4;
    }

    public static VisitLogDaoProvider create(Provider<CafeDatabase> valueSupplier4) {
        return new VisitLogDaoProvider(valueSupplier4);
    }

    public static VisitLogDao provideVisitLogDao(CafeDatabase cafeDatabase) {
        return Preconditions.checkNotNullFromProvides(CafeDatabaseModule.INSTANCE.provideVisitLogDao(cafeDatabase));
    }

    @Override
    public VisitLogDao get() {
        // The database provider is called on every get, and no DAO is cached here.
        return provideVisitLogDao(this.databaseProvider.get());
    }
}
