/*
 * Data-access contract for stored push notifications. delete, deleteAll and insert suspend through
 * a Continuation, while the counts, the integer lists, getLast and removePrev return their results
 * directly.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.List;

import net.daum.android.cafe.model.push.PushGroup;

public interface PushGroupDao {
    Object delete(int i, Continuation<? super Unit> continuation);

    Object delete(PushGroup pushGroup, Continuation<? super Unit> continuation);

    Object deleteAll(Continuation<? super Unit> continuation);

    List<Integer> getAll();

    List<Integer> getAll(int i);

    int getAllCount();

    int getCount(int i);

    List<Integer> getGroup(PushGroup pushGroup);

    PushNotification getLast();

    Object insert(PushNotification pushRecord, Continuation<? super Unit> continuation);

    int removePrev(int i);
}
