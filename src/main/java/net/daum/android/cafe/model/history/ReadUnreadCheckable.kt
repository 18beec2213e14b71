package net.daum.android.cafe.model.history

data class ReadUnreadCheckable(
    val grpId: String,
    val fldId: String,
    val dataId: String
) {
    companion object {
        /**
         * Same as calling the constructor with the three ids in this order.
         */
        fun createCafeParam(grpId: String, fldId: String, dataId: String): ReadUnreadCheckable {
            return ReadUnreadCheckable(grpId, fldId, dataId)
        }
    }
}
