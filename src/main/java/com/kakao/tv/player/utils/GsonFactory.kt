package com.kakao.tv.player.utils

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.kakao.tv.player.gson.CollectionTypeAdapter
import com.kakao.tv.player.gson.GsonExclude

/**
 * The Gson used for the player's API bodies: fields marked [GsonExclude] are skipped, and every
 * collection is read through [CollectionTypeAdapter].
 */
object GsonFactory {

    @JvmStatic
    val gsonForApi: Gson by lazy {
        GsonBuilder()
            .setExclusionStrategies(object : ExclusionStrategy {
                override fun shouldSkipField(f: FieldAttributes): Boolean =
                    f.getAnnotation(GsonExclude::class.java) != null

                override fun shouldSkipClass(clazz: Class<*>): Boolean = false
            })
            .registerTypeHierarchyAdapter(Collection::class.java, CollectionTypeAdapter())
            .create()
    }
}
