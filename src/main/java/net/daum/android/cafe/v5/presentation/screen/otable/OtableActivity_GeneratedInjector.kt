package net.daum.android.cafe.v5.presentation.screen.otable

/**
 * Hilt's injection of OtableActivity's @Inject fields; the activity component
 * (unnamed/ActivityComponentImpl) implements it and OtableBaseActivity calls it once the
 * activity's context is available.
 */
interface OtableActivity_GeneratedInjector {
    fun injectOtableActivity(activity: OtableActivity)
}
