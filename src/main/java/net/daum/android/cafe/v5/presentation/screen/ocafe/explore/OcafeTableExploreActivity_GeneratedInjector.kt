package net.daum.android.cafe.v5.presentation.screen.ocafe.explore

/**
 * Hilt's injection of OcafeTableExploreActivity's @Inject fields; the activity component
 * (unnamed/ActivityComponentImpl) implements it and OcafeTableExploreBaseActivity calls it once the
 * activity's context is available.
 */
interface OcafeTableExploreActivity_GeneratedInjector {
    fun injectOcafeTableExploreActivity(activity: OcafeTableExploreActivity)
}
