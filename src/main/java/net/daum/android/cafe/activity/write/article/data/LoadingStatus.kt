/*
 * Tells whether a load is still running or has ended.
 */
package net.daum.android.cafe.activity.write.article.data

enum class LoadingStatus {
    Loading,
    End
}
