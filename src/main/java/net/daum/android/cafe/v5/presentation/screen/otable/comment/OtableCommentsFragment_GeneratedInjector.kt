package net.daum.android.cafe.v5.presentation.screen.otable.comment

/**
 * Hilt's injection of OtableCommentsFragment's @Inject fields; the fragment component
 * (unnamed/FragmentComponentImpl) implements it and Hilt_OtableCommentsFragment calls
 * it when the fragment is attached.
 */
interface OtableCommentsFragment_GeneratedInjector {
    fun injectOtableCommentsFragment(fragment: OtableCommentsFragment)
}
