/*
 * Supplies a HistoryDao by passing the database obtained from databaseProvider to
 * DatabaseModule.provideHistoryDao.
 */
package com.kakao.kandinsky.di.module;

import com.kakao.kandinsky.history.HistoryDao;
import com.kakao.kandinsky.history.HistoryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideHistoryDaoFactory implements Factory {
    private final javax.inject.Provider databaseProvider;
    private final DatabaseModule module;

    public DatabaseModule_ProvideHistoryDaoFactory(DatabaseModule databaseModule, javax.inject.Provider databaseProvider) {
        this.module = databaseModule;
        this.databaseProvider = databaseProvider;
    }

    public static DatabaseModule_ProvideHistoryDaoFactory create(DatabaseModule databaseModule, javax.inject.Provider databaseProvider) {
        return new DatabaseModule_ProvideHistoryDaoFactory(databaseModule, databaseProvider);
    }

    /**
     * Throws NullPointerException through checkNotNullFromProvides if the module returns null for
     * the DAO.
     */
    public static HistoryDao provideHistoryDao(DatabaseModule databaseModule, HistoryDatabase historyDatabase) {
        return Preconditions.checkNotNullFromProvides(databaseModule.provideHistoryDao(historyDatabase));
    }

    @Override
    public HistoryDao get() {
        // This factory does no caching: every get() asks databaseProvider for a database and the
        // module for a DAO. In DaggerSaveUseCaseComponent both providers are wrapped in
        // DoubleCheck, so there the DAO and the database are each created once.
        return provideHistoryDao(this.module, (HistoryDatabase) this.databaseProvider.get());
    }
}
