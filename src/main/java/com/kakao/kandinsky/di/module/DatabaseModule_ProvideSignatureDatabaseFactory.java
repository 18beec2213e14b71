package com.kakao.kandinsky.di.module;

import com.kakao.kandinsky.signature.database.SignatureDatabase;

import unnamed.DaggerProvider;
import unnamed.Preconditions2;

/**
 * Provider for the SignatureDatabase; without a cached wrapper each get() asks the module for a
 * new result.
 */
public final class DatabaseModule_ProvideSignatureDatabaseFactory implements DaggerProvider {
    private final DatabaseModule module;

    public DatabaseModule_ProvideSignatureDatabaseFactory(DatabaseModule databaseModule) {
        this.module = databaseModule;
    }

    public static DatabaseModule_ProvideSignatureDatabaseFactory create(DatabaseModule databaseModule) {
        return new DatabaseModule_ProvideSignatureDatabaseFactory(databaseModule);
    }

    /**
     * A null SignatureDatabase from the module is rejected here instead of reaching the DAO
     * factory.
     */
    public static SignatureDatabase provideSignatureDatabase(DatabaseModule databaseModule) {
        return Preconditions2.checkNotNullFromProvides(databaseModule.provideSignatureDatabase());
    }

    @Override
    public SignatureDatabase get() {
        return provideSignatureDatabase(this.module);
    }
}
