package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject
import net.daum.android.cafe.v5.data.model.home.HomeQuickIconsItemDTO

// Written in Kotlin: the serialization plugin needs a primary constructor to build a child serializer,
// and a Java class with a declared constructor has none.
class HomeQuickIconsSerializer : JsonContentPolymorphicSerializer<HomeQuickIconsItemDTO.QuickIcon>(HomeQuickIconsItemDTO.QuickIcon::class) {

    // Picks the concrete serializer from the "type" field of the JSON object.
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<HomeQuickIconsItemDTO.QuickIcon> {
        // A missing "type" key or one that is not a literal leaves content null.
        val content = (element.jsonObject["type"] as? JsonPrimitive)?.content
        // "CAFE" and "CAFE_FOLDER" map to their own serializers; any other value, including none,
        // falls back to the unknown icon, so decoding does not fail on new types.
        return when (content) {
            "CAFE" -> HomeQuickIconsItemDTO.CafeQuickIcon.serializer()
            "CAFE_FOLDER" -> HomeQuickIconsItemDTO.CafeBoardQuickIcon.serializer()
            else -> HomeQuickIconsItemDTO.UnknownQuickIcon.serializer()
        }
    }
}
