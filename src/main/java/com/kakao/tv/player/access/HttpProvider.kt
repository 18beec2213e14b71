/*
 * Runs HTTP requests as coroutines on the IO dispatcher, all under one supervisor job. On a
 * successful response, each callback variant converts or ignores the body and then calls onSuccess
 * on the main thread. A failed response goes through catchError, and a caught exception goes
 * straight to onError. onError reports to errorHandler and then calls onFailure on the main
 * thread.
 */
package com.kakao.tv.player.access

import com.kakao.tv.common.model.KatzError
import com.kakao.tv.player.network.exception.KatzException
import com.kakao.tv.player.network.request.base.Response
import com.kakao.tv.player.network.request.http.HttpRequest
import com.kakao.tv.player.utils.GsonFactory
import com.kakao.tv.player.utils.PlayerLog
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

typealias OnFailure = (Throwable) -> Unit

abstract class HttpProvider : CoroutineScope {

    /**
     * A supervisor job, so one failing request does not cancel sibling requests or the scope.
     */
    private val job = SupervisorJob()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * Does nothing by default; overriding it lets a subclass observe every error that passes
     * through onError.
     */
    open val errorHandler: CoroutineExceptionHandler = CoroutineExceptionHandler { _, _ -> }

    /**
     * transfer runs on the IO thread, so parsing stays off the main thread; anything it throws is
     * caught below and reaches onFailure.
     */
    fun <T> HttpRequest.execute(onSuccess: (response: T) -> Unit, onFailure: OnFailure? = null, transfer: (response: Response) -> T): Job {
        return launch {
            try {
                val response = request()
                if (response.isSuccess()) {
                    val result = transfer(response)
                    withContext(Dispatchers.Main) { onSuccess(result) }
                } else {
                    catchError(response)?.let {
                        onError(it, onFailure)
                    } ?: run {
                        PlayerLog.e("invoke unhandled error response $response")
                    }
                }
            } catch (e: Exception) {
                onError(e, onFailure)
            }
        }
    }

    /**
     * The response is ignored, and only a thrown exception reaches errorHandler.
     */
    fun HttpRequest.execute(): Job {
        return launch(errorHandler) {
            request()
        }
    }

    fun HttpRequest.execute(onSuccess: () -> Unit, onFailure: OnFailure? = null): Job {
        return launch {
            try {
                val response = request()
                if (response.isSuccess()) {
                    withContext(Dispatchers.Main) { onSuccess() }
                } else {
                    catchError(response)?.let {
                        onError(it, onFailure)
                    } ?: run {
                        PlayerLog.e("invoke unhandled error response $response")
                    }
                }
            } catch (e: Exception) {
                onError(e, onFailure)
            }
        }
    }

    /**
     * Inline and reified so that T::class.java can be given to Gson; the lambdas are noinline
     * because the launched coroutine captures them.
     */
    internal inline fun <reified T> HttpRequest.execute(
        noinline onSuccess: (response: T) -> Unit,
        noinline onFailure: OnFailure? = null
    ): Job {
        return launch {
            try {
                val response = request()
                if (response.isSuccess()) {
                    val result = GsonFactory.gsonForApi.fromJson(response.bodyString, T::class.java)
                    withContext(Dispatchers.Main) { onSuccess(result) }
                } else {
                    catchError(response)?.let {
                        onError(it, onFailure)
                    } ?: run {
                        PlayerLog.e("invoke unhandled error response $response")
                    }
                }
            } catch (e: Exception) {
                onError(e, onFailure)
            }
        }
    }

    /**
     * A null parse result yields null, which sends the caller to its logging branch.
     */
    open fun catchError(response: Response): Throwable? {
        val btvError = GsonFactory.gsonForApi.fromJson(response.bodyString, KatzError::class.java)
        return btvError?.let {
            KatzException(response.statusCode, btvError)
        }
    }

    suspend fun onError(error: Throwable, onFailure: OnFailure?) {
        errorHandler.handleException(coroutineContext, error)

        onFailure?.let {
            withContext(Dispatchers.Main) { onFailure.invoke(error) }
        }
    }

    fun cancelAll() {
        // Cancels only the children, so the job stays active and later execute calls still launch.
        job.cancelChildren()
    }
}
