package net.daum.mf.login.api

import retrofit2.converter.kotlinx.serialization.asConverterFactory
import kotlinx.serialization.json.Json
import net.daum.mf.login.model.DaumLoginServerHost
import okhttp3.MediaType.Companion.toMediaType
import retrofit2.Retrofit

/**
 * Used as a function, so each call builds a fresh Retrofit service for the host chosen by the
 * api's server type.
 */
internal class DaumLoginApiFactory(
    private val api: DaumLoginApi,
) : () -> DaumLoginApi.ApiService {
    override fun invoke(): DaumLoginApi.ApiService {
        // Lenient parsing, ignored unknown keys and case-insensitive enums let server responses
        // add fields or change enum case without failing decoding.
        val json = Json {
            isLenient = true
            encodeDefaults = true
            explicitNulls = false
            ignoreUnknownKeys = true
            decodeEnumsCaseInsensitive = true
        }
        return Retrofit.Builder()
            .baseUrl("https://${DaumLoginServerHost(api.phase).daumLogin}")
            .addConverterFactory(
                json.asConverterFactory("application/json".toMediaType())
            )
            .build()
            .create(DaumLoginApi.ApiService::class.java)
    }
}
