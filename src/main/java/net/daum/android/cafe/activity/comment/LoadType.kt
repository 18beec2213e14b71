/*
 * Enumerates three kinds of comment load: Refresh, Previous and Next.
 */
package net.daum.android.cafe.activity.comment

enum class LoadType {
    Refresh,
    Previous,
    Next,
}
