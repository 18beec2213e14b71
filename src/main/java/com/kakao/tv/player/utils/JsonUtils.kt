/*
 * Extension helpers over Gson's JsonElement: converting between JSON text and elements, reading
 * and overwriting the req_url member of an ad-request object, building a fixed sample request, and
 * null checks. Serialization goes through GsonFactory.gsonForApi, so getBodyString and toJson give
 * identical text. The null checks treat a Kotlin null receiver and a JSON-null element
 * differently.
 */
@file:JvmName("JsonUtils")

package com.kakao.tv.player.utils

import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.kakao.tv.player.develop.PreRollType

/**
 * Points req_url at a development endpoint chosen by the pre-roll type's code. A Kotlin-null
 * receiver is a no-op, but a non-object element throws from asJsonObject.
 */
fun JsonElement?.convert(preRollType: PreRollType) {
  if (this == null) {
    return
  }

  if (this.asJsonObject.has("req_url"))
    this.asJsonObject.remove("req_url")
  this.asJsonObject.addProperty("req_url", "http://videoapp.devel.example/vmap/${preRollType.code}")
}

fun JsonElement.getBodyString() = toJson()

/**
 * Returns an empty string when req_url is absent. A non-object receiver throws, as does a req_url
 * that is JSON null or not a primitive, when asString is called.
 */
fun JsonElement.getReqUrl() = this.asJsonObject?.get("req_url")?.asString ?: ""

/**
 * Parses the fixed text on every call, so each caller gets its own mutable tree that convert can
 * change without affecting other callers.
 */
fun getSampleAdJsonElement() = "{\"req_url\":\"https://vads-api.ad.daum.net/xylophone/adrequest/vmap/accept\",\"imp_request\":{\"phase\":\"\",\"uuid\":\"9c1c40e1cc7027806e015c208504c617\",\"tid\":\"c02ccc2465f9ba1693e6d66cfe086e90\",\"ctry\":\"KR\",\"replay\":\"#IMP_REQUEST__REPLAY#\",\"grade\":0,\"cp_id\":\"C1\",\"content_id\":\"317257481\",\"channel_id\":2653176,\"media_type\":\"vod\",\"category_id\":51,\"dsp_data\":{\"ispay\":\"N\",\"gender\":3,\"vodtype\":\"C\",\"section\":\"02\",\"media\":\"DAUM\",\"playtime\":42,\"starttime\":\"1650\",\"uuid\":\"9c1c40e1cc7027806e015c208504c617\",\"tid\":\"c02ccc2465f9ba1693e6d66cfe086e90\",\"platform\":\"MOBILEAPP\",\"telco\":\"ETC\",\"targetnation\":\"KR\",\"isonair\":\"Y\",\"programid\":\"S01_V0000330171\",\"devicemodel\":\"\",\"adtype\":\"PRE\",\"playertype\":\"ANDROID\",\"os\":\"ANDROID\",\"adlink\":\"cpid=C1&channelid=S01&category=01&section=02&programid=S01_V0000330171&clipid=S01_22000312338&contentnumber=432&targetnation=KR&isonair=Y&ispay=N&vodtype=C&broaddate=20181230&playtime=42&starttime=0&endtime=0\",\"cpid\":\"C1\",\"contentnumber\":432,\"endtime\":\"1825\",\"version\":\"2.0\",\"referrer\":\"\",\"site\":\"TVPOT\",\"broaddate\":\"20181230\",\"tagsection\":\"1t_kakaotv\",\"clipid\":\"S01_22000312338\",\"customkeyword\":\"\",\"location\":\"1t_kakaotv\",\"page\":\"1t_kakaotv\",\"channelid\":\"S01\",\"age\":99},\"dsp_id\":\"smr\",\"svc_id\":\"kakaotv\",\"player_type\":\"#IMP_REQUEST__PLAYER_TYPE#\"},\"device\":{\"ua\":\"Dalvik/2.1.0 (Linux; U; Android 8.1.0; Android SDK built for x86 Build/OSM1.180201.007); Android 8.1.0; API 27; Android SDK built for x86; Monet-Android/2.3.1-RC1-SNAPSHOT; kakaotv-player; mobile\",\"ip\":\"172.26.114.97\",\"os\":\"#DEVICE__OS#\",\"maker\":\"#DEVICE__MAKER#\",\"local\":\"#DEVICE__LOCALE#\",\"model\":\"#DEVICE__MODEL#\",\"version\":\"#DEVICE__VERSION#\",\"device_type\":1,\"device_id\":\"#DEVICE__ID#\"},\"info\":{\"req_time\":\"#INFO__REQ_TIME#\",\"api_version\":\"1.3\"},\"user\":{\"ad_user_id\":\"\"},\"app_data\":{\"service\":\"sample_tv_sdk\",\"section\":\"sample_feed\",\"player\":\"monet_android\"},\"use_gdn\":false,\"phase_data\":{\"post\":{\"dsp_data\":{\"adtype\":\"POST\"}}}}".toJsonElement()

fun JsonElement.toJson(): String = GsonFactory.gsonForApi.toJson(this)

/**
 * Uses the JsonParser instance API; malformed text throws a Gson parse exception.
 */
fun String.toJsonElement(): JsonElement = JsonParser().parse(this)

/**
 * True only when the element is present and is not JSON null.
 */
fun JsonElement?.isNotNull() = this != null && !this.isJsonNull

/**
 * A Kotlin-null receiver returns false here, so for null both isNull and isNotNull return false;
 * only a JSON-null element makes this true.
 */
fun JsonElement?.isNull() = this?.isJsonNull ?: false
