/*
 * Groups the string constants checking, fail and ok in a companion object.
 */
package net.daum.android.cafe.model.uploader

class PublishResult {
    companion object {
        const val CHECKING = "checking"
        const val FAIL = "fail"
        const val OK = "ok"
    }
}
