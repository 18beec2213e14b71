/*
 * Open-helper contract that hands out readable and writable SupportSQLiteDatabase handles; its
 * close declares no checked IOException.
 */
package unnamed;

import java.io.Closeable;
import androidx.sqlite.db.SupportSQLiteDatabase;

public interface SqliteOpenHelper extends Closeable {

   @Override
   void close();

   String getDatabaseName();

   SupportSQLiteDatabase getReadableDatabase();

   SupportSQLiteDatabase getWritableDatabase();

   void setWriteAheadLoggingEnabled(boolean enabled);
}
