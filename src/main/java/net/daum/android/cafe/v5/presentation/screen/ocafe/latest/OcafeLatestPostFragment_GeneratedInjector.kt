package net.daum.android.cafe.v5.presentation.screen.ocafe.latest

/**
 * Hilt's injection of OcafeLatestPostFragment's @Inject fields (ocafeUserStatusController, otablePostUpdateEventBus, userStatusEventCollector); the fragment component
 * (unnamed/FragmentComponentImpl) implements it and Hilt_OcafeLatestPostFragment calls
 * it when the fragment is attached.
 */
interface OcafeLatestPostFragment_GeneratedInjector {
    fun injectOcafeLatestPostFragment(fragment: OcafeLatestPostFragment)
}
