/*
 * Shows an anchored popup with notification and subscription buttons whose icon and label follow
 * the given NotificationState. Instances come only from create, which inflates the layout and sets
 * the label before the constructor sets the icon state and wires the buttons.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import net.daum.android.cafe.activity.setting.keyword.state.NotificationState

class KeywordNotificationHolder private constructor(
    binding: KeywordNotiSettingBinding,
    view: View,
    val state: NotificationState
) : AnchoredPopupWindow(binding.root, view) {

    /**
     * Stays null until setOnClickListener is called. create never sets it, so callers chain the
     * setter onto create.
     */
    private var listener: KeywordNotificationListener? = null

    init {
        val isActivated = state.isYes
        binding.notificationIcon.isActivated = isActivated
        binding.notificationButton.applyAccessibilityInfo(Button::class)
        // Both click listeners receive this holder itself rather than a lambda.
        binding.notificationButton.setOnClickListener(NotificationClickListener(this))
        binding.subscriptionButton.applyAccessibilityInfo(Button::class)
        binding.subscriptionButton.setOnClickListener(SubscriptionClickListener(this))
    }

    // Java-style setter returning this for chaining
    fun setOnClickListener(listener: KeywordNotificationListener): KeywordNotificationHolder {
        this.listener = listener
        return this
    }

    companion object {
        @JvmStatic
        fun create(view: View, state: NotificationState): KeywordNotificationHolder {
            val inflater = LayoutInflater.from(view.context)
            val binding = KeywordNotiSettingBinding.inflate(inflater)
            // When isYes is true the label offers to turn notifications off; otherwise it offers
            // to turn them on.
            binding.notificationText.text = binding.root.context.getString(
                if (state.isYes) Strings.view_keyword_noti_setting_turn_off_notification
                else Strings.view_keyword_noti_setting_turn_on_notification
            )
            return KeywordNotificationHolder(binding, view, state)
        }
    }

}
