package net.daum.android.cafe.v5.presentation.screen.ocafe.profile.info.articles

/**
 * Hilt's injection of OcafeProfilePostsFragment's @Inject field (postUpdateEventBus); the fragment
 * component (unnamed/FragmentComponentImpl) is to implement it, and Hilt_OcafeProfilePostsFragment
 * calls it when the fragment is attached.
 */
interface OcafeProfilePostsFragment_GeneratedInjector {
    fun injectOcafeProfilePostsFragment(fragment: OcafeProfilePostsFragment)
}
