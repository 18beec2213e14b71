package net.daum.android.cafe.v5.presentation.screen.otable.post

/**
 * Hilt's injection of OtablePostFragment's @Inject fields; the fragment component
 * (unnamed/FragmentComponentImpl) implements it and Hilt_OtablePostFragment calls
 * it when the fragment is attached.
 */
interface OtablePostFragment_GeneratedInjector {
    fun injectOtablePostFragment(fragment: OtablePostFragment)
}
