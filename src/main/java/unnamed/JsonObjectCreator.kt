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
}
