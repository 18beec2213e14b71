/*
 * Listener notifier that parses its stored bytes into a Message when notified and passes either
 * the parsed message or the parse exception to the listener.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzaeh;

public final class ParseResultNotifier implements ListenerNotifier {
    public final byte[] data;

    public ParseResultNotifier(ParseRequest parseRequest, byte[] bArr) {
        this.data = bArr;
    }

    @Override
    public final void notifyListener(Object obj) {
        ResultCallback8 resultCallback8 = (ResultCallback8) obj;
        Message message;
        try {
            // Parsing repeats on every notifyListener call with the default registry; a zzaeh
            // error goes to onFailure and skips onSuccess.
            message = Message.parseFrom(this.data, DefaultRegistry.getDefault());
        } catch (zzaeh e) {
            ((ResultCallback) resultCallback8).onFailure(e);
            return;
        }
        ((ResultCallback) resultCallback8).onSuccess(message);
    }

    @Override
    public final void onNotifyListenerFailed() {
    }
}
