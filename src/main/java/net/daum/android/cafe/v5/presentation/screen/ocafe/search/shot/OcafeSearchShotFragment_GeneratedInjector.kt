package net.daum.android.cafe.v5.presentation.screen.ocafe.search.shot

/**
 * Hilt's injection of OcafeSearchShotFragment's @Inject fields (navigator, ocafeUserStatusController,
 * userStatusEventCollector); the fragment component (unnamed/FragmentComponentImpl) is to implement it,
 * and Hilt_OcafeSearchShotFragment calls it when the fragment is attached.
 */
interface OcafeSearchShotFragment_GeneratedInjector {
    fun injectOcafeSearchShotFragment(fragment: OcafeSearchShotFragment)
}
