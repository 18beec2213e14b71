/*
 * Turns the repository's cancel-join call for one cafe into a flow of async states: Loading first,
 * then each repository value wrapped as Success by ToAsyncStateCollector. Failures pass through
 * two catch stages in turn. The first maps a NullPointerException to Success(EmptyModel). The
 * second turns any other throwable into a CafeStateError and emits it as an Error state. The flow
 * is cold, so nothing runs until it is collected.
 */
package net.daum.android.cafe.v5.domain.usecase.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

import net.daum.android.cafe.v5.data.repository.OcafeRepositoryImpl
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.EmptyModel
import net.daum.android.cafe.v5.domain.repository.OcafeRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.HttpException

class CancelJoinTableUseCase(
    val repository: OcafeRepository
) : BaseUseCase() {

    operator fun invoke(cafeId: Long): Flow<CafeAsyncState<EmptyModel>> {
        // The cast runs eagerly when invoke is called, outside the flow, so a repository of
        // another type fails here and never reaches the catch stages.
        return (repository as OcafeRepositoryImpl).cancelJoinTable(cafeId)
            // Wraps every upstream value in CafeAsyncState.Success
            .let { upstream ->
                object : Flow<CafeAsyncState<EmptyModel>> {
                    override suspend fun collect(collector: FlowCollector<CafeAsyncState<EmptyModel>>) {
                        // Each value goes through the adapter, so downstream only ever sees
                        // CafeAsyncState values.
                        upstream.collect(ToAsyncStateCollector(collector))
                    }
                }
            }
            .onStart { emit(CafeAsyncState.Loading(null)) }
            .catch{
                // This catch also sees throwables from onStart, since it sits below it in the
                // chain.
                if(it is NullPointerException){
                    emit(CafeAsyncState.Success(EmptyModel))
                }else{
                    throw it
                }
            }.catch {
                // Every failure becomes one CafeStateError. Branches are checked in order, so more
                // specific types must come before broader ones.
                val httpError = when (it) {
                    is HttpException -> {
                        // Falls back to empty text when the response or its error body is absent.
                        val resp = it.response()?.errorBody()?.string() ?: ""
                        BaseUseCase.createHttpError(resp, it.code())
                    }
                    is SocketTimeoutException, is UnknownHostException, is IOException -> {
                        // IOException already covers both specific types before it, so all three
                        // map to the same error.
                        NetworkError()
                    }
                    is CafeErrorCompatException -> {
                        CafeErrorCompatError().apply {
                            throwable = it.throwable
                        }
                    }
                    else -> {
                        CafeError()
                    }
                }.let { CafeStateError.error(it) }
                // Emitting from catch ends the flow after this one Error state.
                emit(CafeAsyncState.Error(httpError, null))
            }
    }

}
