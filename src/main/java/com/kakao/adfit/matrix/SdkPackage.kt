package com.kakao.adfit.matrix

import com.kakao.adfit.device.optStringOrNull
import org.json.JSONObject

/** One package (name and version) that the reporting SDK lists in a Matrix report. */
data class SdkPackage(
    val name: String? = null,
    val version: String? = null,
) {
    fun toJson(): JSONObject = JSONObject().putOpt("name", name).putOpt("version", version)

    companion object {
        /** A package without a name is of no use to the report: it parses to null. */
        fun parse(json: JSONObject): SdkPackage? {
            val name = json.optStringOrNull("name") ?: return null
            return SdkPackage(name, json.optStringOrNull("version"))
        }
    }
}
