package unnamed

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.time.OffsetDateTime

/**
 * One row of CafeDatabase's cafeReadUnreadHistory table: when a post (grpId, fldId, dataId) was
 * read, and the latest comment id read in it.
 */
@Entity(
    tableName = "cafeReadUnreadHistory",
    indices = [Index(value = ["grpId", "fldId", "dataId"], unique = true)],
)
data class CafeHistoryItem(
    val grpId: String,
    val fldId: String,
    val dataId: String,
    @ColumnInfo(name = "updateDate") val updatedAt: OffsetDateTime,
    val postReadDate: OffsetDateTime?,
    val latestReadCommentId: String,
    @PrimaryKey(autoGenerate = true) val autoId: Long? = null,
)
