package net.daum.android.cafe.v5.presentation.screen.otable.search

/**
 * Hilt's injection of OtableSearchPostsResultFragment (it has no @Inject fields); the fragment
 * component (unnamed/FragmentComponentImpl) is to implement it, and
 * Hilt_OtableSearchPostsResultFragment calls it when the fragment is attached.
 */
interface OtableSearchPostsResultFragment_GeneratedInjector {
    fun injectOtableSearchPostsResultFragment(fragment: OtableSearchPostsResultFragment)
}
