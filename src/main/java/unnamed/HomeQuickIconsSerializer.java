package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

import net.daum.android.cafe.v5.data.model.home.HomeQuickIconsItemDTO;

public final class HomeQuickIconsSerializer extends JsonContentPolymorphicSerializer<HomeQuickIconsItemDTO.QuickIcon> {
    public static final int $stable = 8;

    public HomeQuickIconsSerializer() {
        super(Reflection.getOrCreateKotlinClass(HomeQuickIconsItemDTO.QuickIcon.class));
    }

    // Picks the concrete serializer from the "type" field of the JSON object.
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected DeserializationStrategy<HomeQuickIconsItemDTO.QuickIcon> selectDeserializer(JsonElement element) {
        // A missing "type" key or one that is not a literal leaves content null.
        JsonElement jsonElement = JsonElementKt.getJsonObject(element).get("type");
        String content = null;
        if (jsonElement instanceof JsonPrimitive) {
            content = ((JsonPrimitive) jsonElement).getContent();
        }
        // "CAFE" and "CAFE_FOLDER" map to their own serializers; any other value, including none,
        // falls back to the unknown icon, so decoding does not fail on new types.
        if ("CAFE".equals(content)) {
            return (DeserializationStrategy) HomeQuickIconsItemDTO.CafeQuickIcon.Companion.serializer();
        }
        return "CAFE_FOLDER".equals(content)
                ? (DeserializationStrategy) HomeQuickIconsItemDTO.CafeBoardQuickIcon.Companion.serializer()
                : (DeserializationStrategy) HomeQuickIconsItemDTO.UnknownQuickIcon.INSTANCE.serializer();
    }
}
