/*
 * Supplies TextViewModel objects for Dagger: get builds a fresh view model on each call, and
 * create returns the one shared factory held by the nested holder class.
 */
package com.kakao.kandinsky.text;

import dagger.internal.Factory;

public final class TextViewModel_Factory implements Factory {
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
