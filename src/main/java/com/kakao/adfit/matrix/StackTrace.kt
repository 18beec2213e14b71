package com.kakao.adfit.matrix

import com.kakao.adfit.device.optBooleanOrNull
import org.json.JSONArray
import org.json.JSONObject

/**
 * The stack trace of one exception entry of a Matrix report: its frames (oldest first) and whether
 * the register values were left out. Null fields are left out of the JSON.
 */
data class StackTrace(
    var frames: List<MatrixStackFrame>? = null,
    var snapshot: Boolean? = null,
) {
    fun toJson(): JSONObject {
        val array = frames?.let { list -> JSONArray().also { a -> list.forEach { a.put(it.toJson()) } } }
        return JSONObject().putOpt("frames", array).putOpt("snapshot", snapshot)
    }

    companion object {
        /** Elements of "frames" that are not JSON objects are skipped. */
        fun parse(json: JSONObject): StackTrace {
            val frames = json.optJSONArray("frames")?.let { array ->
                (0 until array.length()).mapNotNull { i -> array.optJSONObject(i)?.let { MatrixStackFrame.Companion.parse(it) } }
            }
            return StackTrace(frames, json.optBooleanOrNull("snapshot"))
        }
    }
}
