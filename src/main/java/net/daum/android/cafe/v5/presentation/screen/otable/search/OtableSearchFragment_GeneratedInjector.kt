package net.daum.android.cafe.v5.presentation.screen.otable.search

/**
 * Hilt's injection of OtableSearchFragment's @Inject field (inputManager); the fragment component
 * (unnamed/FragmentComponentImpl) is to implement it, and Hilt_OtableSearchFragment calls it when
 * the fragment is attached.
 */
interface OtableSearchFragment_GeneratedInjector {
    fun injectOtableSearchFragment(fragment: OtableSearchFragment)
}
