/*
 * Wraps an Android Cursor and forwards most Cursor calls to it unchanged, so callers see the
 * wrapped cursor's rows, position, observers and lifecycle. getNotificationUri, getType and
 * setExtras answer locally without touching it. The wrapper keeps no position or data of its own,
 * so anything else holding the same cursor shares its state.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;

public class DelegatingCursor implements Cursor {

    /**
     * The only state the wrapper holds. Every forwarded read, move and observer call acts on this
     * object.
     */
    public final Cursor cursor;

    public DelegatingCursor(Cursor cursor, String authority) {
        this.cursor = cursor;
    }

    @Override
    public void close() {
        // Closing the wrapper closes the shared cursor, and isClosed then reports that same state.
        this.cursor.close();
    }

    @Override
    public void copyStringToBuffer(int columnIndex, CharArrayBuffer charArrayBuffer) {
        cursor.copyStringToBuffer(columnIndex, charArrayBuffer);
    }

    @Override
    public void deactivate() {
        cursor.deactivate();
    }

    @Override
    public byte[] getBlob(int columnIndex) {
        return cursor.getBlob(columnIndex);
    }

    @Override
    public int getColumnCount() {
        return cursor.getColumnCount();
    }

    @Override
    public int getColumnIndex(String columnName) {
        // A column name that is not present yields -1 here. The OrThrow variant below raises
        // IllegalArgumentException instead, so use it when a missing column should fail fast.
        return this.cursor.getColumnIndex(columnName);
    }

    @Override
    public int getColumnIndexOrThrow(String columnName) throws IllegalArgumentException {
        return this.cursor.getColumnIndexOrThrow(columnName);
    }

    @Override
    public String getColumnName(int columnIndex) {
        return this.cursor.getColumnName(columnIndex);
    }

    @Override
    public String[] getColumnNames() {
        return this.cursor.getColumnNames();
    }

    @Override
    public int getCount() {
        // Row count comes straight from the wrapped cursor; an empty result gives 0, and
        // moveToFirst then returns false.
        return this.cursor.getCount();
    }

    @Override
    public double getDouble(int columnIndex) {
        return this.cursor.getDouble(columnIndex);
    }

    @Override
    public Bundle getExtras() {
        return cursor.getExtras();
    }

    @Override
    public float getFloat(int columnIndex) {
        return this.cursor.getFloat(columnIndex);
    }

    @Override
    public int getInt(int columnIndex) {
        return this.cursor.getInt(columnIndex);
    }

    @Override
    public long getLong(int columnIndex) {
        return this.cursor.getLong(columnIndex);
    }

    @Override
    public Uri getNotificationUri() {
        return null;
    }

    /**
     * The position is read from the wrapped cursor, so moves made directly on it are visible here
     * too.
     */
    @Override
    public int getPosition() {
        return this.cursor.getPosition();
    }

    @Override
    public short getShort(int columnIndex) {
        return this.cursor.getShort(columnIndex);
    }

    @Override
    public String getString(int columnIndex) {
        return cursor.getString(columnIndex);
    }

    @Override
    public int getType(int columnIndex) {
        return 0;
    }

    @Override
    public boolean getWantsAllOnMoveCalls() {
        return this.cursor.getWantsAllOnMoveCalls();
    }

    @Override
    public boolean isAfterLast() {
        return this.cursor.isAfterLast();
    }

    @Override
    public boolean isBeforeFirst() {
        return this.cursor.isBeforeFirst();
    }

    @Override
    public boolean isClosed() {
        return this.cursor.isClosed();
    }

    @Override
    public boolean isFirst() {
        return this.cursor.isFirst();
    }

    @Override
    public boolean isLast() {
        return this.cursor.isLast();
    }

    @Override
    public boolean isNull(int columnIndex) {
        return this.cursor.isNull(columnIndex);
    }

    /**
     * Moves relative to the current position. The boolean result is the wrapped cursor's answer,
     * false when the target row is out of range.
     */
    @Override
    public boolean move(int offset) {
        return this.cursor.move(offset);
    }

    @Override
    public boolean moveToFirst() {
        return this.cursor.moveToFirst();
    }

    @Override
    public boolean moveToLast() {
        return this.cursor.moveToLast();
    }

    @Override
    public boolean moveToNext() {
        return this.cursor.moveToNext();
    }

    @Override
    public boolean moveToPosition(int position) {
        // Absolute moves are forwarded as given, with no range check in the wrapper itself.
        return this.cursor.moveToPosition(position);
    }

    @Override
    public boolean moveToPrevious() {
        return cursor.moveToPrevious();
    }

    @Override
    public void registerContentObserver(ContentObserver contentObserver) {
        // Observers are attached to the wrapped cursor itself. Unregister them through this
        // wrapper or that cursor to stop callbacks.
        cursor.registerContentObserver(contentObserver);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        this.cursor.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public boolean requery() {
        return cursor.requery();
    }

    @Override
    public Bundle respond(Bundle bundle) {
        // The request bundle goes to the wrapped cursor and its reply is returned unchanged.
        return cursor.respond(bundle);
    }

    @Override
    public void setExtras(Bundle extras) {

    }

    @Override
    public void setNotificationUri(ContentResolver contentResolver, Uri uri) {
        // The resolver and URI are handed to the wrapped cursor; the wrapper keeps no copy.
        this.cursor.setNotificationUri(contentResolver, uri);
    }

    @Override
    public void unregisterContentObserver(ContentObserver contentObserver) {
        this.cursor.unregisterContentObserver(contentObserver);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        this.cursor.unregisterDataSetObserver(dataSetObserver);
    }


}
