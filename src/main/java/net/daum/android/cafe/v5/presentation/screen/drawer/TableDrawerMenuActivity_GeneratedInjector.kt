package net.daum.android.cafe.v5.presentation.screen.drawer

/**
 * Hilt's injection of TableDrawerMenuActivity's @Inject fields (ocafeUserStatusController); the
 * activity component (unnamed/ActivityComponentImpl) implements it and Hilt_TableDrawerMenuActivity
 * calls it once the activity's context is available.
 */
interface TableDrawerMenuActivity_GeneratedInjector {
    fun injectTableDrawerMenuActivity(activity: TableDrawerMenuActivity)
}
