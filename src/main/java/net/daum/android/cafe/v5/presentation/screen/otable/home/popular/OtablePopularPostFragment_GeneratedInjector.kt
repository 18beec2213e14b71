package net.daum.android.cafe.v5.presentation.screen.otable.home.popular

/**
 * Hilt's injection of OtablePopularPostFragment's @Inject fields (postUpdateEventBus); the fragment component
 * (unnamed/FragmentComponentImpl) implements it and Hilt_OtablePopularPostFragment calls
 * it when the fragment is attached.
 */
interface OtablePopularPostFragment_GeneratedInjector {
    fun injectOtablePopularPostFragment(fragment: OtablePopularPostFragment)
}
