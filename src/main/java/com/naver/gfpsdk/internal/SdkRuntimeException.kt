/*
 * Runtime exception for internal SDK errors, carrying a message and optional cause.
 */
package com.naver.gfpsdk.internal

internal class SdkRuntimeException(message: String, cause: Throwable? = null) : RuntimeException(message, cause)
