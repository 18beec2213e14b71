/*
 * Runtime exception wrapping a conversion failure, keeping the recorded response body text.
 */
package net.daum.android.cafe.external.retrofit.converter

class ConvertException(
    cause: Throwable?,
    val recordedResponseBody: String,
) : RuntimeException(cause)
