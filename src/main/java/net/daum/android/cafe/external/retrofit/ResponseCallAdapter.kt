/*
 * Wraps another call adapter whose result must be a Flow and passes its response type through
 * unchanged.
 */
package net.daum.android.cafe.external.retrofit

import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import net.daum.android.cafe.v5.data.model.EmptyDTO
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.CallAdapter

class ResponseCallAdapter(private val delegate: CallAdapter<Any, Any>) : CallAdapter<Any, Flow<Any>> {
    override fun adapt(call: Call<Any>): Flow<Any> {
        // Raw class of the delegate's response type; only when it is EmptyDTO is a failure
        // replaced below.
        val rawType = TypeToken.get(responseType()).rawType

        // A delegate that returns something other than a Flow makes this cast throw
        // ClassCastException.
        val delegateFlow = delegate.adapt(call) as Flow<Any>
        // A NullPointerException for an EmptyDTO response is turned into an EmptyDTO emission.
        return delegateFlow.catch { e ->
            when {
                (rawType == EmptyDTO::class.java) && (e is NullPointerException) -> { emit(EmptyDTO) }
                else -> throw e
            }
        }
    }

    override fun responseType(): Type = delegate.responseType()
}
