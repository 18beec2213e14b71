/*
 * Use case that stores a notification's receive time by passing the NotiData and the caller's
 * continuation straight to CafeDataStore.setNotiReceiveTime. Whatever the store returns comes back
 * unchanged, so callers treat invoke as a suspend call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import net.daum.android.cafe.model.push.NotiData;
import net.daum.android.cafe.v5.data.local.CafeDataStore;
import net.daum.android.cafe.v5.domain.base.BaseUseCase;

public final class SetNotiReceiveTimeUseCase extends BaseUseCase {
    public static final int $stable = BaseUseCase.$stable | CafeDataStore.$stable;
    public final CafeDataStore dataStore;

    public SetNotiReceiveTimeUseCase(CafeDataStore dataStore) {
        this.dataStore = dataStore;
    }

    public final Object invoke(NotiData notiData, Continuation<? super Unit> $completion) {
        return dataStore.setNotiReceiveTime(notiData, $completion);
    }
}
