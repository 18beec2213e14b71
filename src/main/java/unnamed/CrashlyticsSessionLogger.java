/*
 * Sends session log events through a transport fetched fresh on each log call: the supplier yields
 * the transport factory, which builds a JSON-encoded transport for a fixed session channel, and
 * the event is sent as data.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CrashlyticsSessionLogger implements LogListener {

    public static final Companion Companion = new Companion(null);

    public final Supplier4 transportFactory;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public CrashlyticsSessionLogger(Supplier4 transportFy) {
        this.transportFactory = transportFy;
    }

    @Override
    public void log(LogEvent logEvent) {
        ((TransportImpl) ((TransportFactoryImpl) (TransportFactory) this.transportFactory.get()).getTransport("FIREBASE_APPQUALITY_SESSION", LogEvent.class, Encoding.of("json"), new Diagnostics(this, 7))).send(Event.ofData(logEvent));
    }
}
