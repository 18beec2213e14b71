/*
 * Supplies a SignatureDao from DatabaseModule, passing it the SignatureDatabase taken from
 * databaseProvider; it works the same way as the history DAO factory.
 */
package com.kakao.kandinsky.di.module;

import com.kakao.kandinsky.signature.database.SignatureDao;
import com.kakao.kandinsky.signature.database.SignatureDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideSignatureDaoFactory implements Factory {
    private final javax.inject.Provider databaseProvider;
    private final DatabaseModule module;

    public DatabaseModule_ProvideSignatureDaoFactory(DatabaseModule databaseModule, javax.inject.Provider databaseProvider) {
        this.module = databaseModule;
        this.databaseProvider = databaseProvider;
    }

    public static DatabaseModule_ProvideSignatureDaoFactory create(DatabaseModule databaseModule, javax.inject.Provider databaseProvider) {
        return new DatabaseModule_ProvideSignatureDaoFactory(databaseModule, databaseProvider);
    }

    /**
     * This static form works without a factory instance; a null DAO from the module is rejected
     * with NullPointerException by checkNotNullFromProvides.
     */
    public static SignatureDao provideSignatureDao(DatabaseModule databaseModule, SignatureDatabase signatureDatabase) {
        return Preconditions.checkNotNullFromProvides(databaseModule.provideSignatureDao(signatureDatabase));
    }

    @Override
    public SignatureDao get() {
        // The provider's value is cast to SignatureDatabase, so a provider of another type fails
        // here with ClassCastException. The factory itself caches nothing.
        return provideSignatureDao(this.module, (SignatureDatabase) this.databaseProvider.get());
    }
}
