package com.kakao.kandinsky.di.module;

import com.kakao.kandinsky.signature.database.SignatureDao;
import com.kakao.kandinsky.signature.database.SignatureDatabase;

import unnamed.ContextHolder2;
import unnamed.DaggerProvider;
import unnamed.Preconditions2;

/**
 * Provider that builds a SignatureDao from the module, asking the database provider for the
 * SignatureDatabase on every get().
 */
public final class DatabaseModule_ProvideSignatureDaoFactory implements DaggerProvider {
    private final ContextHolder2 databaseProvider;
    private final DatabaseModule module;

    public DatabaseModule_ProvideSignatureDaoFactory(DatabaseModule databaseModule, ContextHolder2 databaseProvider) {
        this.module = databaseModule;
        this.databaseProvider = databaseProvider;
    }

    public static DatabaseModule_ProvideSignatureDaoFactory create(DatabaseModule databaseModule, ContextHolder2 databaseProvider) {
        return new DatabaseModule_ProvideSignatureDaoFactory(databaseModule, databaseProvider);
    }

    /**
     * Fails fast if the module's provides method returns null for the DAO, so callers never
     * receive a null SignatureDao.
     */
    public static SignatureDao provideSignatureDao(DatabaseModule databaseModule, SignatureDatabase signatureDatabase) {
        return Preconditions2.checkNotNullFromProvides(databaseModule.provideSignatureDao(signatureDatabase));
    }

    @Override
    public SignatureDao get() {
        return provideSignatureDao(this.module, (SignatureDatabase) this.databaseProvider.get());
    }
}
