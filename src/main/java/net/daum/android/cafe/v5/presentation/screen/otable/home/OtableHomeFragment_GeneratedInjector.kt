package net.daum.android.cafe.v5.presentation.screen.otable.home

/**
 * Hilt's injection of OtableHomeFragment's @Inject fields (mainTabBarController); the fragment component
 * (unnamed/FragmentComponentImpl) implements it and Hilt_OtableHomeFragment calls
 * it when the fragment is attached.
 */
interface OtableHomeFragment_GeneratedInjector {
    fun injectOtableHomeFragment(fragment: OtableHomeFragment)
}
