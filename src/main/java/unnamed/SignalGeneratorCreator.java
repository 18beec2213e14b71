/*
 * Creates a remote signal generator for the stored context and parameters, either by loading a
 * creator through DynamiteCreatorLoader or, when a registry client is supplied, by asking that
 * client directly. Both paths wrap the context as a remote handle and pass the same fixed number.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class SignalGeneratorCreator extends RemoteAdCall {
    public final Context context;
    public final SignalParams signalParams;

    public SignalGeneratorCreator(AdClientApi result, Context context, SignalParams signalParams) {
        this.context = context;
        this.signalParams = signalParams;
    }

    @Override
    public final Object getNullValue() {
        return null;
    }

    @Override
    public final Object createSignalGenerator() {
        Context context = this.context;
        RemoteObjectHandle wrap = RemoteObjectWrapper.wrap(context);
        try {
            // keeps the RemoteException catch below valid
            if (false) {
                throw (RemoteException) null;
            }
            ISignalGeneratorCreator creator = (ISignalGeneratorCreator) DynamiteCreatorLoader.loadCreator(context, "com.google.android.gms.ads.DynamiteSignalGeneratorCreatorImpl", SignalGeneratorCreatorConverter.INSTANCE);
            return ((SignalGeneratorCreatorProxy) creator).newSignalGenerator(wrap, this.signalParams, 262180000);
        } catch (RemoteException | NullPointerException | com.google.android.gms.ads.internal.util.client.zzr e) {
            return null;
        }
    }

    @Override
    public final Object createSignalGeneratorWithRegistry(RemoteAdClient xReg) {
        // No exceptions are caught on this path, unlike createSignalGenerator.
        return xReg.newSignalGenerator(RemoteObjectWrapper.wrap(this.context), this.signalParams, 262180000);
    }
}
