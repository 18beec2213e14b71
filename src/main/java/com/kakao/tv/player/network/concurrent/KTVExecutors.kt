/*
 * Lazily creates two shared fixed-size pools, one sized to the device's processor count and one
 * with two threads. Neither pool exists until it is first read.
 */
package com.kakao.tv.player.network.concurrent

import java.util.concurrent.ExecutorService

internal object KTVExecutors {

    private val deviceCoreCount: Int = Runtime.getRuntime().availableProcessors()

    @JvmStatic
    val io: ExecutorService by lazy {
        KTVThreadPoolExecutor.newFixedThreadExecutor("ktv-io", deviceCoreCount)
    }

    @JvmStatic
    val api: ExecutorService by lazy {
        KTVThreadPoolExecutor.newFixedThreadExecutor("ktv-api", 2)
    }
}
