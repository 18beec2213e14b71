/*
 * These are the two upload outcomes: a finished result with both images and their default flags,
 * or progress given by index, percentage and total.
 */
package net.daum.android.cafe.activity.cafe.home.edit

sealed class UploadState {
    data class UploadSuccess(
        val iconImage: String,
        val homeImage: String,
        val isDefaultIconImage: Boolean,
        val isDefaultHomeImage: Boolean
    ) : UploadState()

    data class Uploading(val index: Int, val percentage: Int, val total: Int) : UploadState()
}
