package net.daum.android.cafe.db.history.visit

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass

@Suppress("ktlint:standard:class-naming", "ClassName")
class VisitLogDao_Impl(val __db: RoomDatabase) : VisitLogDao {
  private val __insertionAdapterOfVisitLog: EntityInsertAdapter<VisitLog> = object : EntityInsertAdapter<VisitLog>() {
    // OR ABORT makes a duplicate id fail the insert instead of replacing the existing row.
    override fun createQuery(): String = "INSERT OR ABORT INTO `visit_log` (`id`,`path`,`created_at`,`created_by`) VALUES (?,?,?,?)"

    override fun bind(statement: SQLiteStatement, entity: VisitLog) {
      // Positions 1 to 4 must follow the column order in the INSERT text.
      statement.bindLong(1, entity.id.toLong())
      statement.bindText(2, entity.path)
      statement.bindLong(3, entity.createdAt)
      statement.bindText(4, entity.createdBy)
    }
  }

  override suspend fun insertLog(log: VisitLog) {
    // Write access outside a transaction; this call does not wrap the insert in one.
    return performSuspending(__db, false, true) { _connection ->
      __insertionAdapterOfVisitLog.insert(_connection, log)
    }
  }

  /**
   * Returns an empty list when the user has no rows; rows with a null created_by never match,
   * since SQL "=" is not true for NULL.
   */
  override suspend fun getLogs(userId: String): List<VisitLog> {
    val _sql = "SELECT * FROM visit_log where `created_by` = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, userId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPath: Int = getColumnIndexOrThrow(_stmt, "path")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfCreatedBy: Int = getColumnIndexOrThrow(_stmt, "created_by")
        val _result: MutableList<VisitLog> = mutableListOf()
        while (_stmt.step()) {
          val _item: VisitLog
          val _tmpId: Int
          // Ids are read as Long and narrowed to Int, matching the Int id field.
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpPath: String
          _tmpPath = _stmt.getText(_columnIndexOfPath)
          val _tmpCreatedAt: Long
          _tmpCreatedAt = _stmt.getLong(_columnIndexOfCreatedAt)
          val _tmpCreatedBy: String?
          if (_stmt.isNull(_columnIndexOfCreatedBy)) {
            _tmpCreatedBy = null
          } else {
            _tmpCreatedBy = _stmt.getText(_columnIndexOfCreatedBy)
          }
          _item = VisitLog(id = _tmpId,path = _tmpPath,createdAt = _tmpCreatedAt,createdBy = _tmpCreatedBy)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun getCount(userId: String): Int {
    val _sql = "SELECT COUNT(*) FROM visit_log where `created_by` = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt = _connection.prepare(_sql)
      try {
        var _argIndex = 1
        _stmt.bindText(_argIndex, userId)
        val _result: Int
        // COUNT(*) always yields one row; the 0 branch only covers an empty step.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun getLogsAndClear(userId: String, doSendLogs: suspend (List<VisitLog>) -> Unit): Boolean {
    // Runs the inherited read-send-delete sequence in one transaction, so logs added in between
    // are not deleted unsent.
    return performInTransactionSuspending(__db) {
      super@VisitLogDao_Impl.getLogsAndClear(userId, doSendLogs)
    }
  }

  override suspend fun removeLogs(userId: String, maxId: Long): Int {
    // Deletes only ids up to maxId, keeping rows written after the sent batch.
    val _sql = "DELETE FROM visit_log where `created_by` = ? and `id` <= ?"
    return performSuspending(__db, false, true) { _connection ->
        val _stmt = _connection.prepare(_sql)
        try {
            var _argIndex = 1
            _stmt.bindText(_argIndex, userId)
            _argIndex = 2
            _stmt.bindLong(_argIndex, maxId)
            _stmt.step()
            // Reports the rows changed by the last statement on this connection, that is, this
            // delete.
            val _result = getTotalChangedRows(_connection)
            _result
        } finally {
            _stmt.close()
        }
    }
  }

  override suspend fun removeLogsExceptUserId(userId: String): Int {
    // Rows with a NULL created_by are kept, since "!=" against NULL is never true.
    val _sql = "DELETE FROM visit_log WHERE `created_by` != ?"
    return performSuspending(__db, false, true) { _connection ->
        val _stmt = _connection.prepare(_sql)
        try {
            var _argIndex = 1
            _stmt.bindText(_argIndex, userId)
            _stmt.step()
            val _result = getTotalChangedRows(_connection)
            _result
        } finally {
            _stmt.close()
        }
    }
  }

  companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
