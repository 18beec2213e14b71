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
            .baseUrl(baseUrl())
            .addConverterFactory(
                json.asConverterFactory("application/json".toMediaType())
            )
            .build()
            .create(DaumLoginApi.ApiService::class.java)
    }

    /**
     * The login host of the api's phase, or the server that the setting [LOGIN_URL_SETTING]
     * (environment variable or system property) names, such as one on this machine.
     */
    private fun baseUrl(): String =
        (System.getProperty(LOGIN_URL_SETTING) ?: System.getenv(LOGIN_URL_SETTING))
            ?.takeIf { it.isNotBlank() }
            ?: "https://${DaumLoginServerHost(api.phase).daumLogin}"

    companion object {
        const val LOGIN_URL_SETTING = "DAUM_LOGIN_URL"
    }
}
