/*
 * Turns gift UI events into dialogs. collect subscribes to a UiEventFlow bound to a Lifecycle and
 * sends each event, by its type, to one of three alert helpers in the companion. All three helpers
 * build the dialog through showAlert, which adds an optional message, a positive button that runs
 * the given action, and a cancel button that only dismisses. The help alert opens a web page whose
 * URL comes from a string resource. The launch alert starts TalkGiftActivity with the event's
 * gift, group code and receiver id.
 */
package net.daum.android.cafe.external

import android.content.Context

import androidx.annotation.StringRes
import androidx.lifecycle.Lifecycle

import dialog.CafeDialog

import net.daum.android.cafe.R
import net.daum.android.cafe.extension.launchWithLifecycle
import net.daum.android.cafe.v5.presentation.base.UiEventFlow

class KakaoTalkGiftEventCollector {
    companion object {
        /**
         * Passing a null message resource gives a dialog with only a title. The action runs only
         * from the positive button.
         */
        private fun showAlert(context: Context, @StringRes title: Int, @StringRes messageFieldMessageResId: Int?, positiveMessage: Int, action: () -> Unit) {
            val builder = CafeDialog.Builder(context).setTitle(title)
            messageFieldMessageResId?.let { builder.setMessage(it) }
            builder.setPositiveButton(positiveMessage) { _, _ -> action() }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
                .show()
        }

        private fun showCommonErrorAlert(context: Context) {
            // Shows only a title, with no message, and the OK action is empty.
            showAlert(context, R.string.ErrorLayout_description_common_exception_dao, null, R.string.ok) {}
        }

        private fun showGiftHelpAlert(context: Context) {
            showAlert(
                context,
                R.string.talk_gift,
                R.string.ProfileViewUserInfo_alert_talk_gift_error,
                R.string.help,
            ) {
                CafeWeb.launch(
                    context,
                    Redirect.location(context.getString(R.string.talk_gift_more_description_url))
                )
            }
        }

        private fun showGiftLaunchAlert(context: Context, gift: TalkGift.Item, grpCode: String, receiverUserId: String) {
            showAlert(
                context,
                R.string.talk_gift,
                R.string.ProfileViewUserInfo_alert_talk_gift_description,
                R.string.go_to_talk_gift
            ) {
                context.startActivity(
                    TalkGiftActivity.newIntent(
                        context,
                        grpCode,
                        receiverUserId,
                        gift
                    )
                )
            }
        }
    }

    fun collect(context: Context, lifecycle: Lifecycle, uiEvent: UiEventFlow<GiftEvent>) {
        // launchWithLifecycle scopes collection to the given lifecycle. Each event that arrives
        // shows one dialog on the captured context.
        uiEvent.launchWithLifecycle(lifecycle) { giftEvent ->
            when (giftEvent) {
                is GiftHelpEvent -> showGiftHelpAlert(context)
                is GiftErrorEvent -> showCommonErrorAlert(context)
                is GiftEvent.LaunchGiftAlert -> showGiftLaunchAlert(
                    context,
                    giftEvent.gift,
                    giftEvent.grpCode,
                    giftEvent.receiverUserId
                )
            }
        }
    }
}
