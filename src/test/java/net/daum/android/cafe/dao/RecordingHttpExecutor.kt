/*
 * A test double for HttpExecutor, plus helpers that DAO tests use to install it and to point URLs
 * at a fixed API root. Every request variant funnels into answer, which logs a Call and returns
 * the same canned body. Tests then compare the latest Call against the expected URL, method tag
 * and parameters.
 */
package net.daum.android.cafe.dao

import net.daum.android.cafe.dao.base.HttpExecutor
import net.daum.android.cafe.dao.base.HttpRequestType
import net.daum.android.cafe.dao.base.ObjectJSONBindDAO
import net.daum.android.cafe.dao.base.ResponseModel

/** Keeps the requests a DAO makes and answers each with [body]; nothing leaves the process. */
class RecordingHttpExecutor(private val body: String = "{}") : HttpExecutor {
    /**
     * method holds the HttpRequestType name for typed requests. For the helpers without a type it
     * holds WRITE, JSON, or JSON followed by the given method.
     */
    data class Call(val url: String, val method: String, val params: Map<String, String>?)

    val calls = mutableListOf<Call>()
    /**
     * Throws NoSuchElementException when no call has been recorded yet.
     */
    val last get() = calls.last()

    private fun answer(url: String, method: String, params: Map<String, String>?): ResponseModel {
        /**
         * Parameters are copied into a new HashMap, so later changes to the DAO's map don't alter
         * the record. The data class then compares calls by content.
         */
        calls += Call(url, method, params?.let { HashMap(it) })
        return ResponseModel(url, body)
    }

    override fun requestWithHeaders(apiPath: String, requestMethod: HttpRequestType, params: Map<String, String>?, requestPropertySettings: Map<String, String>?) =
        answer(apiPath, requestMethod.name, params)

    override fun request(apiPath: String, requestMethod: HttpRequestType, params: Map<String, String>?) =
        answer(apiPath, requestMethod.name, params)

    override fun requestWrite(apiPath: String, writeData: Map<String, String>?) = answer(apiPath, "WRITE", writeData)

    override fun requestJson(apiPath: String, requestData: Map<String, String>?) = answer(apiPath, "JSON", requestData)

    /**
     * The object body is not recorded, so params is null and only the method string marks the
     * call.
     */
    override fun requestJsonWithObject(apiPath: String, requestData: Any?, method: String?) = answer(apiPath, "JSON $method", null)

    override fun cancel() {}

    companion object {
        /** The API root that the DAOs build on in tests (cafe.api.url, see DefaultUrlProvider). */
        const val ROOT = "https://api.test/mcafe/api/"
        const val V1 = ROOT + "v1"

        /**
         * Sets the DAO's httpExecutor to a new recorder and returns it, so the test holds the
         * handle it inspects.
         */
        fun <T : ObjectJSONBindDAO> T.recording(body: String = "{}"): RecordingHttpExecutor =
            RecordingHttpExecutor(body).also { httpExecutor = it }

        /**
         * Runs block with cafe.api.url set to ROOT and returns its result.
         */
        fun <R> withApiRoot(block: () -> R): R {
            val old = System.getProperty("cafe.api.url")
            System.setProperty("cafe.api.url", ROOT)
            try {
                return block()
            } finally {
                // Restores the earlier value, or clears the property when none was set, so one
                // test's root does not stay for the next.
                if (old == null) System.clearProperty("cafe.api.url") else System.setProperty("cafe.api.url", old)
            }
        }
    }
}
