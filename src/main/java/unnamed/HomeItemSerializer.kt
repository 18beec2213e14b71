/*
 * Decodes home feed items from JSON by choosing a concrete HomeItemDTO serializer from the
 * object's type and version fields. Each DTO's validate is tried in a fixed order and the first
 * match wins. A known type whose version nothing accepts falls to an unknown variant of that type,
 * and anything else goes to HomeUnknownItemDTO. A failure while decoding the item body is logged
 * and replaced by the same unknown variants instead of being thrown. Encoding is not supported.
 */
package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.int
import kotlinx.serialization.json.jsonObject

import net.daum.android.cafe.v5.data.model.home.HomeAdItemDTO
import net.daum.android.cafe.v5.data.model.home.HomeAllCafePopularArticleItemDTO
import net.daum.android.cafe.v5.data.model.home.HomeBannersItemDTO
import net.daum.android.cafe.v5.data.model.home.HomeCategoryPopularArticleItemDTO
import net.daum.android.cafe.v5.data.model.home.HomeHeaderUnknownItemDTO
import net.daum.android.cafe.v5.data.model.home.HomeHotPlaceItemDTO
import net.daum.android.cafe.v5.data.model.home.HomeItemDTO
import net.daum.android.cafe.v5.data.model.home.HomeMyCafePopularArticleItemDTO
import net.daum.android.cafe.v5.data.model.home.HomeQuickIconsItemDTO
import net.daum.android.cafe.v5.data.model.home.HomeRecommendCafeItemDTO
import net.daum.android.cafe.v5.data.model.home.HomeRecommendFanCafeItemDTO
import net.daum.android.cafe.v5.data.model.home.HomeTopItemDTO
import net.daum.android.cafe.v5.data.model.home.HomeTopUnknownItemDTO
import net.daum.android.cafe.v5.data.model.home.HomeTrendKeywordItemDTO
import net.daum.android.cafe.v5.data.model.home.HomeUnknownItemDTO
import net.daum.android.cafe.log.Logger

class HomeItemSerializer : KSerializer<HomeItemDTO> {
    /**
     * A sealed polymorphic descriptor with no elements, named after HomeItemDTO.
     */
    @OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
    override val descriptor: SerialDescriptor =
        buildSerialDescriptor(
            serialName = "HomeItemSerializer<${HomeItemDTO::class.simpleName}>",
            kind = PolymorphicKind.SEALED,
        )

    /**
     * Any attempt to encode with this serializer throws IllegalStateException.
     */
    override fun serialize(encoder: Encoder, value: HomeItemDTO) {
        throw IllegalStateException("Serialization is not supported")
    }

    override fun deserialize(decoder: Decoder): HomeItemDTO {
        // Only JSON decoders are accepted; others fail with IllegalArgumentException, and an
        // element that is not an object makes jsonObject throw.
        require(decoder is JsonDecoder)
        val json = decoder.decodeJsonElement().jsonObject
        // A missing or non-primitive "type" or "version", and a JSON null "version", become null. A
        // non-integer "version" primitive throws here, before the try block.
        val type = (json["type"] as? JsonPrimitive)?.content
        val version = (json["version"]?.takeIf { it !is JsonNull } as? JsonPrimitive)?.int

        // Order matters when more than one validate could accept the same pair, since the earliest
        // check is used.
        val deserializer: DeserializationStrategy<HomeItemDTO> = when {
            HomeTopItemDTO.validate(type, version) -> HomeTopItemDTO.serializer()
            HomeBannersItemDTO.validate(type, version) -> HomeBannersItemDTO.serializer()
            HomeQuickIconsItemDTO.validate(type, version) -> HomeQuickIconsItemDTO.serializer()
            HomeAdItemDTO.validate(type, version) -> HomeAdItemDTO.serializer()
            HomeHotPlaceItemDTO.validate(type, version) -> HomeHotPlaceItemDTO.serializer()
            HomeTrendKeywordItemDTO.validate(type, version) -> HomeTrendKeywordItemDTO.serializer()
            HomeCategoryPopularArticleItemDTO.validate(
                type,
                version
            ) -> HomeCategoryPopularArticleItemDTO.serializer()

            HomeRecommendCafeItemDTO.validate(type, version) -> HomeRecommendCafeItemDTO.serializer()
            HomeAllCafePopularArticleItemDTO.validate(
                type,
                version
            ) -> HomeAllCafePopularArticleItemDTO.serializer()

            HomeMyCafePopularArticleItemDTO.validate(
                type,
                version
            ) -> HomeMyCafePopularArticleItemDTO.serializer()

            HomeRecommendFanCafeItemDTO.validate(
                type,
                version
            ) -> HomeRecommendFanCafeItemDTO.serializer()

            // Reached only when no validate matched. For example, the top item's type with a
            // rejected version decodes as HomeTopUnknownItemDTO, and the banner or quick-icon type
            // as HomeHeaderUnknownItemDTO.
            type == HomeTopItemDTO.type -> HomeTopUnknownItemDTO.serializer()
            type == HomeBannersItemDTO.type || type == HomeQuickIconsItemDTO.type -> HomeHeaderUnknownItemDTO.serializer()
            else -> HomeUnknownItemDTO.serializer()
        }

        val (typeKey, typeSerializer) = type to deserializer

        // Catches any Throwable from decoding with the chosen serializer, the unknown fallbacks
        // included; exceptions raised earlier in this method are not caught.
        return try {
            return decoder.json.decodeFromJsonElement(
                deserializer = typeSerializer,
                element = json
            )
        } catch (t: Throwable) {
            Logger.e(t)
            // The message carries the type and error text only in dev builds and is null
            // elsewhere.
            val debugMessage = if (BuildEnvironment.isDev()) "$typeKey: ${t.message}" else null
            // Mirrors the type-based fallback above, except that the top type yields the
            // HomeTopUnknownItemDTO object itself, which takes no message.
            when (typeKey) {
                HomeTopItemDTO.type -> HomeTopUnknownItemDTO
                HomeBannersItemDTO.type, HomeQuickIconsItemDTO.type -> HomeHeaderUnknownItemDTO(
                    debugMessage
                )
                else -> HomeUnknownItemDTO(debugMessage)
            }
        }
    }
}
