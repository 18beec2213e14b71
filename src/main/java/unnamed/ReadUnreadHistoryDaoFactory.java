package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.daum.android.cafe.db.CafeDatabase;

/**
 * Factory for the read/unread history DAO. Nothing is cached here: every get() fetches the
 * database and asks the module again.
 */
public final class ReadUnreadHistoryDaoFactory implements Factory<ReadUnreadHistoryDao> {
    public final ValueSupplier4 databaseProvider;

    public ReadUnreadHistoryDaoFactory(ValueSupplier4 databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    public static ReadUnreadHistoryDaoFactory create(ValueSupplier4 databaseProvider) {
        return new ReadUnreadHistoryDaoFactory(databaseProvider);
    }

    /**
     * Static, so it can be called without a factory instance.
     */
    public static ReadUnreadHistoryDao provideCafeReadUnreadHistoryDao(
            CafeDatabase database
    ) {
        return Preconditions.checkNotNullFromProvides(
                CafeModule.INSTANCE.provideCafeReadUnreadHistoryDao(database)
        );
    }

    @Override
    public ReadUnreadHistoryDao get() {
        return provideCafeReadUnreadHistoryDao((CafeDatabase) this.databaseProvider.get());
    }
}
