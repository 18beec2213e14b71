package net.daum.android.cafe.v5.presentation.screen.ocafe.profile

/**
 * Hilt's injection of OcafeProfileCreateOrEditFragment's @Inject fields; the fragment component
 * (unnamed/FragmentComponentImpl) implements it and Hilt_OcafeProfileCreateOrEditFragment calls
 * it when the fragment is attached.
 */
interface OcafeProfileCreateOrEditFragment_GeneratedInjector {
    fun injectOcafeProfileCreateOrEditFragment(fragment: OcafeProfileCreateOrEditFragment)
}
