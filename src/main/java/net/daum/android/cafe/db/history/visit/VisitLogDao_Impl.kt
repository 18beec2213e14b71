/*
 * Room data access for a visit-log table keyed by user id: it inserts one row per log, reads a
 * user's rows back as VisitLogEntity objects, counts them and deletes them. Each method goes
 * through performSuspending, read-only for queries and in a transaction for writes, prepares one
 * statement and closes it in finally. getLogsAndClear runs the interface's own default body inside
 * one transaction. Dates and the type enum are stored as text and parsed back, so no type
 * converters are registered.
 */
package net.daum.android.cafe.db.history.visit

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import java.time.LocalDate
import kotlin.reflect.KClass
import unnamed.VisitLog

@Suppress("ktlint:standard:class-naming", "ClassName")
class VisitLogDao_Impl(val __db: RoomDatabase) : VisitLogDao {
  private val __insertionAdapterOfVisitLog: EntityInsertAdapter<VisitLog> = object : EntityInsertAdapter<VisitLog>() {
    // autoId is left to the database (NULL), so every insert adds a new row.
    override fun createQuery(): String = "INSERT OR ABORT INTO `visitLog` (`userId`,`date`,`type`,`autoId`,`grpcode`,`fldid`,`dataid`,`tableid`,`postid`) VALUES (?,?,?,nullif(?, 0),?,?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: VisitLog) {
      // Positions 1 to 9 must follow the column order in the INSERT text.
      statement.bindText(1, entity.userId)
      // Stored as ISO text from LocalDate.toString, which LocalDate.parse in getLogs reads back;
      // changing the format would break reading existing rows.
      statement.bindText(2, entity.date.toString())
      // Stored by enum name; renaming a VisitLogType constant makes valueOf throw for rows written
      // under the old name.
      statement.bindText(3, entity.type.name)
      // Only 0 is turned into NULL by the query; a non-zero autoId is stored as given.
      statement.bindLong(4, entity.autoId)
      bindNullableText(statement, 5, entity.grpcode)
      bindNullableText(statement, 6, entity.fldid)
      bindNullableText(statement, 7, entity.dataid)
      val tableid = entity.tableid
      // tableid is a nullable Long, so it needs its own null check instead of bindNullableText.
      if (tableid == null) statement.bindNull(8) else statement.bindLong(8, tableid)
      bindNullableText(statement, 9, entity.postid)
    }
  }

  override suspend fun insertLog(log: VisitLog) {
    // Read-only is false and in-transaction is true, as for every write in this class.
    return performSuspending(__db, false, true) { _connection ->
      __insertionAdapterOfVisitLog.insert(_connection, log)
    }
  }

  /**
   * Returns the user's logs in insertion order; an empty list when the user has none.
   */
  override suspend fun getLogs(userId: String): List<VisitLog> {
    val _sql = "SELECT * FROM visitLog WHERE userId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, userId)
        // Indexes are looked up once before stepping; a missing column throws instead of reading a
        // wrong position.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "userId")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfAutoId: Int = getColumnIndexOrThrow(_stmt, "autoId")
        val _columnIndexOfGrpcode: Int = getColumnIndexOrThrow(_stmt, "grpcode")
        val _columnIndexOfFldid: Int = getColumnIndexOrThrow(_stmt, "fldid")
        val _columnIndexOfDataid: Int = getColumnIndexOrThrow(_stmt, "dataid")
        val _columnIndexOfTableid: Int = getColumnIndexOrThrow(_stmt, "tableid")
        val _columnIndexOfPostid: Int = getColumnIndexOrThrow(_stmt, "postid")
        val _result: MutableList<VisitLog> = mutableListOf()
        while (_stmt.step()) {
          _result.add(
            VisitLogEntity(
              userId = _stmt.getText(_columnIndexOfUserId),
              date = LocalDate.parse(_stmt.getText(_columnIndexOfDate)),
              type = VisitLogType.valueOf(_stmt.getText(_columnIndexOfType)),
              autoId = _stmt.getLong(_columnIndexOfAutoId),
              grpcode = getNullableText(_stmt, _columnIndexOfGrpcode),
              fldid = getNullableText(_stmt, _columnIndexOfFldid),
              dataid = getNullableText(_stmt, _columnIndexOfDataid),
              tableid = if (_stmt.isNull(_columnIndexOfTableid)) null else _stmt.getLong(_columnIndexOfTableid),
              postid = getNullableText(_stmt, _columnIndexOfPostid),
            ),
          )
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun getCount(userId: String): Int {
    val _sql = "SELECT COUNT(*) FROM visitLog WHERE userId = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, userId)
        // COUNT(*) yields one row; the 0 fallback only covers a step that returns no row, and the
        // Long is narrowed to Int.
        if (_stmt.step()) _stmt.getLong(0).toInt() else 0
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun getLogsAndClear(userId: String, doSendLogs: suspend (List<VisitLog>) -> Unit): Boolean {
    // If the default body or doSendLogs throws, any writes made inside this transaction are rolled
    // back together.
    return performInTransactionSuspending(__db) {
      super@VisitLogDao_Impl.getLogsAndClear(userId, doSendLogs)
    }
  }

  override suspend fun removeLogs(userId: String, maxId: Long): Int {
    // Deletes up to an id bound, so rows inserted later with larger ids survive; for example,
    // maxId 10 removes ids 1 to 10 but keeps 11.
    val _sql = "DELETE FROM visitLog WHERE userId = ? AND autoId <= ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, userId)
        _stmt.bindLong(2, maxId)
        _stmt.step()
        // Returns how many rows this DELETE removed, 0 when none match.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun removeLogsExceptUserId(userId: String): Int {
    // Keeps only the given user's rows and removes the logs of every other user.
    val _sql = "DELETE FROM visitLog WHERE userId != ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, userId)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  private fun bindNullableText(statement: SQLiteStatement, index: Int, value: String?) {
    if (value == null) statement.bindNull(index) else statement.bindText(index, value)
  }

  private fun getNullableText(statement: SQLiteStatement, index: Int): String? =
    if (statement.isNull(index)) null else statement.getText(index)

  companion object {
    // Empty because no type converters are used; the date and enum conversions are written inline.
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
