/*
 * Turns the aps payload into its typed NotiData and runs onCompleted on it.
 */
package net.daum.android.cafe.model.push

class NotiDataWrapper(
    private val aps: CafeRawNotiData,
    val daumid: String? = null
) {
    fun createNotiData(): NotiData {
        return aps.createNotiDataByType().also {
            it.onCompleted()
        }
    }
}
