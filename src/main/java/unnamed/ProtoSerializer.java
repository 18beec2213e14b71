/*
 * Serializes ProtoData for a DataStore. The default value is the message's default instance, read
 * once when the class loads. Writing streams the message to the output and returns Unit. Reading
 * parses the input stream, and a malformed payload is reported as a CorruptionException instead of
 * a protobuf error, so the store can treat the file as corrupt.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import androidx.datastore.core.CorruptionException;
import androidx.glance.appwidget.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;
import java.io.OutputStream;

public final class ProtoSerializer implements DataStoreSerializer {

    public static final ProtoSerializer INSTANCE = new ProtoSerializer();

    public static final ProtoData defaultInstance;

    static {
        ProtoData defaultInstance2 = ProtoData.getDefaultInstance();
        defaultInstance = defaultInstance2;
    }

    @Override
    public ProtoData getDefaultValue() {
        return defaultInstance;
    }

    public Object writeTo(ProtoData data, OutputStream outputStream, Continuation<? super Unit> continuation) {
        data.writeTo(outputStream);
        return Unit.INSTANCE;
    }

    @Override
    public Object readFrom(InputStream inputStream, Continuation<? super ProtoData> continuation) {
        try {
            try {
                ProtoData parseFrom = ProtoData.parseFrom(inputStream);
                return parseFrom;
            } catch (InvalidProtocolBufferException e) {
                // Wrapping keeps the parse error as the cause while presenting the failure as data
                // corruption.
                throw new CorruptionException("Cannot read proto.", e);
            }
        } catch (Throwable th) {
            // Lets checked exceptions, including the CorruptionException thrown just above, leave
            // a method that declares none.
            throw rethrow(th);
        }
    }

    @Override
    public Object writeTo(Object value, OutputStream outputStream, Continuation continuation) {
        // Generic bridge: a value that is not a ProtoData fails the cast with ClassCastException
        // before anything is written.
        return writeTo((ProtoData) value, outputStream, continuation);
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
