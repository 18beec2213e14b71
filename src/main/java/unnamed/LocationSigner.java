/*
 * Produces versioned signatures for location input. The input is truncated and hashed together
 * with a source id, then signed with HMAC-SHA1 under a key obtained at call time. The result is
 * the version prefix, a colon and the Base64 signature. Callers use the shared INSTANCE, which
 * also exposes the external source id.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class LocationSigner {

    public static final LocationSigner INSTANCE = new LocationSigner();

    /**
     * 최대 인풋 길이 (255)
     */
    public static final int MAX_INPUT_LENGTH = 255;

    /**
     * 내부용
     */
    public static final String INTERNAL_SOURCE_ID = "gfp-sdk.gfp-sdk-location-internal";

    /**
     * 외부용
     */
    public static final String EXTERNAL_SOURCE_ID = "gfp-sdk.gfp-sdk-location-external";

    /**
     * v0: 현재 사용하는 버전
     */
    public static final String VERSION_PREFIX = "v0";

    public static final String HMAC_ALGORITHM = "HmacSHA1";

    /**
     * @return External Source ID
     */
    public final String getExternalSourceId() {
        return EXTERNAL_SOURCE_ID;
    }

    /**
     * Signs the input data with HMAC-SHA1
     */
    public final String createSignature(String input, String sourceId) {
        try {
            // Input longer than 255 chars is cut to its first 255, and shorter input is used
            // whole. A null input throws NullPointerException at length().
            String encodedPayload = HashUtils.hash(input.substring(0, Math.min(MAX_INPUT_LENGTH, input.length())), sourceId);
            // A null key is rejected by checkNotNull with this message before any MAC work.
            String key = ArgumentChecks.checkNotNull(com.naver.gfpsdk.internal.a1.a_4.q(), "Location API HMAC key is null.");

            Mac sha1 = Mac.getInstance(HMAC_ALGORITHM);
            // The UTF-8 bytes of the key string serve as the raw HMAC key material.
            sha1.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), HMAC_ALGORITHM));
            byte[] signature = sha1.doFinal(encodedPayload.getBytes(StandardCharsets.UTF_8));

            // A SHA-1 MAC is 20 bytes, which Base64 encodes to 28 characters, so results are "v0:"
            // followed by 28 characters. NO_WRAP keeps them free of line breaks.
            return VERSION_PREFIX + ":" + Base64.encodeToString(signature, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Security exceptions, such as an unavailable algorithm or a rejected key, leave this
            // method unchecked instead of being declared.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is erased at runtime, so this cast never fails and the original checked throwable is
        // thrown as is.
        throw (T) throwable;
    }
}
