/*
 * Supplies StickerViewModel objects for Dagger: get builds a new view model on each call, while
 * create returns the single factory that the nested holder builds on first use.
 */
package com.kakao.kandinsky.sticker;

import dagger.internal.Factory;

public final class StickerViewModel_Factory implements Factory {
  @Override
  public StickerViewModel get() {
    return newInstance();
  }

  public static StickerViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static StickerViewModel newInstance() {
    return new StickerViewModel();
  }

  public static final class InstanceHolder {
    private static final StickerViewModel_Factory INSTANCE = new StickerViewModel_Factory();

    private InstanceHolder() {
    }

    public static StickerViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
