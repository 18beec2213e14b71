package net.daum.android.cafe.v5.presentation.screen.otable.home.latest

/**
 * Hilt's injection of OtableLatestPostFragment's @Inject fields (otableEventBus, postUpdateEventBus); the fragment component
 * (unnamed/FragmentComponentImpl) implements it and Hilt_OtableLatestPostFragment calls
 * it when the fragment is attached.
 */
interface OtableLatestPostFragment_GeneratedInjector {
    fun injectOtableLatestPostFragment(fragment: OtableLatestPostFragment)
}
