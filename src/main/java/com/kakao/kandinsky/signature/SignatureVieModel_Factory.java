/*
 * Builds SignatureVieModel objects for Dagger from a DAO provider and a bitmap-size use case
 * provider. get pulls one value from each provider, casts both and passes them to newInstance,
 * which calls the view model constructor.
 */
package com.kakao.kandinsky.signature;

import com.kakao.kandinsky.bitmap.usecase.GetBitmapSizeUseCase;
import com.kakao.kandinsky.signature.database.SignatureDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SignatureVieModel_Factory implements Factory {
  private final Provider daoProvider;

  private final Provider getBitmapSizeUseCaseProvider;

  public SignatureVieModel_Factory(Provider daoProvider,
      Provider getBitmapSizeUseCaseProvider) {
    this.daoProvider = daoProvider;
    this.getBitmapSizeUseCaseProvider = getBitmapSizeUseCaseProvider;
  }

  @Override
  public SignatureVieModel get() {
    // The DAO is fetched before the use case. A provider that yields the wrong type throws
    // ClassCastException here.
    return newInstance((SignatureDao) daoProvider.get(), (GetBitmapSizeUseCase) getBitmapSizeUseCaseProvider.get());
  }

  public static SignatureVieModel_Factory create(Provider daoProvider,
      Provider getBitmapSizeUseCaseProvider) {
    return new SignatureVieModel_Factory(daoProvider, getBitmapSizeUseCaseProvider);
  }

  public static SignatureVieModel newInstance(SignatureDao dao,
      GetBitmapSizeUseCase getBitmapSizeUseCase) {
    return new SignatureVieModel(dao, getBitmapSizeUseCase);
  }
}
