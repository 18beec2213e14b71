package net.daum.android.cafe.push;

import androidx.room.RoomDatabase;

import java.util.List;

import net.daum.android.cafe.model.push.PushGroup;

import unnamed.CaseDispatchFunction;
import unnamed.ClassInfo;
import unnamed.CoroutineIntrinsics;
import unnamed.CollectionsKt2;
import unnamed.Continuation;
import unnamed.Converters;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.DispatchLambda;
import unnamed.LambdaDispatcher3;
import unnamed.NotificationDataInserter;
import unnamed.PushGroupDao;
import unnamed.PushGroupQuery;
import unnamed.PushRecord;
import unnamed.RoleCodeFilter;
import unnamed.RoomUtils;
import unnamed.Unit;

/**
 * Room DAO for push records: writes run as suspending transactions, reads block the calling
 * thread.
 */
public final class PushDao implements PushGroupDao {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    public final Converters converters;
    public final RoomDatabase database;
    public final NotificationDataInserter insertionAdapter;

    public static final class Companion {
        public final List<ClassInfo> getRequiredConverters() {
            return CollectionsKt2.emptyList();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public PushDao(RoomDatabase database) {
        this.converters = new Converters();
        this.database = database;
        this.insertionAdapter = new NotificationDataInserter(this);
    }

    @Override
    public Object delete(int notificationId, Continuation<? super Unit> continuation) {
        // Write calls pass false, true to performSuspending while reads pass true, false to
        // performBlocking, so the two kinds of call must keep their own flag pair.
        Object result = RoomUtils.performSuspending(this.database, false, true, new RoleCodeFilter(notificationId, 21), continuation);
        // If the transaction suspended, the suspended marker is handed back to the coroutine
        // machinery; otherwise the call completes with Unit.
        return result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object delete(PushGroup pushGroup, Continuation<? super Unit> continuation) {
        Object result = RoomUtils.performSuspending(this.database, false, true, new PushGroupQuery(this, pushGroup, 0), continuation);
        return result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        Object result = RoomUtils.performSuspending(this.database, false, true, new DispatchLambda(1), continuation);
        return result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public List<Integer> getAll() {
        DispatchLambda dispatchLambda = new DispatchLambda(3);
        // Blocking read; the result is cast to a list of integers without a check, so the query
        // must return that type.
        return (List) RoomUtils.performBlocking(this.database, true, false, dispatchLambda);
    }

    @Override
    public List<Integer> getAll(int draw) {
        return (List) RoomUtils.performBlocking(this.database, true, false, new RoleCodeFilter(draw, 19));
    }

    @Override
    public int getAllCount() {
        // The count comes back boxed as a Number and is unboxed with intValue.
        return ((Number) RoomUtils.performBlocking(this.database, true, false, new DispatchLambda(2))).intValue();
    }

    @Override
    public int getCount(int notificationId) {
        return ((Number) RoomUtils.performBlocking(this.database, true, false, new RoleCodeFilter(notificationId, 20))).intValue();
    }

    @Override
    public List<Integer> getGroup(PushGroup listener) {
        return (List) RoomUtils.performBlocking(this.database, true, false, new PushGroupQuery(this, listener, 1));
    }

    @Override
    public PushRecord getLast() {
        // The cast allows a null result when the query finds no row.
        return (PushRecord) RoomUtils.performBlocking(this.database, true, false, new LambdaDispatcher3(this, 16));
    }

    @Override
    public Object insert(PushRecord pushItem, Continuation<? super Unit> continuation) {
        Object result = RoomUtils.performSuspending(this.database, false, true, new CaseDispatchFunction(16, this, pushItem), continuation);
        return result == CoroutineIntrinsics.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Override
    public int removePrev(int pushToken) {
        // Unlike the other writes this runs blocking and returns the int result of the query.
        return ((Number) RoomUtils.performBlocking(this.database, false, true, new RoleCodeFilter(pushToken, 18))).intValue();
    }
}
