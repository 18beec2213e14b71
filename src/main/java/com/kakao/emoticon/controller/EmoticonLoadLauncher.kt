/*
 * Runs a suspending task on the main dispatcher and routes its outcome to success, failure and
 * finish callbacks, making sure an emoticon config is loaded first. When the config is invalid and
 * no fetch is active, one fetch is started on a dedicated single-thread dispatcher, and each
 * launched task joins that job before running. Exceptions from the task or the success block
 * become an AuthFailure for failBlock.
 */
package com.kakao.emoticon.controller

import com.kakao.emoticon.net.ApiClient
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import unnamed.ApiErrorFactory
import unnamed.AuthFailure
import unnamed.Logger

internal object EmoticonLoadLauncher {
    private val scope = CoroutineScope(Dispatchers.Main)

    private val configDispatcher = newSingleThreadContext("config")
    /**
     * Shared by all calls, so concurrent launches wait on one fetch instead of each starting their
     * own.
     */
    private var configJob: Job? = null

    /**
     * Mapping or callback errors are only logged so they never escape the launched coroutine.
     */
    private suspend fun onFailure(failBlock: (suspend (AuthFailure) -> Unit)?, e: Exception) {
        Logger.e(e)
        try {
            val apiProtocol = ApiErrorFactory.createErrorFromException(e)

            failBlock?.invoke(apiProtocol)
        } catch (ex: Exception) {
            Logger.e(ex)
        }
    }

    /**
     * configException 은 fail 로 간주한다.
     */
    fun <T> launch(
        task: suspend () -> T,
        successBlock: suspend (T) -> Unit,
        failBlock: (suspend (AuthFailure) -> Unit)? = null,
        finishBlock: (suspend () -> Unit)? = null
    ) : Job {
        // A completed or failed job is replaced, so a later call retries the fetch.
        if(EmoticonManager.isValidEmoticonConfig().not() && (configJob == null || !configJob!!.isActive)) {
            configJob =
                CoroutineScope(configDispatcher + CoroutineExceptionHandler { _, _ -> }).launch {
                    // Rechecked because the config may have become valid before this coroutine
                    // runs.
                    if (EmoticonManager.isValidEmoticonConfig().not()) {
                        Logger.i("++ getConfig()")
                        val response = ApiClient.apiClass.getConfig()
                        EmoticonManager.setEmoticonConfig(response)
                    }
                }
        }

        return scope.launch {
            configJob?.join()
            // A failed config fetch reports failure and skips the task, unless the config has
            // become valid since.
            val configFailed = configJob?.isCancelled == true && EmoticonManager.isValidEmoticonConfig().not()
            if (configFailed) {
                onFailure(failBlock, Exception("configException"))
            }

            val userResponse = if (configFailed) null else try {
                task()
            } catch (e: Exception) {
                onFailure(failBlock, e)
                null
            }

            // A null task result skips successBlock without calling failBlock.
            userResponse?.let {
                try {
                    successBlock(it)
                } catch (e: Exception) {
                    onFailure(failBlock, e)
                }
            }

            // This runs after success or failure alike, and its errors never reach failBlock.
            try {
                finishBlock?.invoke()
            } catch (e: Exception) {
                Logger.e(e)
            }
        }
    }
}
