/*
 * Delete success kinds; deletedCount, default 0, is shared per constant.
 */
package net.daum.android.cafe.activity.myfeed.bookmark

enum class DeleteApiSuccess {
    Release,
    ReleaseSelected,
    RemoveAllInvalid,
    ;

    var deletedCount: Int = 0
}
