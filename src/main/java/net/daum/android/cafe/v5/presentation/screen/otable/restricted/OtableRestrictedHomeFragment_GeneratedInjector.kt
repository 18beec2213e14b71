package net.daum.android.cafe.v5.presentation.screen.otable.restricted

/**
 * Hilt's injection of OtableRestrictedHomeFragment's @Inject field (mainTabBarController); the fragment component
 * (unnamed/FragmentComponentImpl) is to implement it, and Hilt_OtableRestrictedHomeFragment calls it when the
 * fragment is attached.
 */
interface OtableRestrictedHomeFragment_GeneratedInjector {
    fun injectOtableRestrictedHomeFragment(fragment: OtableRestrictedHomeFragment)
}
