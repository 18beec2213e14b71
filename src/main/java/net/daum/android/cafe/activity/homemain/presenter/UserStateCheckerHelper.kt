/*
 * Saves whether the user has joined any cafe to the user data store, then runs the callback in a
 * coroutine on the caller's scope.
 */
package net.daum.android.cafe.activity.homemain.presenter

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.daum.android.cafe.util.setting.UserDataStoreManager

object UserStateCheckerHelper {
    fun setCafeJoinedUser(
        scope: CoroutineScope,
        isJoinedAnyCafe: Boolean,
        runnable: Runnable,
    ) {
        scope.launch {
            UserDataStoreManager.put("JOINED_ANY_CAFE", isJoinedAnyCafe)
            // Runs only after put returns, in the same coroutine.
            runnable.run()
        }
    }
}
