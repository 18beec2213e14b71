/*
 * Wraps any throwable as an unchecked RuntimeException, keeping it as cause.
 */
package com.naver.ads.deferred

class RuntimeExecutionException(throwable: Throwable) : RuntimeException(throwable)
