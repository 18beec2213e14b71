package net.daum.android.cafe.v5.presentation.screen.ocafe

import android.widget.Toast
import javax.inject.Inject
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.v5.data.repository.OcafeUserStatusRepository
import net.daum.android.cafe.v5.data.repository.UserStatusDialog
import net.daum.android.cafe.v5.data.repository.UserStatusEvent
import net.daum.android.cafe.v5.presentation.model.ProfileType
import net.daum.android.cafe.v5.presentation.screen.ocafe.profile.OcafeProfileCreateOrEditActivity
import unnamed.BaseActivity

/**
 * The activity side of the open cafe user status flow: while the activity is started it takes the
 * repository's requests (confirm dialogs, toasts, login, profile creation and their cancels) and
 * carries them out on this activity; outcomes without a profile go to [listener].
 */
class OcafeUserStatusEventCollector @Inject constructor(
    val activity: BaseActivity,
    private val userStatusRepository: OcafeUserStatusRepository,
) {
    var listener: OcafeUserStatusListener? = null

    init {
        // Collected only while the activity is started, so of several open screens only the one
        // in front answers a request.
        userStatusRepository.showProfileAlertMessageEvent.launchWithLifecycle(activity) { event ->
            (event as? UserStatusDialog)?.let { showUserStatusDialog(it) }
        }
        userStatusRepository.showProfileToastMessageIdEvent.launchWithLifecycle(activity) { resId ->
            (resId as? Int)?.let { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
        }
        userStatusRepository.goToLoginEvent.launchWithLifecycle(activity) { event ->
            (event as? UserStatusEvent)?.let { handleLogin(it) }
        }
        userStatusRepository.goToLoginCancelEvent.launchWithLifecycle(activity) {
            handleLoginFailed()
        }
        userStatusRepository.goToCreateProfileEvent.launchWithLifecycle(activity) { event ->
            (event as? UserStatusEvent)?.let { handleCreateProfile(it) }
        }
        userStatusRepository.goToCreateProfileCancelEvent.launchWithLifecycle(activity) {
            handleCancelCreateProfile()
        }
    }

    /**
     * Opens the public profile creation screen; that screen refreshes the stored user status when
     * its request finishes.
     */
    fun startCreateProfile(event: UserStatusEvent) {
        activity.startActivity(OcafeProfileCreateOrEditActivity.newIntentForCreate(activity, ProfileType.PUBLIC))
    }
}
