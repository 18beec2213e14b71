/*
 * Protocol-buffer lite message that holds a name, several boolean flags, a type code and a list of
 * values, read through getters. parseFrom builds a mutable instance, merges the stream into it
 * through the class schema, freezes it and checks initialization. It maps failures to zzaeh where
 * it can. dynamicMethod answers the runtime's per-method queries, such as requests for the default
 * instance or the shared parser.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzabz;
import com.google.android.gms.internal.measurement.zzaeh;
import com.google.android.gms.internal.measurement.zzafy;

import java.io.IOException;
import java.io.InputStream;

public final class ProtoConfig extends GeneratedMessageLite2 implements MessageOrBuilder {
    private static volatile MessageParser3 PARSER;
    private static final ProtoConfig DEFAULT_INSTANCE = new ProtoConfig();
    private int bitField0;
    private boolean enabled;
    private boolean hidden;
    private boolean locked;
    private String name = "";
    private int typeCode;
    private ProtoList values = ProtoLists.emptyList();
    private boolean verified;

    static {
        GeneratedMessageLite2.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE);
    }

    public static ProtoConfig parseFrom(InputStream inputStream, DefaultRegistry defaultRegistry) throws zzaeh {
        GeneratedMessageLite2 generatedMessageLite2 = DEFAULT_INSTANCE;
        // Input is read through a 4096-byte buffer.
        CodedInput codedInput = CodedInput.newInstance(inputStream, 4096);
        GeneratedMessageLite2 newMutableInstance = generatedMessageLite2.newMutableInstance();
        try {
            Schema schema = SchemaRegistry.INSTANCE.getSchema(newMutableInstance.getClass());
            CodedInputReader forCodedInput = CodedInputReader.forCodedInput(codedInput);
            schema.mergeFrom(newMutableInstance, forCodedInput, defaultRegistry);
            schema.makeImmutable(newMutableInstance);
        } catch (zzaeh e) {
            if (e.zzb()) {
                throw new zzaeh(e);
            }
            throw e;
        } catch (zzafy e2) {
            throw e2.zza();
        } catch (IOException e3) {
            // An IOException with a zzaeh cause rethrows that cause; any other IOException is
            // wrapped in zzaeh.
            if (e3.getCause() instanceof zzaeh) {
                throw ((zzaeh) e3.getCause());
            }
            throw new zzaeh(e3);
        } catch (RuntimeException e4) {
            if (e4.getCause() instanceof zzaeh) {
                throw ((zzaeh) e4.getCause());
            }
            throw e4;
        }
        GeneratedMessageLite2.checkInitialized(newMutableInstance);
        return (ProtoConfig) newMutableInstance;
    }

    @Override
    public final Object dynamicMethod(int i) {
        MessageParser3 messageParser3;
        // The index is shifted to zero-based. Index 1 gives the byte 1, 3 the message info, 4 a
        // new instance, 5 a DefaultInstanceProvider, 6 the default instance and 7 the parser.
        // Index 2, and any index outside 1 to 7, reaches throw null, which raises
        // NullPointerException.
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            Object[] objArr = {"", "", "", "", "", zzabz.zzc(), "", "", ""};
            return new ProtoMessageInfo(DEFAULT_INSTANCE, "", objArr);
        }
        if (i2 == 3) {
            return new ProtoConfig();
        }
        if (i2 == 4) {
            return new DefaultInstanceProvider(DEFAULT_INSTANCE);
        }
        if (i2 == 5) {
            return DEFAULT_INSTANCE;
        }
        if (i2 != 6) {
            throw null;
        }
        // Double-checked locking reads the volatile PARSER without a lock first and rechecks it
        // under the class lock, so one LazyMessageParser is created and then reused.
        MessageParser3 messageParser32 = PARSER;
        if (messageParser32 != null) {
            return messageParser32;
        }
        synchronized (ProtoConfig.class) {
            messageParser3 = PARSER;
            if (messageParser3 == null) {
                messageParser3 = new LazyMessageParser(DEFAULT_INSTANCE);
                PARSER = messageParser3;
            }
        }
        return messageParser3;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isEnabled() {
        return this.enabled;
    }

    public final zzabz getType() {
        // Codes that zzabz.zzb maps to null come back as UNKNOWN.
        zzabz zzb = zzabz.zzb(this.typeCode);
        return zzb == null ? zzabz.UNKNOWN : zzb;
    }

    public final boolean isVerified() {
        return this.verified;
    }

    public final boolean isLocked() {
        return this.locked;
    }

    public final boolean isHidden() {
        return this.hidden;
    }
}
