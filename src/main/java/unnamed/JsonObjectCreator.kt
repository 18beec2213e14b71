package unnamed

import org.json.JSONArray
import org.json.JSONObject

/**
 * Creates a value of type [T] from a JSON object of an ad response; companions of the response models
 * implement it.
 */
interface JsonObjectCreator<T> {
    /**
     * Returns null for null input or for input that holds no valid value.
     */
    fun createFromJSONObject(jsonObject: JSONObject?): T?

    /**
     * The strings of the array in order, without its null entries; an empty list for a null array.
     */
    fun JSONArray?.toStringList(): List<String> {
        val array = this ?: return emptyList()
        val list = ArrayList<String>(array.length())
        for (i in 0 until array.length()) {
            if (!array.isNull(i)) {
                list.add(array.optString(i))
            }
        }
        return list
    }

    /**
     * What [transform] makes of the array's objects, in order, without the entries that are not
     * objects or that it makes nothing of; an empty list for a null array.
     */
    fun <R> JSONArray?.toList(transform: (JSONObject) -> R?): List<R> {
        val array = this ?: return emptyList()
        return (0 until array.length()).mapNotNull { i -> array.optJSONObject(i)?.let(transform) }
    }

    /**
     * The object's values as strings, by key, in the object's key order; an empty map for a null
     * object.
     */
    fun toMap(jsonObject: JSONObject?): Map<String, String> {
        jsonObject ?: return emptyMap()
        return jsonObject.keys().asSequence().associateWith { jsonObject.optString(it) }
    }
}
