package net.daum.android.cafe.activity.setting

/**
 * The nested exceptions give the reasons a push self-test can fail.
 */
interface PushSelfTestable {

    /**
     * isEnableTest is passed straight through; its effect depends on each implementation.
     */
    fun test(isEnableTest: Boolean)

    class GeneralPushSettingException : Exception()

    class SystemNotificationOffException : Exception()

    class NoPushSettingException : Exception()

    class NotLoginException : Exception()

    /** Notifications are muted for the moment (the app's mute setting). */
    class MuteException : Exception()
}
