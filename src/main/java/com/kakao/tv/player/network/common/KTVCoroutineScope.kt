/*
 * Gives a coroutine scope that runs its coroutines on the given dispatcher, Main by default, under
 * one supervisor job, so one failed child does not cancel the others.
 */
package com.kakao.tv.player.network.common

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class KTVCoroutineScope(private val dispatcher: CoroutineDispatcher = Dispatchers.Main) : CoroutineScope {
    private val job = SupervisorJob()
    /**
     * The context is rebuilt on each access, but the job is shared. The empty handler swallows
     * uncaught exceptions from coroutines started with launch.
     */
    override val coroutineContext: CoroutineContext
        get() = dispatcher + job + CoroutineExceptionHandler { _, _ -> }
}
