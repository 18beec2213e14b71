package event

/**
 * What one open-cafe table screen tells the others showing the same table (through OtableEventBus).
 */
sealed class TableEvent {
    abstract val tableId: Long

    /** The table's screens are to close. */
    data class Close(override val tableId: Long) : TableEvent()

    /** The table's notice post changed; a null id means the notice was removed. */
    data class NoticeChangedEvent(override val tableId: Long, val noticePostId: String?) : TableEvent()

    /** The table's information was edited, so lists showing it reload. */
    data class TableUpdated(override val tableId: Long) : TableEvent()
}
