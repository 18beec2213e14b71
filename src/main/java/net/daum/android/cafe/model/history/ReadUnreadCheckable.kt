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

        /**
         * A table post has no cafe or board: the table id takes the cafe's place and the board is
         * left empty, so it cannot clash with a cafe article.
         */
        fun createTableParam(tableId: Long, postId: String): ReadUnreadCheckable {
            return ReadUnreadCheckable(tableId.toString(), "", postId)
        }
    }
}
