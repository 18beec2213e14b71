/*
 * Loads the cafe list by running the cafe API call through the coroutine converter and exposes the
 * result as a flow of async states.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import net.daum.android.cafe.model.Cafes
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.usecase.compat.CafeApiCoroutineConverter

class CafesUseCase(val converter: CafeApiCoroutineConverter, val cafeApi: CafeApi) : BaseUseCase() {
   operator fun invoke(): Flow<CafeAsyncState<Cafes>> {
      // The API call is passed as a lambda, so getCafeLists runs only when the converter invokes
      // it.
      return this.converter.invoke { cafeApi.getCafeLists() }.toAsyncState()
   }
}
