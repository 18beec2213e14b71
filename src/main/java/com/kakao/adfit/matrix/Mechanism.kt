package com.kakao.adfit.matrix

import com.kakao.adfit.device.optBooleanOrNull
import com.kakao.adfit.device.optStringOrNull
import org.json.JSONObject

/**
 * How an exception of a Matrix report was caught: the mechanism's type (an uncaught-exception
 * handler, for example), a description, and whether the SDK handled it. Null fields are left out of
 * the JSON.
 */
data class Mechanism(
    var type: String? = null,
    var description: String? = null,
    var helpLink: String? = null,
    var handled: Boolean? = null,
    var synthetic: Boolean? = null,
    var data: JSONObject? = null,
) {
    fun toJson(): JSONObject = JSONObject()
        .putOpt("type", type)
        .putOpt("description", description)
        .putOpt("help_link", helpLink)
        .putOpt("handled", handled)
        .putOpt("synthetic", synthetic)
        .putOpt("data", data)

    companion object {
        fun parse(json: JSONObject): Mechanism = Mechanism(
            json.optStringOrNull("type"),
            json.optStringOrNull("description"),
            json.optStringOrNull("help_link"),
            json.optBooleanOrNull("handled"),
            json.optBooleanOrNull("synthetic"),
            json.optJSONObject("data"),
        )
    }
}
