/*
 * Unchecked exception that carries a failed rescore's underlying throwable as its cause.
 */
package net.daum.android.cafe.v5.data.repository

class RescoreFailedException(cause: Throwable) : RuntimeException(cause)
