/*
 * Wraps a given throwable in an Exception, keeping it as the cause.
 */
package net.daum.android.cafe.activity.write.article

class CafeWriteDataLoadException(
    throwable: Throwable
) :
    Exception(throwable)
