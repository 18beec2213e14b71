/*
 * Supplies the HistoryDatabase by calling DatabaseModule.provideHistoryDatabase on the module it
 * was created with.
 */
package com.kakao.kandinsky.di.module;

import com.kakao.kandinsky.history.HistoryDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideHistoryDatabaseFactory implements Factory {
    private final DatabaseModule module;

    public DatabaseModule_ProvideHistoryDatabaseFactory(DatabaseModule databaseModule) {
        this.module = databaseModule;
    }

    public static DatabaseModule_ProvideHistoryDatabaseFactory create(DatabaseModule databaseModule) {
        return new DatabaseModule_ProvideHistoryDatabaseFactory(databaseModule);
    }

    /**
     * A null result from the module becomes a NullPointerException from checkNotNullFromProvides.
     */
    public static HistoryDatabase provideHistoryDatabase(DatabaseModule databaseModule) {
        return Preconditions.checkNotNullFromProvides(databaseModule.provideHistoryDatabase());
    }

    @Override
    public HistoryDatabase get() {
        // Calls the module on every get(); single-instance behaviour comes only from a DoubleCheck
        // wrapper, as in DaggerSaveUseCaseComponent.
        return provideHistoryDatabase(this.module);
    }
}
