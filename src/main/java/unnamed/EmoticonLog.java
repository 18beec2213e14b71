/*
 * Value object pairing a numeric id with log text; equality, hashing and string form all depend on
 * both fields.
 */
package unnamed;

import android.database.Cursor;

import java.util.Objects;

// Emoticon log entry, built from a string or from a database cursor row
public class EmoticonLog {
    public final long id;
    public final String log;

    public EmoticonLog(String str) {
        this.log = str;
        // Entries built from text alone get id -1, so two such entries are equal only when their
        // texts match.
        this.id = -1L;
    }

    public EmoticonLog(Cursor cursor) {
        // The cursor must already be on a row. The id is read by position from column 0, while the
        // text comes from the column named log.
        this.id = cursor.getLong(0);
        this.log = cursor.getString(cursor.getColumnIndex("log"));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmoticonLog)) {
            return false;
        }
        EmoticonLog emoticonLog = (EmoticonLog) obj;
        return this.id == emoticonLog.id && Objects.equals(this.log, emoticonLog.log);
    }

    public String getId() {
        // Returns the id as text, so an entry built from a string gives "-1".
        return String.valueOf(this.id);
    }

    public String getLog() {
        return this.log;
    }

    @Override
    public int hashCode() {
        long j = this.id;
        String str = this.log;
        // This equals 31 * Long.hashCode(id) plus the log's hash, with a null log counting as 0,
        // which keeps it consistent with equals on both fields.
        return (str != null ? str.hashCode() : 0) + (((int) (j ^ (j >>> 32))) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("EmoticonLog{id=");
        sb.append(this.id);
        sb.append(", log='");
        return HashUtils.appendTwoStrings(this.log, "'}", sb);
    }
}
