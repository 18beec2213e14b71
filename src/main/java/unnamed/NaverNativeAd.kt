package unnamed

/**
 * A native ad loaded through the Naver (GFP) ad SDK, as the popular list shows it: its headline
 * and body text (AdHeadlineFormatter). The GFP stand-in loads no ad, so none is ever made here.
 */
abstract class NaverNativeAd {
    abstract val title: String?
    abstract val body: String?
}
