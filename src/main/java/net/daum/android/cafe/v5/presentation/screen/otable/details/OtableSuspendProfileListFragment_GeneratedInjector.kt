package net.daum.android.cafe.v5.presentation.screen.otable.details

/**
 * Hilt's injection of OtableSuspendProfileListFragment's @Inject field (profileUpdateEventBus); the fragment component
 * (unnamed/FragmentComponentImpl) is to implement it, and Hilt_OtableSuspendProfileListFragment calls it when the
 * fragment is attached.
 */
interface OtableSuspendProfileListFragment_GeneratedInjector {
    fun injectOtableSuspendProfileListFragment(fragment: OtableSuspendProfileListFragment)
}
