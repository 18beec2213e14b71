package net.daum.android.cafe.v5.presentation.screen.ocafe.create

/**
 * Hilt's injection of OcafeCreateOtableStep2InputInfoFragment's @Inject fields; the fragment component
 * (unnamed/FragmentComponentImpl) implements it and Hilt_OcafeCreateOtableStep2InputInfoFragment calls
 * it when the fragment is attached.
 */
interface OcafeCreateOtableStep2InputInfoFragment_GeneratedInjector {
    fun injectOcafeCreateOtableStep2InputInfoFragment(fragment: OcafeCreateOtableStep2InputInfoFragment)
}
