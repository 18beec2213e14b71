package net.daum.android.cafe.activity.notice.ocafe

/**
 * Hilt's injection of NoticeOcafeActionFragment (it has no @Inject field); the fragment component
 * (unnamed/FragmentComponentImpl) implements it and Hilt_NoticeOcafeActionFragment calls it on attach.
 */
interface NoticeOcafeActionFragment_GeneratedInjector {
    fun injectNoticeOcafeActionFragment(fragment: NoticeOcafeActionFragment)
}
