/*
 * Proxies every request to the real server, then may rewrite the response using JSON files from
 * the app's assets. The rules come from a list in json/dummy_items.json, and the first rule whose
 * regex matches the request's path and query is used. A rule with a path and success set replaces
 * the response outright. Otherwise, a real 2xx response gets the asset as its body, or the asset
 * merged over the real JSON when modify is set. Matched rules can then add a delay.
 */
package net.daum.android.cafe.external.retrofit

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import net.daum.android.cafe.MainApplication
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class DummyJsonInterceptor : Interceptor {

    /**
     * One rule from the asset list: pattern is a regex over the encoded path plus query, and path
     * names the asset file to serve.
     */
    data class DummyItem(
        val pattern: String,
        val path: String?,
        val modify: Boolean = false,
        val delayMillis: Long = 0,
        val success: Boolean = false
    )

    private val context: Context
        get() = MainApplication.getInstance()

    /**
     * Read and parsed only on first access; a null result from Gson becomes an empty list, so no
     * rule ever matches.
     */
    private val dummyItems by lazy {
        val json = readAssetText("json/dummy_items.json")
        Gson().fromJson<List<DummyItem>>(json, object : TypeToken<List<DummyItem>>() {}.type) ?: emptyList()
    }

    private fun readAssetText(filePath: String): String {
        return context.assets.open(filePath).bufferedReader().use { it.readText() }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // The real call always happens, even when its response is replaced entirely below.
        var original = chain.proceed(request)
        // For example, /api/list?page=2 stays "/api/list?page=2", while /api/list with no query is
        // just "/api/list".
        val encodedPath = request.url.let {
            if (it.encodedQuery != null) "${it.encodedPath}?${it.encodedQuery}" else it.encodedPath
        }

        // matches() needs the whole string to match, so a pattern like "/api/list" misses
        // "/api/list?page=2" unless it ends with ".*"; list order decides ties.
        val item = dummyItems.find {
            encodedPath.matches(it.pattern.toRegex())
        } ?: return original

        // This branch ignores the real status and body and returns before the delay step, so
        // delayMillis has no effect here.
        if (item.path != null && item.success) {
            val json = JsonParser.parseString(readAssetText(item.path)).asJsonObject

            val builder = original.newBuilder()

            builder.run {
                code(200)
                message(json.toString())
                body(json.toString().toResponseBody("application/json".toMediaType()))
                protocol(Protocol.HTTP_2)
                addHeader("content-type", "application/json")
                addHeader("Content-Encoding", "")
            }

            return builder.build()
        }

        // Failed real responses pass through untouched apart from any delay.
        if (item.path != null && original.isSuccessful) {
            val resBody = original.body
            val mediaType = resBody?.contentType()
            val source = resBody?.source()
            // Read a copy of the buffered body so the original stream stays untouched
            source?.request(Long.MAX_VALUE)
            val content = source?.buffer?.clone()?.readString(Charsets.UTF_8)

            if (content != null) {
                var json: JsonObject = JsonParser.parseString(readAssetText(item.path)).asJsonObject

                if (item.modify) {
                    val result = JsonParser.parseString(content).asJsonObject

                    // Overlay dummy fields onto the real response; arrays get the real items appended
                    json.entrySet().forEach { (key, value) ->
                        val source = result.get(key)
                        // With dummy {"items":[a],"k":1} and real {"items":[b],"x":2}, the result
                        // is {"items":[a,b],"k":1,"x":2}; non-array keys take the dummy value.
                        if (source != null && source.isJsonArray && value.isJsonArray) {
                            value.asJsonArray.addAll(source.asJsonArray)
                        }

                        result.add(key, value)
                    }

                    json = result
                }


                // The original content type is kept rather than forcing application/json.
                val body = json.toString().toResponseBody(mediaType)
                original = original.newBuilder().body(body).build()
            }

        }

        // The delay runs on the calling OkHttp thread after the response is built.
        if (item.delayMillis > 0) {
            Thread.sleep(item.delayMillis)
        }

        return original
    }
}
