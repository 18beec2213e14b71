package com.kakao.kandinsky.signature;

import com.kakao.kandinsky.bitmap.usecase.GetBitmapSizeUseCase;
import com.kakao.kandinsky.signature.database.SignatureDao;

import unnamed.ms5;
import unnamed.n1e;

/**
 * Builds a new SignatureVieModel on each get(), pulling its DAO and size use case from the
 * providers each time.
 */
public final class SignatureVieModel_Factory implements ms5 {
  private final n1e daoProvider;

  private final n1e getBitmapSizeUseCaseProvider;

  public SignatureVieModel_Factory(n1e daoProvider,
      n1e getBitmapSizeUseCaseProvider) {
    this.daoProvider = daoProvider;
    this.getBitmapSizeUseCaseProvider = getBitmapSizeUseCaseProvider;
  }

  @Override
  public SignatureVieModel get() {
    // The casts fail with ClassCastException if a provider yields a different type.
    return newInstance((SignatureDao) daoProvider.get(), (GetBitmapSizeUseCase) getBitmapSizeUseCaseProvider.get());
  }

  public static SignatureVieModel_Factory create(n1e daoProvider,
      n1e getBitmapSizeUseCaseProvider) {
    return new SignatureVieModel_Factory(daoProvider, getBitmapSizeUseCaseProvider);
  }

  public static SignatureVieModel newInstance(SignatureDao dao,
      GetBitmapSizeUseCase getBitmapSizeUseCase) {
    return new SignatureVieModel(dao, getBitmapSizeUseCase);
  }
}
