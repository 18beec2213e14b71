/*
 * Supplies an Observable that emits a request result for callers to subscribe to.
 */
package unnamed;

import io.reactivex.Observable;
import net.daum.android.cafe.model.RequestResult;

public interface ApiProvider {
    Observable<RequestResult> provideApi();
}
