package com.kakao.keditor.config

import android.content.Context
import com.google.gson.Gson
import com.kakao.keditor.Keditor
import com.kakao.keditor.delegate.jsonConverterClass
import com.kakao.keditor.exception.MissingJsonConverterException
import com.kakao.keditor.plugin.KeditorPlugin
import com.kakao.keditor.standard.getOr
import java.io.IOException
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.google.gson.GsonBuilder
import com.squareup.moshi.Moshi

/**
 * Search configs in [KeditorPlugin.editorId], the global config values will be used if not configured.
 *
 * @param key config key value
 *
 * @return The config value if exist, otherwise [defaultValue]
 */
inline fun <reified T> KeditorPlugin<*>.config(key: String, defaultValue: T? = null): T? {
    // The local value is used only when this editor has a map and that map holds the key;
    // otherwise the global config answers.
    return if (Keditor.localConfigs.getOr(editorId, null) != null &&
        Keditor.localConfigs.getValue(editorId).containsKey(key)
    ) {
        // A stored value of another type yields null instead of throwing.
        Keditor.localConfigs.getValue(editorId)[key] as? T
    } else {
        Keditor.config[key] as? T ?: defaultValue
    }
}

/**
 * Gets the config information from assert.
 *
 * @param fileName The assert file name
 *
 * @return Map<String, Any>?
 */
fun Keditor.loadConfig(fileName: String): Map<String, Any>? {
    val json = context.assets.open(fileName).bufferedReader().use {
        it.readText()
    }

    // The parser is chosen by jsonConverterClass(); any class other than these two throws
    // MissingJsonConverterException after the asset was read.
    return when (jsonConverterClass()) {
        Moshi::class.java -> {
            val factory = KotlinJsonAdapterFactory()
            val moshi = Moshi.Builder().add(factory).build()
            // Parsed as a raw Map, so nested values come back in the parser's default types.
            val adapter = moshi.adapter(Map::class.java)
            adapter.fromJson(json)
        }
        Gson::class.java -> {
            val gson = GsonBuilder().create()
            gson.fromJson(json, Map::class.java)
        }
        else -> {
            throw MissingJsonConverterException()
        }
    } as Map<String, Any>?
}

/**
 * Gets the json information from assert.
 *
 * @param fileName The assert file name
 *
 * @return T?
 */
@Throws(MissingJsonConverterException::class, IOException::class)
inline fun <reified T> Context.loadJsonFromAssert(fileName: String): T? {
    // use closes the reader even if reading fails; a missing asset raises IOException.
    val json = assets.open(fileName).bufferedReader().use {
        it.readText()
    }
    when (jsonConverterClass()) {
        Moshi::class.java -> {
            val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
            // T::class.java drops generic arguments, so a T such as List<Foo> is parsed without
            // its element type.
            val adapter = moshi.adapter(T::class.java)
            return adapter.fromJson(json)
        }
        Gson::class.java -> {
            val gson = GsonBuilder().create()
            return gson.fromJson<T>(json, T::class.java)
        }
        else -> {
            throw (MissingJsonConverterException())
        }
    }
}
