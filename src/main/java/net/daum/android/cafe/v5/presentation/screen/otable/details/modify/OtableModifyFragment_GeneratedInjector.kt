package net.daum.android.cafe.v5.presentation.screen.otable.details.modify

/**
 * Hilt's injection of OtableModifyFragment's @Inject field (pickPhotoProcessorFactory); the fragment component
 * (unnamed/FragmentComponentImpl) is to implement it, and Hilt_OtableModifyFragment calls it when the
 * fragment is attached.
 */
interface OtableModifyFragment_GeneratedInjector {
    fun injectOtableModifyFragment(fragment: OtableModifyFragment)
}
