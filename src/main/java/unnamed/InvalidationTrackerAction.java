/*
 * Task that runs one of three actions against an InvalidationTracker, chosen by an integer id. Id
 * 0 asks the tracker's auto-closer to raise its usage count and open the database. Id 1 lowers the
 * count and schedules a close. Any other id reports whether the database can currently be used.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.support.AutoCloser;

public final class InvalidationTrackerAction implements Function0 {
    public final int actionId;
    public final InvalidationTracker tracker;

    public InvalidationTrackerAction(InvalidationTracker invalidationTracker, int i) {
        this.actionId = i;
        this.tracker = invalidationTracker;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        int i = this.actionId;
        InvalidationTracker invalidationTracker = this.tracker;
        // Ids 0 and 1 should be used in matched pairs around database work. A missing decrement
        // keeps the count above zero, so the scheduled close never happens.
        switch (i) {
            case 0:
                AutoCloser autoCloser = invalidationTracker.h;
                // When the tracker has no auto-closer, both counting actions do nothing and still
                // return Unit.
                if (autoCloser != null) {
                    autoCloser.incrementCountAndEnsureDbIsOpen();
                }
                return Unit.INSTANCE;
            case 1:
                AutoCloser autoCloser2 = invalidationTracker.h;
                if (autoCloser2 != null) {
                    autoCloser2.decrementCountAndScheduleClose();
                }
                return Unit.INSTANCE;
            default:
                RoomDatabase database = invalidationTracker.a_4;
                // Returns true unless the database is in compatibility mode and not open. For
                // example, compatibility mode on with the database closed gives false, while
                // compatibility mode off gives true.
                return Boolean.valueOf(!database.inCompatibilityMode() || database.isOpenInternal$room_runtime());
        }
    }
}
