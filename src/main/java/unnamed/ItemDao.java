/*
 * Declares item storage calls: a Continuation-based insert and delete, plus a Flow lookup keyed by
 * gid, path and creatorId.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ItemDao {

    Object insertOrReplace(ItemEntity item, Continuation<? super Long> continuation);

    Flow<ItemEntity> getItem(String gid, String path, String creatorId);

    Object deleteByLimitCount(Continuation<? super Unit> continuation);
}
