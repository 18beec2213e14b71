/*
 * Uploads a local file in two network steps and reports progress as a flow of async states. It
 * first asks the repository for an upload URL, picked by the url-type model. Then, for each URL
 * emitted, it builds a multipart form from the upload type text and the file, and posts it. A
 * loading state comes first, and each upload result is wrapped as a success. A thrown error ends
 * the flow with a single error state instead of propagating.
 */
package net.daum.android.cafe.v5.domain.usecase.upload

import java.io.File
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

import unnamed.createMultipartBody
import net.daum.android.cafe.v5.data.repository.CafeUploadRepository
import net.daum.android.cafe.v5.domain.base.BaseUseCase
import net.daum.android.cafe.v5.domain.base.CafeError
import net.daum.android.cafe.v5.domain.base.CafeResult
import net.daum.android.cafe.v5.domain.base.NetworkError
import net.daum.android.cafe.v5.domain.model.CafeAsyncState
import net.daum.android.cafe.v5.domain.model.OcafeTenth2UploadResultModel
import net.daum.android.cafe.v5.domain.model.OcafeUploadInfoModel
import net.daum.android.cafe.v5.domain.model.OcafeUploadUrlTypeModel
import net.daum.android.cafe.v5.domain.repository.UploadRepository
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatError
import net.daum.android.cafe.v5.domain.usecase.compat.CafeErrorCompatException
import net.daum.android.cafe.v5.presentation.model.error.CafeStateError

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.HttpException

/**
 * Every call below casts the repository to CafeUploadRepository, so the instance passed in must be
 * that type or the cast throws.
 */
class TenthUploadUseCase(val repository: UploadRepository) : BaseUseCase() {

    operator fun invoke(
        uploadFile: OcafeUploadInfoModel,
        uploadUrlType: OcafeUploadUrlTypeModel,
    ): Flow<CafeAsyncState<OcafeTenth2UploadResultModel>> {
        // The URL request is chosen when invoke runs, and this first cast sits outside the catch
        // handlers below.
        val flow = when (uploadUrlType) {
            is OcafeUploadUrlTypeModel.TableAttach -> (repository as CafeUploadRepository).getUploadUrlForTableAttach(uploadUrlType.tableId)
            // TableProfile and UserProfile are objects with no data, so only TableAttach passes an
            // argument (its table id).
            OcafeUploadUrlTypeModel.TableProfile -> (repository as CafeUploadRepository).getUploadUrlForTableProfile()
            OcafeUploadUrlTypeModel.UserProfile -> (repository as CafeUploadRepository).getUploadUrlForUserProfile()
        }.flatMapConcat {
            val url = it.url
            // The upload type text is sent as a form-typed request body alongside the file part.
            val requestBody = uploadFile.uploadTypeString.toRequestBody(MultipartBody.FORM)
            val multipart = createMultipartBody(File(uploadFile.filePath))

            (repository as CafeUploadRepository).uploadFile(url, requestBody, null, multipart)
        }.map<OcafeTenth2UploadResultModel, CafeAsyncState<OcafeTenth2UploadResultModel>> {
            // The explicit type arguments widen Success to the state type, so onStart can emit
            // Loading into the same flow.
            CafeAsyncState.Success(it)
        }.onStart { emit(CafeAsyncState.Loading(null)) }

        // An HttpException becomes an HTTP error built from its error body text (or an empty
        // string) and its status code. SocketTimeoutException and UnknownHostException are
        // IOException subclasses, so all three map to NetworkError.
        return flow
            // Rethrown so the handler below turns it into an error state.
            .catch { throw it }
            .catch { e ->
                val error: CafeError = when (e) {
                    is HttpException -> BaseUseCase.createHttpError(e.response()?.errorBody()?.string() ?: "", e.code())
                    is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                    is CafeErrorCompatException -> CafeErrorCompatError().apply { throwable = e.throwable }
                    else -> CafeError()
                }
                // After this error state the flow completes, and no later upload result is
                // emitted.
                emit(CafeAsyncState.Error(CafeStateError.error(error), null))
            }
    }
}
