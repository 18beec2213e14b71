/*
 * Obtains the Firebase Cloud Messaging token, stores it in DataStoreManager under
 * PUSH_GCM_TOKEN_PREFERENCE_KEY and registers it with the server through userRepository. A token
 * comes either from registerByFirebaseMessagingInstance, via TokenCompletionListener, or from a
 * caller of register. Later, unsubscribe and update read the stored token back. Server calls
 * launched on coroutineScope (Dispatchers.IO) return nothing to the caller.
 */
package net.daum.android.cafe.util

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.model.PushTestModel
import net.daum.android.cafe.model.RequestResult
import net.daum.android.cafe.repository.UserRepository
import net.daum.android.cafe.util.setting.DataStoreManager
import io.reactivex.functions.Consumer

object PushManager {

    /**
     * If no token has been stored yet, unsubscribe and update read "" from this key.
     */
    const val PUSH_GCM_TOKEN_PREFERENCE_KEY = "gcmTokenString"

    /**
     * This is internal so that TokenCompletionListener registers tokens through this same
     * repository instance.
     */
    internal val userRepository = UserRepository()

    val coroutineScope = CoroutineScope(Dispatchers.IO)

    @JvmOverloads
    fun registerByFirebaseMessagingInstance(
        onSuccess: (String) -> Unit = {},
        onFailure: (Throwable) -> Unit = {}
    ) {
        // When the token arrives, TokenCompletionListener stores and registers it, and onSuccess
        // runs only after the server registration succeeds.
        FirebaseMessaging.getInstance().token
            .addOnFailureListener { onFailure(it) }
            .addOnCompleteListener(TokenCompletionListener(onFailure, onSuccess))
    }

    @JvmOverloads
    fun deleteFirebaseToken(onSuccess: (() -> Unit)? = null, onFailure: (() -> Unit)? = null) {
        FirebaseMessaging.getInstance().deleteToken().addOnSuccessListener {
            onSuccess?.invoke()
        }.addOnFailureListener {
            onFailure?.invoke()
        }
    }

    suspend fun register(token: String): Result<RequestResult> {
        // The token is saved before the login check, so it stays stored even when registration
        // fails with "AutoLogin Failure" for a user who is not logged in.
        DataStoreManager.put(PUSH_GCM_TOKEN_PREFERENCE_KEY, token)
        val loginState = LoginFacade.awaitLoginResult()

        return if (loginState.isLogin) {
            userRepository.register(token)
        } else {
            Result.failure(Throwable("AutoLogin Failure"))
        }
    }

    fun sendTestPush(pushModel: PushTestModel, onSuccess: Consumer<RequestResult>, onFailure: Consumer<Throwable>) {
        userRepository.pushSelfTest(pushModel, onSuccess, onFailure)
    }

    fun unsubscribe(logoutedUserId: String) {
        // If the id is empty, nothing is sent.
        if (logoutedUserId.isEmpty()) return

        coroutineScope.launch {
            // The stored token is read inside the coroutine, so this runs off the caller's thread.
            userRepository.unsubscribe(DataStoreManager.getString(PUSH_GCM_TOKEN_PREFERENCE_KEY, ""), logoutedUserId)
        }
    }

    fun update() {
        coroutineScope.launch {
            userRepository.update(DataStoreManager.getString(PUSH_GCM_TOKEN_PREFERENCE_KEY, ""))
        }
    }
}
