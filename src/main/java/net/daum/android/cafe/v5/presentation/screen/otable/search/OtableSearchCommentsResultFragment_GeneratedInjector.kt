package net.daum.android.cafe.v5.presentation.screen.otable.search

/**
 * Hilt's injection of OtableSearchCommentsResultFragment (it has no @Inject fields); the fragment
 * component (unnamed/FragmentComponentImpl) is to implement it, and
 * Hilt_OtableSearchCommentsResultFragment calls it when the fragment is attached.
 */
interface OtableSearchCommentsResultFragment_GeneratedInjector {
    fun injectOtableSearchCommentsResultFragment(fragment: OtableSearchCommentsResultFragment)
}
