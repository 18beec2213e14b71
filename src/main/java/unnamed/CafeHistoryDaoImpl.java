/*
 * Room-backed data access for the cafeReadUnreadHistory table. Inserts and deletes run as
 * suspending database work through RoomSuspendingUtil.performSuspending. Lookups return a Flow
 * built by FlowUtil.createFlow that is tied to that table. The work for each call is held in the
 * BoundLambda, IndexedLambda or CafeHistoryQuery object the method creates. The HistoryConverter
 * is created once per DAO instance.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;

import java.util.List;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.collections.CollectionsKt;

public final class CafeHistoryDaoImpl implements CafeHistoryDao {
    public final RoomDatabase database;
    public final HistoryConverter historyConverter;
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    public static final class Companion {
        /**
         * This DAO needs no extra type converters, so the list is empty.
         */
        public final List<ClassInfo> getRequiredConverters() {
            return CollectionsKt.emptyList();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public CafeHistoryDaoImpl(RoomDatabase roomDatabase) {
        // getClass() serves as a null check, so a null database throws NullPointerException before
        // any field is set.
        roomDatabase.getClass();
        this.database = roomDatabase;
        this.historyConverter = new HistoryConverter();
    }

    @Override
    public Object insertOrReplace(CafeHistoryItem cafeHistoryItem, Continuation<? super Long> continuation) {
        // BoundLambda receives this DAO together with the item, which gives the insert body access
        // to the database and historyConverter.
        BoundLambda boundLambda = new BoundLambda(22, this, cafeHistoryItem);
        return RoomSuspendingUtil.performSuspending(this.database, false, true, boundLambda, continuation);
    }

    @Override
    public Flow<CafeHistoryItem> getItem(String str, String str2, String str3) {
        // All three keys go through ArgumentChecks.checkArgs before the query object is built.
        ArgumentChecks.checkArgs(str, str2, str3);
        // Listing the table lets Room's flow run the query again whenever cafeReadUnreadHistory is
        // invalidated.
        String[] tableNames = {"cafeReadUnreadHistory"};
        CafeHistoryQuery cafeHistoryQuery = new CafeHistoryQuery(str, str2, str3, 0);
        return FlowUtil.createFlow(this.database, false, tableNames, cafeHistoryQuery);
    }

    @Override
    public Object deleteByLimitCount(Continuation<? super Unit> continuation) {
        IndexedLambda indexedLambda = new IndexedLambda(15);
        RoomDatabase roomDatabase = this.database;
        Object performSuspending = RoomSuspendingUtil.performSuspending(roomDatabase, false, true, indexedLambda, continuation);
        // When the call did not suspend, its result is dropped and Unit is returned, as the Unit
        // continuation requires. COROUTINE_SUSPENDED is passed back unchanged.
        return performSuspending == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? performSuspending : Unit.INSTANCE;
    }
}
