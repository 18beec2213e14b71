/*
 * Reads stored preferences by parsing a PreferencesProto from a stream. A protobuf parse error is
 * rethrown as DataStore's CorruptionException, so unreadable data is reported as corruption.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import java.io.InputStream;

public final class PreferencesSerializer {
    public static final PreferencesReader Companion = new PreferencesReader(null);

    public static final class PreferencesReader {
        public PreferencesReader(DefaultConstructorMarker marker) {
        }

        public final PreferencesProto readFrom(InputStream inputStream) throws CorruptionException {
            // Dereferences the stream so that a null argument fails at once with
            // NullPointerException.
            inputStream.getClass();
            try {
                PreferencesProto preferences = PreferencesProto.parseFrom(inputStream);
                preferences.getClass();
                return preferences;
            } catch (InvalidProtocolBufferException e) {
                // Keeps the parse error as the cause so its details are not lost.
                throw new CorruptionException("Unable to parse preferences proto.", e);
            }
        }
    }
}
