/*
 * Turns the navigation events of an OcafeAuthStateViewModel into actions on the activity.
 * collectFlows subscribes to five event flows for the owner's lifecycle: two open the profile edit
 * or create screen, one starts login, and two forward cancels to the optional listener. After a
 * successful login, the public profile check runs again.
 */
package net.daum.android.cafe.v5.presentation.screen.ocafe

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.login.LoginFacade
import net.daum.android.cafe.v5.presentation.base.OcafeAuthStateViewModel
import net.daum.android.cafe.v5.presentation.model.ProfileType
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.OcafeProfileCreateOrEditActivity

class UserStatusViewModelObserver(
    val activity: ComponentActivity,
    val lifecycleOwner: LifecycleOwner,
    val viewModel: OcafeAuthStateViewModel,
    val userStatusListener: OcafeUserStatusListener? = null
) {

    companion object

    /**
     * Bound to the main looper, so posted work runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Nothing is forwarded until this is called.
     */
    fun collectFlows() {
        viewModel.goToEditProfileEvent.launchWithLifecycle(lifecycleOwner.lifecycle) { publicProfile ->
            activity.startActivity(OcafeProfileCreateOrEditActivity.newIntentForEdit(activity, publicProfile))
        }
        viewModel.goToCreateProfileEvent.launchWithLifecycle(lifecycleOwner.lifecycle) {
            // Opens the public profile creation screen, as OcafeUserStatusEventCollector does. With
            // no listener, login-failure and cancel events are ignored.
            activity.startActivity(OcafeProfileCreateOrEditActivity.newIntentForCreate(activity, ProfileType.PUBLIC))
        }
        viewModel.goToLoginEvent.launchWithLifecycle(lifecycleOwner.lifecycle) { param ->
            LoginFacade.startLogin(activity, {
                // After a successful login, check the profile again on the main thread
                handler.post {
                    val doOnCompletedWithProfile = param.doOnCompletedWithProfile
                    // useCache = false makes the check reflect the new login. doOnError is
                    // cleared, so a failure in this recheck is not reported through the caller's
                    // handler. Only the completion callback is passed on.
                    viewModel.checkPublicProfile(param.copy(useCache = false, doOnError = null), {
                        doOnCompletedWithProfile(it)
                    })
                }
            }, {
                userStatusListener?.onLoginFailed()
            })
        }
        // A login cancel reaches the listener as onLoginFailed, the same as a real failure, so the
        // listener cannot tell the two apart.
        viewModel.goToLoginCancelEvent.launchWithLifecycle(lifecycleOwner.lifecycle) {
            userStatusListener?.onLoginFailed()
        }
        viewModel.goToCreateProfileCancelEvent.launchWithLifecycle(lifecycleOwner.lifecycle) {
            userStatusListener?.onCancelCreateProfile()
        }
    }
}
