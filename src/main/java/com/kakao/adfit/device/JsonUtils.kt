@file:JvmName("JsonUtils")

package com.kakao.adfit.device

import org.json.JSONObject

/**
 * Optional reads of a JSON object: a key that is missing, null or of another type gives null.
 */
fun JSONObject.optStringOrNull(name: String): String? =
    if (isNull(name)) null else (opt(name) as? String)

fun JSONObject.optIntOrNull(name: String): Int? =
    if (isNull(name)) null else (opt(name) as? Number)?.toInt()

fun JSONObject.optLongOrNull(name: String): Long? =
    if (isNull(name)) null else (opt(name) as? Number)?.toLong()

fun JSONObject.optBooleanOrNull(name: String): Boolean? =
    if (isNull(name)) null else (opt(name) as? Boolean)
