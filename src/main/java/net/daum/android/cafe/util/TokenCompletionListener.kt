/*
 * Finishes a Firebase token request started by PushManager. A failed task reports a generic error.
 * A successful one stores the token and registers it on PushManager's IO scope, then calls back
 * with the outcome.
 */
package net.daum.android.cafe.util

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.launch
import net.daum.android.cafe.util.setting.DataStoreManager

class TokenCompletionListener(
    private val onFailure: (Throwable) -> Unit,
    private val onSuccess: (String) -> Unit
) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        if (!task.isSuccessful) {
            onFailure(Throwable("Fail to get token from Firebase"))
            return
        }
        val token = task.result
        // Both callbacks below run on this IO coroutine, not on the main thread.
        PushManager.coroutineScope.launch {
            DataStoreManager.put(PushManager.PUSH_GCM_TOKEN_PREFERENCE_KEY, token)
            val result = PushManager.userRepository.register(token)
            // A Result is either success or failure, so exactly one callback fires.
            if (result.isSuccess) {
                onSuccess(token)
            }
            result.exceptionOrNull()?.let {
                onFailure(it)
            }
        }

    }
}
