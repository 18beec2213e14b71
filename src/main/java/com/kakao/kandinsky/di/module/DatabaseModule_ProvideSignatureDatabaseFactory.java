/*
 * Supplies the SignatureDatabase through DatabaseModule.provideSignatureDatabase and rejects a
 * null result.
 */
package com.kakao.kandinsky.di.module;

import com.kakao.kandinsky.signature.database.SignatureDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DatabaseModule_ProvideSignatureDatabaseFactory implements Factory {
    private final DatabaseModule module;

    public DatabaseModule_ProvideSignatureDatabaseFactory(DatabaseModule databaseModule) {
        this.module = databaseModule;
    }

    /**
     * Only stores the module; no database is requested until get() or provideSignatureDatabase is
     * called.
     */
    public static DatabaseModule_ProvideSignatureDatabaseFactory create(DatabaseModule databaseModule) {
        return new DatabaseModule_ProvideSignatureDatabaseFactory(databaseModule);
    }

    public static SignatureDatabase provideSignatureDatabase(DatabaseModule databaseModule) {
        return Preconditions.checkNotNullFromProvides(databaseModule.provideSignatureDatabase());
    }

    @Override
    public SignatureDatabase get() {
        // Each call goes back to the module, so repeated get() calls return whatever the module
        // returns each time unless a caching wrapper sits in front.
        return provideSignatureDatabase(this.module);
    }
}
