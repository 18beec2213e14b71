package net.daum.android.cafe.v5.presentation.screen.drawer

/**
 * Hilt's injection of OcafeDrawerFragment's @Inject fields; the fragment component
 * (unnamed/FragmentComponentImpl) implements it and Hilt_OcafeDrawerFragment calls
 * it when the fragment is attached.
 */
interface OcafeDrawerFragment_GeneratedInjector {
    fun injectOcafeDrawerFragment(fragment: OcafeDrawerFragment)
}
