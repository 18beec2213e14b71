package net.daum.android.cafe.activity.share

/**
 * Told which share target the user picked in the article share popup (ArticleShareFragment).
 */
fun interface DownloadCallback {
    fun shareArticleTo(shareType: ShareType)
}
