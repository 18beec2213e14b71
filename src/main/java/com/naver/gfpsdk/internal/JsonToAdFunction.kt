package com.naver.gfpsdk.internal

import org.json.JSONObject

/**
 * Wraps Ad.fromJSONObject as a function value so JSONArray.toList can map each element; a
 * null result marks an entry that could not be parsed.
 */
internal class JsonToAdFunction : ((JSONObject) -> Ad?) {
    override fun invoke(json: JSONObject): Ad? {
        return Ad.fromJSONObject(json)
    }
}
