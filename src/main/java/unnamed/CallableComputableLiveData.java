/*
 * A LiveData that Room's tracking base class drives, whose value comes from running a stored
 * Callable on each compute.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class CallableComputableLiveData extends androidx.room.RoomTrackingLiveData {
    public final Callable callable;

    public CallableComputableLiveData(
            RoomDatabase roomDatabase,
            TrackingLiveDataContainer container,
            boolean inTransaction,
            String[] tableNames,
            Callable<Object> callable) {
        super(roomDatabase, container, inTransaction, tableNames, null);
        // The getClass calls make a null database, container, table list or callable throw
        // NullPointerException here, at construction.
        roomDatabase.getClass();
        container.getClass();
        tableNames.getClass();
        callable.getClass();
        this.callable = callable;
    }

    @Override
    public Object compute(Continuation<Object> continuation) throws Exception {
        return this.callable.call();
    }
}
