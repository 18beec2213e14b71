package unnamed;

import java.util.Map;

import net.daum.android.cafe.v5.data.model.home.HomeQuickIconsItemDTO;

public final class HomeQuickIconsSerializer extends mu8 {
    public static final int $stable = 8;

    public HomeQuickIconsSerializer() {
        super(ske.getOrCreateKotlinClass(HomeQuickIconsItemDTO.QuickIcon.class));
    }

    // Picks the concrete serializer from the "type" field of the JSON object.
    @Override
    public final no4 a(wu8 decoder) {
        decoder.getClass();
        // A missing "type" key or one that is not a literal leaves content null.
        Object jsonElement = ((Map) zu8.getJsonObject(decoder)).get((Object) "type");
        String content = null;
        iw8 jsonLiteral;
        if (jsonElement instanceof iw8) {
            jsonLiteral = (iw8) jsonElement;
        } else {
            jsonLiteral = null;
        }
        if (jsonLiteral != null) {
            content = jsonLiteral.getContent();
        }
        // "CAFE" and "CAFE_FOLDER" map to their own serializers; any other value, including none,
        // falls back to the unknown icon, so decoding does not fail on new types.
        if (aj8.areEqual(content, "CAFE")) {
            return HomeQuickIconsItemDTO.CafeQuickIcon.Companion.serializer();
        }
        return aj8.areEqual(content, "CAFE_FOLDER") ? HomeQuickIconsItemDTO.CafeBoardQuickIcon.Companion.serializer() : HomeQuickIconsItemDTO.UnknownQuickIcon.INSTANCE.serializer();
    }
}
