/*
 * A Dagger factory for the read/unread history DAO. Each get call pulls a database from the
 * provider and passes it to CafeDatabaseModule. A null result from the module makes
 * checkNotNullFromProvides throw instead of returning null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.daum.android.cafe.db.CafeDatabase;

public final class ReadUnreadHistoryDaoFactory implements Factory<ReadUnreadHistoryDao> {
    public final Provider<CafeDatabase> databaseProvider;

    public ReadUnreadHistoryDaoFactory(Provider<CafeDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static ReadUnreadHistoryDaoFactory create(Provider<CafeDatabase> databaseProvider) {
        return new ReadUnreadHistoryDaoFactory(databaseProvider);
    }

    public static ReadUnreadHistoryDao provideCafeReadUnreadHistoryDao(
            CafeDatabase database
    ) {
        return Preconditions.checkNotNullFromProvides(
                CafeDatabaseModule.INSTANCE.provideCafeReadUnreadHistoryDao(database)
        );
    }

    @Override
    public ReadUnreadHistoryDao get() {
        // A fresh database is requested on every call, so any scoping is left to the provider.
        return provideCafeReadUnreadHistoryDao(this.databaseProvider.get());
    }
}
