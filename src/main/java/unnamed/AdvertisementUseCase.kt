/*
 * Fetches powerlink advertisement data for one user from the repository and turns the result into
 * a flow of async states that callers can collect.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.model.advertisement.PowerlinkResponse
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter

class AdvertisementUseCase(val converter: CafeApiCoroutineConverter, val advertisementApi: AdRepository) : BaseUseCase()
        {
   /**
    * The repository call for the given user id is mapped straight through toAsyncState, so each
    * collection of the returned flow reflects that single request.
    */
   operator fun invoke(userId: String): Flow<CafeAsyncState<PowerlinkResponse>> {
      return this.advertisementApi.getPowerlinkAdvertisement(userId).toAsyncState()
   }
}
