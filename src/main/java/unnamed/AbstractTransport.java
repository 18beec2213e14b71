/*
 * Holds the sink and listener that a concrete transport works with, and makes subclasses supply
 * handler creation and object processing. attach may run only while no sink is set, so a transport
 * is attached once. reset clears both fields, and after that attach can be called again.
 */
package unnamed;

import com.google.android.exoplayer2.audio.AudioAttributes;

public abstract class AbstractTransport {

    public final void attach(TransportSink vttSink, TransportListener vttListener) {
        Assertions.checkState(this.sink == null);
        this.sink = vttSink;
        this.listener = vttListener;
    }

    public boolean isReady() {
        throw null;
    }

    public abstract TransportHandler createHandler(TrackRenderer[] trackRendererArr, TrackSelector trackSelector, PeriodIdentifier periodId, Timeline timeline);

    public void onAttach(AudioAttributes audioAttributesWrapper) {
        throw null;
    }

    public abstract void process(Object obj);

    public void reset() {
        this.sink = null;
        this.listener = null;
    }

    public TransportSession getSession() {
        throw null;
    }

    public TransportSink sink;
    public TransportListener listener;
}
