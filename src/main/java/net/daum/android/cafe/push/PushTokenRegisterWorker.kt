/*
 * Registers a push token in the background under WorkManager. A token passed in the input data is
 * used first; otherwise one is fetched from Firebase Messaging. Any error while fetching or
 * registering turns into a retry until the run count passes the limit given in the input.
 */
package net.daum.android.cafe.push

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.google.firebase.messaging.FirebaseMessaging

import kotlinx.coroutines.CompletableDeferred

import net.daum.android.cafe.util.PushManager

const val PushTokenRetryCountKey = "PUSH_TOKEN_RETRY_COUNT"
const val PushTokenKey = "PUSH_TOKEN"

class PushTokenRegisterWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    override suspend fun doWork(): Result {
        return try {
            val pushToken = inputData.getString(PushTokenKey) ?: getToken()

            PushManager.register(pushToken).getOrThrow()

            Result.success()

        } catch (e: Throwable) {
            // runAttemptCount starts at 0. With a limit of 10, runs 0 to 10 retry and run 11
            // fails, so there are at most 12 runs. With no limit given, the second run fails.
            if (runAttemptCount > inputData.getInt(PushTokenRetryCountKey, 0)) {
                return Result.failure()
            }

            Result.retry()
        }
    }

    private suspend fun getToken(): String {
        val cen = CompletableDeferred<String>()
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            // A failed or cancelled task gives an empty token.
            cen.complete(if (task.isSuccessful) task.result else "")
        }
        return cen.await()
    }
}
