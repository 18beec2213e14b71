/*
 * Writes and reads CafeHistoryItem rows by binding each field to a positional parameter and
 * reading columns back by name. Both writes run through performSuspending with a non-read-only
 * connection inside a transaction. getItem instead builds a Flow through createFlow, watching only
 * the cafeReadUnreadHistory table. Every prepared statement is closed in a finally block, so a
 * bind or parse failure does not leave it open.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.time.OffsetDateTime
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of ReadUnreadHistoryDao over CafeDatabase's cafeReadUnreadHistory table.
 * Dates are stored as ISO-8601 text.
 */
@Suppress("ktlint:standard:class-naming", "ClassName")
class ReadUnreadHistoryDao_Impl(val __db: RoomDatabase) : ReadUnreadHistoryDao {
  /**
   * Holds the INSERT statement and the binding of one entity to its parameters; insertOrReplace
   * uses it.
   */
  private val __insertionAdapterOfCafeHistoryItem: EntityInsertAdapter<CafeHistoryItem> = object : EntityInsertAdapter<CafeHistoryItem>() {
    // REPLACE drops the row with the same (grpId, fldId, dataId) first, so each post keeps one row.
    override fun createQuery(): String = "INSERT OR REPLACE INTO `cafeReadUnreadHistory` (`grpId`,`fldId`,`dataId`,`updateDate`,`postReadDate`,`latestReadCommentId`,`autoId`) VALUES (?,?,?,?,?,?,?)"

    // Parameter indexes are 1-based and must follow the column list in createQuery. Dates are
    // written with toString, and getItem reads them back with OffsetDateTime.parse, so both sides
    // must keep the same text form.
    override fun bind(statement: SQLiteStatement, entity: CafeHistoryItem) {
      statement.bindText(1, entity.grpId)
      statement.bindText(2, entity.fldId)
      statement.bindText(3, entity.dataId)
      statement.bindText(4, entity.updatedAt.toString())
      val postReadDate = entity.postReadDate
      if (postReadDate == null) statement.bindNull(5) else statement.bindText(5, postReadDate.toString())
      statement.bindText(6, entity.latestReadCommentId)
      val autoId = entity.autoId
      // A null autoId is bound as SQL NULL rather than skipped, so all seven placeholders are
      // always filled.
      if (autoId == null) statement.bindNull(7) else statement.bindLong(7, autoId)
    }
  }

  override suspend fun insertOrReplace(item: CafeHistoryItem): Long {
    return performSuspending(__db, false, true) { _connection ->
      __insertionAdapterOfCafeHistoryItem.insertAndReturnId(_connection, item)
    }
  }

  /**
   * Emits the row of the post, or null while there is none, again after every change of the table.
   */
  override fun getItem(grpId: String, fldId: String, dataId: String): Flow<CafeHistoryItem?> {
    // The same query as the interface's annotation, with the three ? placeholders bound 1 to 3 in
    // the order grpId, fldId, dataId.
    val _sql = "SELECT * FROM cafeReadUnreadHistory WHERE grpId = ? AND fldId = ? AND dataId = ?"
    return createFlow(__db, false, arrayOf("cafeReadUnreadHistory")) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, grpId)
        _stmt.bindText(2, fldId)
        _stmt.bindText(3, dataId)
        // Columns are found by name because SELECT * fixes no order. A column missing from the
        // table makes getColumnIndexOrThrow throw.
        val _columnIndexOfGrpId: Int = getColumnIndexOrThrow(_stmt, "grpId")
        val _columnIndexOfFldId: Int = getColumnIndexOrThrow(_stmt, "fldId")
        val _columnIndexOfDataId: Int = getColumnIndexOrThrow(_stmt, "dataId")
        val _columnIndexOfUpdateDate: Int = getColumnIndexOrThrow(_stmt, "updateDate")
        val _columnIndexOfPostReadDate: Int = getColumnIndexOrThrow(_stmt, "postReadDate")
        val _columnIndexOfLatestReadCommentId: Int = getColumnIndexOrThrow(_stmt, "latestReadCommentId")
        val _columnIndexOfAutoId: Int = getColumnIndexOrThrow(_stmt, "autoId")
        // Only the first matching row is read. If step finds no row, the flow emits null.
        if (_stmt.step()) {
          CafeHistoryItem(
            grpId = _stmt.getText(_columnIndexOfGrpId),
            fldId = _stmt.getText(_columnIndexOfFldId),
            dataId = _stmt.getText(_columnIndexOfDataId),
            updatedAt = OffsetDateTime.parse(_stmt.getText(_columnIndexOfUpdateDate)),
            postReadDate = if (_stmt.isNull(_columnIndexOfPostReadDate)) null else OffsetDateTime.parse(_stmt.getText(_columnIndexOfPostReadDate)),
            latestReadCommentId = _stmt.getText(_columnIndexOfLatestReadCommentId),
            autoId = if (_stmt.isNull(_columnIndexOfAutoId)) null else _stmt.getLong(_columnIndexOfAutoId),
          )
        } else {
          null
        }
      } finally {
        // Closing in finally releases the statement even when OffsetDateTime.parse throws on a
        // malformed date.
        _stmt.close()
      }
    }
  }

  /**
   * For example, with 10050 rows, the subquery picks the 10000 with the latest updateDate and the
   * other 50 are deleted. With 10000 rows or fewer, nothing is removed.
   */
  override suspend fun deleteByLimitCount() {
    val _sql = "DELETE FROM cafeReadUnreadHistory WHERE autoId NOT IN (SELECT autoId from cafeReadUnreadHistory ORDER BY updateDate DESC LIMIT 10000)"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so one step runs it and its result is not read.
        _stmt.step()
        Unit
      } finally {
        _stmt.close()
      }
    }
  }

  companion object {
    /**
     * The list is empty because dates are converted inline with toString and OffsetDateTime.parse,
     * not through type converters.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
