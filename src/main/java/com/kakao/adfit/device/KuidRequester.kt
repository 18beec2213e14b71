/*
 * Fetches a string map for a Kuid.Source from a remote endpoint on the IO dispatcher. fetchKuid
 * builds the URL, runs a blocking OkHttp call with the client from HttpClientProvider, and parses
 * the JSON object body into a map. IOExceptions from the call become failed Results without being
 * reported. Any other Exception, including an unsupported source in buildUrl, is reported through
 * ExceptionReporter and also returned as a failure. Non-success status codes fail without logging,
 * while unusable bodies are logged as an error event.
 */
package com.kakao.adfit.device

import android.content.Context
import android.net.Uri
import com.kakao.adfit.common.matrix.ExceptionReporter
import com.kakao.adfit.common.matrix.MatrixEvent
import com.kakao.adfit.common.matrix.MatrixLevel
import com.kakao.adfit.message.MatrixMessage
import com.kakao.adfit.network.HttpClientProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

internal class KuidRequester(
    private val context: Context,
) {

    suspend fun fetchKuid(key: Kuid.Source): Result<Map<String, String>> = withContext(Dispatchers.IO) {
        try {
            val url = buildUrl(key)
            val request = Request.Builder()
                .url(url)
                .build()
            executeRequest(request)
        } catch (e: Exception) {
            ExceptionReporter.report(e)
            Result.failure(e)
        }
    }

    /**
     * Base64.selectString picks the base URL, and fetchKuid always uses the default choice.
     * Account appends the "accid" segment and its id. AppUser appends "appKey", the key and an
     * appUserId query parameter, so base B with accid "x" becomes B/accid/x.
     */
    internal fun buildUrl(key: Kuid.Source, useAlternate: Boolean = false): String {
        val base = Base64.selectString(useAlternate)
        return when (key) {
            is Kuid.Account -> Uri.parse(base)
                .buildUpon()
                .appendPath("accid")
                .appendPath(key.accid())
                .build()
                .toString()
            is Kuid.AppUser -> Uri.parse(base)
                .buildUpon()
                .appendPath("appKey")
                .appendPath(key.appKey())
                .appendQueryParameter("appUserId", key.appUserId().toString())
                .build()
                .toString()
            else -> throw IllegalArgumentException("Unsupported Source: $key")
        }
    }

    private fun executeRequest(request: Request): Result<Map<String, String>> {
        return try {
            val client = HttpClientProvider.getInstance(context).getClient()
            // use closes the response after parsing, including when parsing throws.
            client.newCall(request).execute().use {
                parseResponse(request, it)
            }
        } catch (e: IOException) {
            Result.failure(e)
        }
    }

    /**
     * The body is read once with string(). A missing body or text that is not a JSON object leaves
     * root null and leads to the logged failure.
     */
    internal fun parseResponse(request: Request, response: Response): Result<Map<String, String>> {
        if (!response.isSuccessful) {
            return Result.failure(IOException("Unexpected code [response = $response]"))
        }
        val bodyString = response.body?.string()
        val root = bodyString?.let {
            try {
                JSONObject(it)
            } catch (e: JSONException) {
                null
            }
        }
        if (root != null && root.length() > 0) {
            val map: MutableMap<String, String> = HashMap(root.length())
            val keys = root.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                // Entries for which optStringOrNull gives null are skipped. For example, {"a":"1"}
                // succeeds with a=1, while {} or a body with every entry skipped fails.
                val value = root.optStringOrNull(key) ?: continue
                map[key] = value
            }
            if (map.isNotEmpty()) {
                return Result.success(map)
            }
        }
        logInvalidResponse(request, response, bodyString)
        return Result.failure(IOException("Invalid kuid response [response = $response]"))
    }

    /**
     * Attaches the URL, status code, message and raw body to an ERROR-level event, using "empty
     * body" when the body is null.
     */
    private fun logInvalidResponse(request: Request, response: Response, body: String?) {
        val event = MatrixEvent.create(
            MatrixMessage.of("Invalid kuid response"),
            level = MatrixLevel.ERROR
        )
        val extras = HashMap<String, String>()
        extras["url"] = request.url.toString()
        extras["response.code"] = response.code.toString()
        extras["response.message"] = response.message
        extras["response.body"] = body ?: "empty body"
        event.setExtras(extras)
        ExceptionReporter.captureEvent(event)
    }
}
