/*
 * Describes an error as a type, a category, free-form data, an optional message and a time, and
 * serializes it to JSON. toJSONObject drives the work: the data map goes through dataToJson, which
 * sends each value to valueToJson. valueToJson recurses through collections, arrays, maps and
 * bundles until only JSON-ready values or strings remain. toString reuses the same JSON output.
 */
package unnamed

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONObject
import java.util.Date
import java.util.TimeZone

data class ErrorEvent @JvmOverloads constructor(val type: String, val category: String, val data: Map<String, Any?>, val message: String = "", val timestamp: Date = DateUtils.getCurrentDate()) : JsonConvertible {
    // A value that fails to convert is put into the JSON as it is
    fun dataToJson(): JSONObject {
        val jsonObject = JSONObject()
        data.forEach {
            val value = runCatching { valueToJson(it.value) }.getOrDefault(it.value)
            jsonObject.put(it.key, value)
        }
        return jsonObject
    }

    fun collectionToJson(col: Collection<*>): JSONArray {
        val array = JSONArray()
        col.forEach {
            // Errors here are not caught, so one bad element makes dataToJson keep the whole
            // top-level value unconverted.
            array.put(valueToJson(it))
        }
        return array
    }

    fun mapToJson(col: Map<*, *>): JSONObject {
        val jsonObject = JSONObject()
        col.forEach {
            val key = it.key
            // Entries whose key is not a String are dropped.
            if (key is String) {
                jsonObject.put(key, valueToJson(it.value))
            }
        }
        return jsonObject
    }

    fun bundleToJson(bundle: Bundle): JSONObject {
        val jsonObject = JSONObject()
        for (key in bundle.keySet()) {
            // Null entries are skipped rather than written.
            val value = bundle[key] ?: continue
            jsonObject.put(key, valueToJson(value))
        }
        return jsonObject
    }

    /**
     * Order matters here: JsonConvertible and MapConvertible are tested before the plain container
     * types, so an object that is both uses its own conversion. Primitive arrays such as IntArray
     * are not Array<*>, so they fall through to their toString text.
     */
    fun valueToJson(cont: Any?): Any? = when (cont) {
        null -> null
        is JsonConvertible -> cont.toJSONObject()
        is JSONObject -> cont
        is JSONArray -> cont
        is Number -> cont
        is Boolean -> cont
        is String -> cont
        is Date -> DateUtils.format(cont)
        is Collection<*> -> collectionToJson(cont)
        is Array<*> -> collectionToJson(cont.toList())
        is MapConvertible -> mapToJson(cont.toMap())
        is Map<*, *> -> mapToJson(cont)
        is Bundle -> bundleToJson(cont)
        is TimeZone -> cont.id
        else -> cont.toString()
    }

    override fun toString(): String = runCatching { toJSONObject().toString() }.getOrElse { "Error forming toString output." }

    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + category.hashCode()
        result = 31 * result + data.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toJSONObject(): JSONObject = JSONObject().apply {
        put("type", type)
        put("category", category)
        put("data", dataToJson())
        // A blank message, such as "" or "  ", is left out of the JSON.
        if (!message.isBlank()) {
            put("message", message)
        }
        put("timestamp", DateUtils.format(timestamp))
    }
}
