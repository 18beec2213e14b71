/*
 * kotlinx.serialization content-based serializer that chooses which CafeError subtype to decode an
 * error body into by looking at keys of its nested response object. The shared INSTANCE is bound
 * to the CafeError class, and the base class calls selectDeserializer with the parsed JSON before
 * decoding.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.json.JsonContentPolymorphicSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import net.daum.android.cafe.v5.domain.base.CafeError;
import net.daum.android.cafe.v5.domain.model.error.AdminDeletedUserError;

public final class ResponseBodySerializer extends JsonContentPolymorphicSerializer<CafeError> {
    public static final int $stable = 0;
    public static final ResponseBodySerializer INSTANCE = new ResponseBodySerializer(Reflection.getOrCreateKotlinClass(CafeError.class));

    public ResponseBodySerializer(KClass<CafeError> kotlinClass) {
        super(kotlinClass);
    }

    // A response with blackImages is a BlackImageError, else one with redirectUrl a RedirectError,
    // else one with a profile (code 20020, a profile that an admin deleted) an AdminDeletedUserError,
    // else the error is an ExposedError.
    @Override
    protected DeserializationStrategy<CafeError> selectDeserializer(JsonElement element) {
        // getJsonObject throws IllegalArgumentException if the root, or a present response value,
        // is not a JSON object; a missing response key leaves responseObject null and ends at
        // ExposedError.
        JsonElement response = JsonElementKt.getJsonObject(element).get("response");
        JsonObject responseObject = response == null ? null : JsonElementKt.getJsonObject(response);
        // Checks run in this order, so a body with both blackImages and redirectUrl becomes
        // BlackImageError. A key holding JSON null still counts, since get returns null only for a
        // missing key.
        if (responseObject != null && responseObject.get("blackImages") != null) {
            return (DeserializationStrategy) CafeError.BlackImageError.Companion.serializer();
        }
        if (responseObject != null && responseObject.get("redirectUrl") != null) {
            return (DeserializationStrategy) CafeError.RedirectError.Companion.serializer();
        }
        if (responseObject != null && responseObject.get("profile") != null) {
            return (DeserializationStrategy) AdminDeletedUserError.Companion.serializer();
        }
        // Also the result when response is absent, e.g. a body holding only a code field decodes
        // as ExposedError.
        return (DeserializationStrategy) CafeError.ExposedError.Companion.serializer();
    }
}
