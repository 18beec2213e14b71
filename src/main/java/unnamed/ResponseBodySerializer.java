package unnamed;

import java.util.Map;

import net.daum.android.cafe.v5.domain.base.CafeError;

public final class ResponseBodySerializer extends PolymorphicSerializer {
    public static final int $stable = 0;
    public static final ResponseBodySerializer INSTANCE = new ResponseBodySerializer(KotlinReflection.getOrCreateKotlinClass(CafeError.class));

    public ResponseBodySerializer(KotlinClass kotlinClass) {
        super(kotlinClass);
    }

    @Override // unnamed.PolymorphicSerializer
    public KSerializer selectDeserializer(JsonDecoder jsonObject) {
        JsonDecoder response = (JsonDecoder) ((Map) JsonUtils.getJsonObject(jsonObject)).get("response");
        return (response == null || ((Map) JsonUtils.getJsonObject(response)).get("blackImages") == null) ? (response == null || ((Map) JsonUtils.getJsonObject(response)).get("redirectUrl") == null) ? (KSerializer) CafeError.ExposedError.Companion.serializer() : (KSerializer) CafeError.RedirectError.Companion.serializer() : (KSerializer) CafeError.BlackImageError.Companion.serializer();
    }
}
