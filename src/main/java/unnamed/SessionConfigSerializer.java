/*
 * Stores SessionConfigs as JSON text for a data store. readFrom reads the whole stream, decodes
 * the bytes as UTF-8 text and parses them with the default JSON format; writeTo encodes the config
 * with the same serializer and writes the bytes. One shared INSTANCE is exposed, along with a
 * default config whose five fields are all null.
 */
package unnamed;

import kotlin.Unit;

import androidx.datastore.core.CorruptionException;

import java.io.InputStream;
import java.io.OutputStream;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;

public final class SessionConfigSerializer implements DataSerializer {

    public static final SessionConfigSerializer INSTANCE = new SessionConfigSerializer();

    /**
     * getDefaultValue hands back this same shared object every time.
     */
    public static final SessionConfigs defaultConfig = new SessionConfigs(null, null, null, null, null);

    @Override
    public SessionConfigs getDefaultValue() {
        return defaultConfig;
    }

    @Override
    public Object writeTo(Object o, OutputStream stream, Continuation $completion) {
        return writeTo((SessionConfigs) o, stream, $completion);
    }

    @Override
    public Object readFrom(InputStream stream, Continuation<? super SessionConfigs> $completion) {
        try {
            JsonFormat json = JsonFormat.Default;
            String content = StringsKt.decodeToString(StreamUtils.readBytes(stream));
            json.getSerializersModule();
            return (SessionConfigs) json.decodeFromString((DecodingStrategy) SessionConfigs.Companion.serializer(), content);
        } catch (Exception e) {
            throw new CorruptionException("Cannot parse session configs", e);
        }
    }

    public Object writeTo(SessionConfigs config, OutputStream stream, Continuation<? super Unit> $completion) {
        try {
            String json = JsonFormat.Default.encodeToString(
                    (EncodingStrategy) SessionConfigs.Companion.serializer(),
                    config
            );
            stream.write(StringsKt.encodeToByteArray(json));
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Lets a checked IOException from write escape unchanged without declaring it; the
            // throw keyword here never completes normally, since rethrow always throws.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens at runtime and the original throwable
        // propagates as is.
        throw (T) thrown;
    }
}
