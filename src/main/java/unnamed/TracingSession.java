/*
 * Provides one shared no-op tracing session, built on NoOpTracingSink, with static track, thread
 * and counter objects tied to it. The static block must create INSTANCE first, because the
 * ThreadParent track is built from it and thread and counter are built from the track. process
 * starts as the track but is a mutable static, so setProcess on any instance replaces it for all.
 */
package unnamed;

public final class TracingSession extends TracingContext {
    public static final TracingSession INSTANCE;
    public static final ThreadParent track;
    public static final EmptyCounter counter;
    public static TraceTrack process;
    public static final EmptyThread thread;

    static {
        TracingSession tracingSession = new TracingSession(NoOpTracingSink.INSTANCE, false, new TracingLambda(28), false);
        INSTANCE = tracingSession;
        track = new ThreadParent(tracingSession);
        process = track;
        thread = new EmptyThread(track);
        counter = new EmptyCounter(track);
    }

    public TracingSession(TracingSink sink, boolean flag, TracingCallback callback, boolean flag2) {
        super(sink, flag, callback, flag2);
    }

    public final EmptyCounter getCounter$tracing() {
        return counter;
    }

    @Override
    public TraceTrack getProcess() {
        return process;
    }

    public final EmptyThread getThread$tracing() {
        return thread;
    }

    public final ThreadParent getTrack$tracing() {
        return track;
    }

    @Override
    public void setProcess(TraceTrack traceTrack) {
        process = traceTrack;
    }
}
