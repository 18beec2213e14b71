/*
 * Handles Firebase push traffic. Each incoming message's payload under the "message" key goes to a
 * PushMessageHandler on a background coroutine. Each new token is queued for registration through
 * PushTokenRegisterWorker.
 */
package net.daum.android.cafe.push.gcm

import androidx.work.BackoffPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import net.daum.android.cafe.push.PushMessageHandler
import net.daum.android.cafe.push.PushTokenKey
import net.daum.android.cafe.push.PushTokenRegisterWorker
import net.daum.android.cafe.push.PushTokenRetryCountKey

import net.daum.android.cafe.log.Logger

class CafeFirebaseMessagingService : FirebaseMessagingService() {
    private val pushMessageHandler: PushMessageHandler by lazy { PushMessageHandler.resolve(this) }
    /**
     * SupervisorJob keeps one failing handler coroutine from cancelling the scope, so later
     * messages still run.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        coroutineScope.launch {
            // A message without that key is passed on as an empty string.
            pushMessageHandler.doWork(remoteMessage.data.getOrDefault(MESSAGE, ""))
        }
    }

    override fun onNewToken(token: String) {
        Logger.e("onNewToken ======> %s", token)

        // REPLACE drops any pending registration for an older token. Exponential backoff from 10
        // minutes waits about 10, 20, then 40 minutes between retries.
        OneTimeWorkRequestBuilder<PushTokenRegisterWorker>()
            .setInputData(workDataOf(PushTokenRetryCountKey to 10,
                PushTokenKey to token))
            .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.MINUTES)
            .build().also { request ->
                WorkManager.getInstance(application).enqueueUniqueWork("PushTokenRegister",
                    ExistingWorkPolicy.REPLACE,
                    request)
            }
    }

    companion object {
        const val MESSAGE = "message"
    }
}
