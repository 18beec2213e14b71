/*
 * A runtime exception that wraps a failed HTTP response and keeps it as its cause.
 */
package net.daum.android.cafe.activity.homemain.apphome

import retrofit2.HttpException

data class MigrationFailedException(val httpException: HttpException) : RuntimeException(httpException)
