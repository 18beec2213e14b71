/*
 * Deserializes a JSON array into a list for a declared generic collection type. It reads the
 * collection's single element type and parses each array item with a fresh Gson instance.
 */
package com.kakao.tv.player.gson

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal class CollectionTypeAdapter : JsonDeserializer<Collection<*>> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Collection<*> {
        // typeOfT must be parameterized, such as List<Foo>, and index 0 then picks Foo. A raw
        // collection type fails this cast.
        return parseAsArrayList(json, (typeOfT as ParameterizedType).actualTypeArguments[0])
    }

    private fun <T> parseAsArrayList(json: JsonElement, type: T): List<T> {

        val list = mutableListOf<T>()
        // This new Gson has default settings, so adapters registered on the Gson that invoked this
        // deserializer are not applied to elements.
        val gson = Gson()

        json.asJsonArray.forEach {
            // The element type must be a plain class; a parameterized element such as List<Bar>
            // fails the Class cast. A JSON value that is not an array fails at asJsonArray.
            list += gson.fromJson<T>(it, type as Class<*>)
        }
        return list
    }
}
