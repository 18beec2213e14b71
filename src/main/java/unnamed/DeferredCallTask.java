/*
 * Runnable that carries one deferred call, chosen by the constructor that built it. Kind 0 writes
 * a timestamped string to a TaskTarget's log writer. Kind 1 delivers a payload and a time to an
 * EventDispatcher listener. run reads the fields once and dispatches on kind.
 */
package unnamed;

public final class DeferredCallTask implements Runnable {
    public final int kind;
    public final Object target;
    public final long time;
    public final Object value;

    /**
     * Kind 0: the owner is a TaskTarget, and the value is the log line written with the given
     * time.
     */
    public DeferredCallTask(TaskTarget owner, long time, String str) {
        this.kind = 0;
        this.target = owner;
        this.time = time;
        this.value = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        long time = this.time;
        Object payload = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                TaskTarget owner = (TaskTarget) target;
                String str = (String) payload;
                LogController controller = owner.controller;
                UncaughtHandler handler = controller.uncaughtHandler;
                // skip writing while an uncaught exception is being handled
                if (handler == null || !handler.handlingException.get()) {
                    controller.logWriter.writeToLog(time, str);
                    return;
                }
                return;
            // Any kind other than 0 is treated as a listener call; only the second constructor
            // sets kind 1.
            default:
                ((com.naver.ads.internal.video.EventDispatcher.Listener) target).onEvent(payload, time);
                return;
        }
    }

    /**
     * Arguments come as listener, payload, time, while the first constructor takes the time before
     * the string.
     */
    public DeferredCallTask(com.naver.ads.internal.video.EventDispatcher.Listener listener, Object obj, long j) {
        this.kind = 1;
        this.target = listener;
        this.value = obj;
        this.time = j;
    }
}
