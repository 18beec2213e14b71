package net.daum.mf.uploader.impl.http;

/**
 * 멀티파트 모드들
 */
public enum HttpMultipartMode { STRICT, BROWSER_COMPATIBLE }
