package unnamed;

import java.io.Closeable;

public interface SqliteOpenHelper extends Closeable {

   /**
    * Narrows Closeable.close so that it throws no checked IOException.
    */
   @Override
   void close();

   String getDatabaseName();

   SqliteDatabase getReadableDatabase();

   SqliteDatabase getWritableDatabase();

   void setWriteAheadLoggingEnabled(boolean enabled);
}
