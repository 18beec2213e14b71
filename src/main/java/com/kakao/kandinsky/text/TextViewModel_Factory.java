package com.kakao.kandinsky.text;

import unnamed.ms5;

/**
 * Shared stateless factory; every get() call creates a fresh TextViewModel.
 */
public final class TextViewModel_Factory implements ms5 {
  @Override
  public TextViewModel get() {
    return newInstance();
  }

  public static TextViewModel_Factory create() {
    return InstanceHolder.getInstance();
  }

  public static TextViewModel newInstance() {
    return new TextViewModel();
  }

  public static final class InstanceHolder {
    private static final TextViewModel_Factory INSTANCE = new TextViewModel_Factory();

    private InstanceHolder() {
    }

    public static TextViewModel_Factory getInstance() {
      return INSTANCE;
    }
  }
}
