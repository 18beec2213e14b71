package net.daum.android.cafe.activity.notice

/**
 * Hilt's injection of MyNoticeActivity's @Inject fields (mainTabBarController); the activity component
 * (unnamed/ActivityComponentImpl) implements it and Hilt_MyNoticeActivity calls it once the activity's
 * context is available.
 */
interface MyNoticeActivity_GeneratedInjector {
    fun injectMyNoticeActivity(activity: MyNoticeActivity)
}
