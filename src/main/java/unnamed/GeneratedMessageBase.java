/*
 * Abstract base for generated message classes. Subclasses must supply the initialization check,
 * serialized size, default instance and parser. Serialization to a stream, builder creation,
 * cloning and reading from a coded stream are final here and cannot be overridden.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacr;

import java.io.OutputStream;

public abstract class GeneratedMessageBase implements Cloneable, MessageInterface {
    @Override
    public abstract boolean zzcJ();

    @Override
    public abstract int zzcq();

    @Override
    public final zzacr zzcc() {
        throw null;
    }

    @Override
    public final void zzce(OutputStream output) {
        throw null;
    }

    @Override
    public final MessageBuilder zzcI() {
        throw null;
    }

    @Override
    public abstract MessageInterface zzcK();

    @Override
    public abstract MessageParser3 zzcj();

    @Override
    public final Object clone() {
        throw null;
    }

    @Override
    public final void zzcH(CodedStream input) {
        throw null;
    }
}
