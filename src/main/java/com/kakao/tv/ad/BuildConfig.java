package com.kakao.tv.ad;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.kakao.tv.ad";
  public static final String BUILD_TYPE = "release";
  // Field from default config.
  public static final String BUILD_TIME = "2021-01-21 19:13:12";
}
