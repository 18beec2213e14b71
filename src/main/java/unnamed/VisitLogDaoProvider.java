package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.daum.android.cafe.db.CafeDatabase;
import net.daum.android.cafe.db.history.visit.VisitLogDao;

/**
 * Provider for VisitLogDao, built from the database supplied by the provider.
 */
public final class VisitLogDaoProvider implements Factory<VisitLogDao> {
    public final ValueSupplier4 databaseProvider;

    public VisitLogDaoProvider(ValueSupplier4 valueSupplier4) {
        this.databaseProvider = valueSupplier4;
    }

    public static VisitLogDaoProvider create(ValueSupplier4 valueSupplier4) {
        return new VisitLogDaoProvider(valueSupplier4);
    }

    public static VisitLogDao provideVisitLogDao(CafeDatabase cafeDatabase) {
        // A null DAO from the module fails the null check instead of being injected.
        return Preconditions.checkNotNullFromProvides(CafeModule.INSTANCE.provideVisitLogDao(cafeDatabase));
    }

    @Override
    public VisitLogDao get() {
        // Fetches the database on each call, so each call asks the module for a DAO.
        return provideVisitLogDao((CafeDatabase) this.databaseProvider.get());
    }
}
