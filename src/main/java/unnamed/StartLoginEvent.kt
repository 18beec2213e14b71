package unnamed

import net.daum.android.cafe.activity.setting.SettingAction

/**
 * The settings screen's request to start the login screen; every use is the same object.
 */
object StartLoginEvent : SettingAction() {
    override fun equals(other: Any?): Boolean = other is StartLoginEvent

    // Constant hash keeps equal instances consistent with equals.
    override fun hashCode(): Int = -803617044

    override fun toString(): String = "StartLogin"
}
