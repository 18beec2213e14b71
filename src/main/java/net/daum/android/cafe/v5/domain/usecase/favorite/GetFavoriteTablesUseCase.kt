/*
 * Turns the repository's favorite-table stream into async states: Loading first, then Success for
 * each list, and on any upstream failure one Error built from a mapped CafeError, after which the
 * flow ends without throwing.
 */
package net.daum.android.cafe.v5.domain.usecase.favorite

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.FavoriteTableInfoModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

import retrofit2.HttpException

class GetFavoriteTablesUseCase(val repository: OcafeRepository) : BaseUseCase() {
  operator fun invoke(): Flow<CafeAsyncState<List<FavoriteTableInfoModel>>> {
    // The repository must be an OcafeRepositoryImpl; the cast runs when invoke is called, outside
    // the flow's catch.
    return (repository as OcafeRepositoryImpl).getFavoriteTables()
      .map<List<FavoriteTableInfoModel>, CafeAsyncState<List<FavoriteTableInfoModel>>> {
        CafeAsyncState.Success(it)
      }
      .onStart {
        // Loading is emitted before the upstream is collected.
        emit(CafeAsyncState.Loading(null))
      }
      // Rethrow so the error mapping below handles every failure
      .catch { e ->
        throw e
      }
      .catch { e ->
        val cafeError = when (e) {
          is HttpException -> {
            // A missing error body becomes an empty string.
            BaseUseCase.createHttpError(e.response()?.errorBody()?.string() ?: "", e.code())
          }

          is SocketTimeoutException, is UnknownHostException, is IOException -> {
            // Both named exceptions are IOException subclasses, so every IOException reaches
            // NetworkError.
            NetworkError()
          }

          is CafeErrorCompatException -> {
            // The wrapped throwable is kept on the error.
            CafeErrorCompatError().apply { this.throwable = e.throwable }
          }

          else -> CafeError()
        }

        val api = CafeStateError.error(cafeError)
        // Error is the last value emitted.
        emit(CafeAsyncState.Error(api, null))
      }
  }
}
