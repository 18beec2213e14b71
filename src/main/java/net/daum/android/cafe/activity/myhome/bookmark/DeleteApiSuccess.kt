/*
 * Names successful bookmark deletions; each constant holds one shared, mutable deletedCount that
 * starts at 0.
 */
package net.daum.android.cafe.activity.myhome.bookmark

internal enum class DeleteApiSuccess {
    Release,
    ReleaseSelected,
    RemoveAllInvalid,
    ;

    var deletedCount = 0
}
