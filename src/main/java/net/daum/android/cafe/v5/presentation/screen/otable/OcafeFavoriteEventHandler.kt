/*
 * Turns two events from the favorite view model into dialogs: one asks whether to turn on new-post
 * notices for a table, and the other suggests enabling notifications. The answer to the first
 * dialog goes back to the view model, and the second dialog can open the system settings. Both
 * subscriptions start in the constructor, so creating the handler is enough to wire it to the
 * activity.
 */
package net.daum.android.cafe.v5.presentation.screen.otable

import android.content.Intent
import android.provider.Settings
import net.daum.android.cafe.R
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.favorite.FavoriteState
import net.daum.android.cafe.v5.presentation.base.CafeNewBaseAppCompatActivity
import net.daum.android.cafe.v5.presentation.base.cafeViewModels
import net.daum.android.cafe.widget.CafeDialog

class OcafeFavoriteEventHandler(val activity: CafeNewBaseAppCompatActivity) {

    /**
     * The view model is resolved through the activity, so it is the same instance the activity's
     * other code uses to emit these events.
     */
    private val ocafeFavoriteViewModel: OcafeFavoriteViewModel by activity.cafeViewModels()

    init {
        ocafeFavoriteViewModel.showSuggestNewPostNoticeDialogEvent.launchWithLifecycle(activity) {
            // The event's tableId and favoriteState go back unchanged in the response, so the view
            // model acts on the table that raised the event.
            showSuggestNewPostNoticeDialog(
                tableId = it.tableId,
                favoriteState = it.favoriteState
            )
        }

        ocafeFavoriteViewModel.showSuggestTurnOnNotificationEvent.launchWithLifecycle(activity) {
            showSuggestTurnOnNotificationDialog()
        }
    }

    private fun showSuggestNewPostNoticeDialog(tableId: Long, favoriteState: FavoriteState) {
        CafeDialog.Builder(activity)
            .setTitle(R.string.FavoriteActionTemplateForOtable_suggest_not_follow_to_follow)
            .setPositiveButton(R.string.AlertDialog_select_button_otable_notice_new_post_on) { dialog, _ ->
                dialog.dismiss()
                // The positive button answers true and the close button answers false, so the view
                // model hears back whichever button is pressed.
                ocafeFavoriteViewModel.onNewPostNoticeSuggestResponse(tableId, favoriteState, true)
            }
            .setNegativeButton(R.string.close) { dialog, _ ->
                dialog.dismiss()
                ocafeFavoriteViewModel.onNewPostNoticeSuggestResponse(tableId, favoriteState, false)
            }
            .show()
    }

    private fun showSuggestTurnOnNotificationDialog() {
        CafeDialog.Builder(activity)
            .setTitle(R.string.FavoriteActionTemplateForOtable_suggest_turn_on_notification_setting)
            .setPositiveButton(R.string.AlertDialog_select_button_go_notification_setting_on) { dialog, _ ->
                dialog.dismiss()
                // Only this button leaves the app, and the OK button just dismisses the dialog.
                goNotificationSetting()
            }
            .setNegativeButton(R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * The system's notification settings of this app.
     */
    private fun goNotificationSetting() {
        // EXTRA_APP_PACKAGE makes the settings screen open on this app's own notification page
        // rather than a general list.
        activity.startActivity(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
        )
    }
}
