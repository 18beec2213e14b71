/*
 * Parses a message by taking a new mutable instance from a prototype, merging the input into it
 * through the schema registered for its class, and then making it immutable. Failures are
 * normalized. I/O errors, and runtime errors caused by zzaeh, end up as zzaeh. A zzaeh whose zzb
 * is true is rewrapped, and zzafy is converted through zza.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.measurement.zzafy;

import java.io.IOException;

public final class LazyMessageParser extends ehk {
    public final GeneratedMessageLite2 message;

    public LazyMessageParser(GeneratedMessageLite2 paramGeneratedMessageLite) {
        message = paramGeneratedMessageLite;
    }

    @Override
    public final Object parsePartialFrom(InputReader paramInputReader, DefaultRegistry paramDefaultRegistry) throws zzaeh {
        int i = GeneratedMessageLite2.classMarker;
        // A fresh instance is made for each call, so parsing never mutates the prototype message.
        final GeneratedMessageLite2 generatedMessageLite = this.message.newMutableInstance();

        try {
            Schema schema = SchemaRegistry.INSTANCE.getSchema(generatedMessageLite.getClass());
            InputReader1 inputReader = MessageReader.forStream(paramInputReader);
            schema.mergeFrom(generatedMessageLite, inputReader, paramDefaultRegistry);
            // Runs only after a complete merge; on any exception the partial instance is
            // discarded.
            schema.makeImmutable(generatedMessageLite);
            return generatedMessageLite;
        } catch (zzaeh paramObject) {
            // When zzb reports true, the exception is wrapped in a new zzaeh instead of being
            // rethrown as is.
            boolean bool = paramObject.zzb();
            if (bool) {
                throw new zzaeh(paramObject);
            }
            throw paramObject;
        } catch (zzafy paramObject) {
            throw paramObject.zza();
        } catch (IOException paramObject) {
            // An IOException caused by a zzaeh rethrows that cause; any other IOException is
            // wrapped in zzaeh.
            if (paramObject.getCause() instanceof zzaeh) {
                throw (zzaeh) paramObject.getCause();
            } else {
                throw new zzaeh(paramObject);
            }
        } catch (RuntimeException paramObject) {
            // Runtime exceptions without a zzaeh cause propagate unchanged.
            if (paramObject.getCause() instanceof zzaeh) {
                throw (zzaeh) paramObject.getCause();
            } else {
                throw paramObject;
            }
        }
    }
}
