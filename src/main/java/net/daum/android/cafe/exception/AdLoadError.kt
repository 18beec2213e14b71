/*
 * Unchecked exception whose only data is an integer error code.
 */
package net.daum.android.cafe.exception

/**
 * No message or cause is passed to RuntimeException; callers must read errorCode.
 */
class AdLoadError(val errorCode: Int) : RuntimeException()
