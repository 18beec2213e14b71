/*
 * Marks a traced section as begun or ended separately on each thread, and can act as a coroutine
 * context element and as an AutoCloseable. The constructor records the creating thread as begun.
 * close() flips the current thread from begun to ended under the object's lock, and only then ends
 * the section on that thread's track. So a second close, or a close on a thread that never began,
 * does nothing.
 */
package unnamed;

import kotlin.jvm.internal.InlineMarker;
import kotlin.coroutines.CoroutineContext;
import android.system.Os;

import java.util.List;

public abstract class TraceContext extends KeyedContextElement implements ContextElementProvider, AutoCloseable {
    /**
     * Maps a thread id to STATE_BEGIN or STATE_END; a thread with no entry reads as 0, the same as
     * ended.
     */
    public final MutableLongToIntMap started;
    public String category;
    public String name;
    public final List flowIds;
    public final Tracer tracer;
    public static final int STATE_END = 0;
    public static final int STATE_BEGIN = 1;
    public static final Companion Companion = new Companion(null);
    /**
     * Every instance passes this one key to its superclass, so a coroutine context can hold at
     * most one TraceContext at a time.
     */
    public static final CoroutineContext.Key KEY = new DefaultDispatcher();

    public TraceContext(Tracer tracer, String category, String name, List<Long> flowIds) {
        super(KEY);
        this.tracer = tracer;
        this.category = category;
        this.name = name;
        this.flowIds = flowIds;
        this.started = LongToIntMaps.mutableLongIntMapOf();
        synchronized (this) {
            this.started.set(Thread.currentThread().getId(), 1);
        }
    }

    public String getCategory() {
        return this.category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Long> getFlowIds() {
        return this.flowIds;
    }

    public Tracer getTracer$tracing() {
        return this.tracer;
    }

    /**
     * Returns true and stores i2 only if the current thread's state equals i. After construction,
     * (1, 0) returns true and stores 0; a repeat call then sees 0, not 1, and returns false.
     */
    public final boolean synchronizedCompareAndSet$tracing(int i, int i2) {
        boolean z = true;
        synchronized (this) {
            try {
                long tid = Thread.currentThread().getId();
                if (this.started.getOrDefault(tid, 0) != i) {
                    z = false;
                } else {
                    this.started.set(tid, i2);
                }
            } finally {
                InlineMarker.finallyStart(1);
                InlineMarker.finallyEnd(1);
            }
        }
        return z;
    }

    @Override
    public void close() {
        boolean end = synchronizedCompareAndSet$tracing(1, 0);
        if (!end) {
            return;
        }
        TraceProcess process = getTracer$tracing().process;
        Thread currThread = Thread.currentThread();
        long id = currThread.getId();
        // The process caches the two most recently used thread tracks
        ThreadTrack track = process.l1ThreadTrack;
        ThreadTrack l2ThreadTrack = process.l2ThreadTrack;
        // On an l1 hit the track is used as is, and an l2 hit is used without reordering. On a
        // miss the track is fetched or created, the old l1 moves to l2 and the new track becomes
        // l1.
        if (track == null || track.getId() != id) {
            if (l2ThreadTrack != null && l2ThreadTrack.getId() == id) {
                track = l2ThreadTrack;
            } else {
                // Os.gettid() gives the kernel thread id, which is passed alongside the Java
                // thread id.
                track = process.getOrCreateThreadTrack(id, Os.gettid(), currThread.getName());
                process.l2ThreadTrack = process.l1ThreadTrack;
                process.l1ThreadTrack = track;
            }
        }
        track.endSection();
    }

    @Override
    public CoroutineContext.Element contextElementOrNull() {
        return this;
    }

    public static final class Companion {
        public Companion(ConstructorMarker marker) {
        }

        public static void getKEY$annotations() {
        }

        public static void getSTATE_BEGIN$annotations() {
        }

        public static void getSTATE_END$annotations() {
        }
    }
}
