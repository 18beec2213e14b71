/*
 * Turns Retrofit calls into a result that is either a Success holding a value or a FailureResult
 * describing what went wrong. The create functions wrap a suspending call in an ApiDeffered
 * lambda. In that lambda, a successful response becomes Success with the body, converted where a
 * converter is given. A non-successful response has its error body decoded through
 * ErrorBodyDeserializer and gets its HTTP status attached, and a thrown exception becomes
 * NetworkError or a plain FailureResult carrying the throwable. Callers then read valueOrNull,
 * requireValue or errorOrNull.
 */
package net.daum.android.cafe.v5.domain.base

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import net.daum.android.cafe.external.retrofit.converter.serialization.ErrorBodyDeserializer
import net.daum.android.cafe.log.Logger
import net.daum.android.cafe.v5.data.base.ModelConvertible
import net.daum.android.cafe.v5.data.model.EmptyDTO
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

sealed class CafeResult<out T> {
    val errorOrNull: FailureResult? get() = this as? FailureResult
    /**
     * Null here can mean either a failure or a Success whose body is itself null.
     */
    val valueOrNull: T?
        get() = if (isSuccess()) (this as Success<T>).body else null

    /**
     * Throws NullPointerException for any failure, and also for a Success holding null.
     */
    fun requireValue(): T = valueOrNull!!

    fun isSuccess(): Boolean = this is Success<*>

    class Success<T>(val body: T) : CafeResult<T>()
    open class FailureResult : CafeResult<Nothing>() {
        open val apiError: ApiError = ApiError.EMPTY
        open val exposedException: ExposedException? = null
        // Only createHttpError sets this, so a NetworkError or other thrown failure keeps -1.
        var httpErrorCode: Int = -1
        var consumed = false
        open var throwable: Throwable? = null

        fun errorCode(): Int? = apiError.code
    }

    @Serializable
    data class ExposedException(val message: String, val stackTrace: String)

    @Serializable
    data class ApiError(
        val code: Int?,
        val message: String?,
        val messageParam: Map<String, String>? = emptyMap()
    ) {
        /**
         * Returns a new mutable map, so callers can add entries without changing messageParam; a
         * null messageParam gives an empty LinkedHashMap.
         */
        fun param(): MutableMap<String, String> = messageParam?.toMutableMap() ?: LinkedHashMap()

        companion object {
            val EMPTY = ApiError(0, "")
        }
    }

    @Serializable
    class DefaultError(
        override val apiError: ApiError,
        override val exposedException: ExposedException? = null
    ) : FailureResult()

    companion object {

        /**
         * Error bodies may carry fields the models lack, and a null for a non-null field that has
         * a default is replaced by that default.
         */
        val json = Json {
            ignoreUnknownKeys = true
            coerceInputValues = true
        }

        fun <T> success(data: T): CafeResult<T> = Success(data)

        inline fun <reified Type> createRaw(noinline apiCall: suspend () -> Response<Type>) =
            ApiDeffered {
                try {
                    val response = apiCall()
                    if (response.isSuccessful)
                        // Type is reified, so this cast is checked; if EmptyDTO is not a Type, the
                        // ClassCastException is caught below and becomes a plain FailureResult.
                        Success(response.body() ?: EmptyDTO as Type)
                    else
                        createHttpError(response.errorBody()?.string() ?: "", response.code())
                } catch (e: Exception) {
                    Logger.e(Logger.Tag.EXCEPTION, e)
                    // SocketTimeoutException and UnknownHostException are IOException subclasses,
                    // so all I/O failures become NetworkError; every branch keeps the exception in
                    // throwable.
                    when (e) {
                        is HttpException -> createHttpError(e.response()?.errorBody().toString(), e.code())
                        is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                        else -> FailureResult()
                    }.apply { throwable = e }
                }
            }

        inline fun <reified DTO : ModelConvertible<T>, T : DomainModel> create(noinline apiCall: suspend () -> Response<DTO>) = createInternal(apiCall) { data -> data.toModel() }

        fun createHttpError(errorBody: String, httpErrorCode: Int): FailureResult {
            return try {
                // An unparsable body, including the empty string used when there is no error body,
                // falls back to a bare FailureResult. For example, a 500 with an HTML body gives
                // apiError EMPTY and httpErrorCode 500.
                json.decodeFromString(ErrorBodyDeserializer, errorBody)
            } catch (e: Exception) {
                Logger.e(e)
                FailureResult() // Unknown error
            }.apply {
                this.httpErrorCode = httpErrorCode
            }
        }

        inline fun <DTO : ModelConvertible<T>, T : DomainModel> createList(noinline apiCall: suspend () -> Response<List<DTO>>) = createInternal(apiCall) { list -> list.map { it.toModel() } }

        /**
         * Exceptions thrown by onConvert are caught as well and become failures, not crashes.
         */
        inline fun <reified F, T> createInternal(noinline apiCall: suspend () -> Response<F>, crossinline onConvert: (F) -> T) =
            ApiDeffered {
                try {
                    val response = apiCall()
                    if (response.isSuccessful)
                        // A missing body is converted as EmptyDTO
                        Success(onConvert(response.body() ?: EmptyDTO as F))
                    else {
                        createHttpError(response.errorBody()?.string() ?: "", response.code())
                    }
                } catch (e: Exception) {
                    Logger.e(Logger.Tag.EXCEPTION, e)
                    when (e) {
                        is HttpException -> createHttpError(e.response()?.errorBody().toString(), e.code())
                        is SocketTimeoutException, is UnknownHostException, is IOException -> NetworkError()
                        else -> FailureResult()
                    }.apply { throwable = e }
                }
            }
    }

    /**
     * Carries its own errorCode, separate from apiError.code, which stays 0 from ApiError.EMPTY.
     */
    class CodedError(val errorCode: Int) : FailureResult()
    object UnknownError : FailureResult()
    class NetworkError : FailureResult()
}
