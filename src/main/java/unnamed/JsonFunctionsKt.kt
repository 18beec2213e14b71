/*
 * Builds Json instances from a base configuration plus builder changes, and adds reified helpers
 * that resolve T's serializer from the instance's own module.
 */
package unnamed

import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

public fun Json(
    from: Json = Json.Default,
    builderAction: Function1<JsonBuilder, Unit>
): Json {
    // The builder starts from the settings of from, so the action only needs to override what
    // differs.
    val builder = JsonBuilder(from)
    builderAction(builder)
    // build() has to run after builderAction, otherwise the action's changes would be missing.
    val configuration = builder.build()
    return JsonImpl(configuration, builder.serializersModule)
}

public inline fun <reified T> Json.decodeFromJsonElement(
    element: JsonElement
): T = decodeFromJsonElement(serializersModule.serializer<T>(), element)

public inline fun <reified T> Json.encodeToJsonElement(
    value: T
): JsonElement = encodeToJsonElement(serializersModule.serializer<T>(), value)
