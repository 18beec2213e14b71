/*
 * A named trace track that owns lazily created per-thread child tracks, keyed by thread id, and
 * counter tracks, keyed by name. Each of these maps is guarded by its own lock. When tracing is
 * globally enabled, the constructor writes a track descriptor packet into the current packet
 * array, enqueues that array to the sink and takes a fresh array from a lazily created pool.
 * currentThreadTrack puts a two-entry cache in front of the thread map, so repeated calls from the
 * same one or two threads skip the lock.
 */
package unnamed;

import android.os.SystemClock;
import android.system.Os;

public class TraceTrack extends TrackBase {
    public final int trackId;
    public final String trackName;
    public final LongKeyMap threads;
    public final IdentityMap counters;
    public volatile ThreadBase l1ThreadTrack;
    public volatile ThreadBase l2ThreadTrack;

    public TraceTrack(final TraceContext traceContext, int i, final String trackName) {
        super(traceContext, MonotonicIds.monotonicId());
        this.trackId = i;
        this.trackName = trackName;
        this.threads = LongObjectMapFactory.mutableLongObjectMapOf();
        this.counters = ScatterMapFactory.mutableScatterMapOf();
        if (traceContext.isGloballyEnabled) {
            // Emit this track's descriptor as its preamble packet.
            synchronized (traceEventScope) {
                // An array is taken from the pool before the first packet is written. The pool
                // itself is created with double-checked locking on lock, so racing threads create
                // at most one pool.
                if (this.currentPacketArray == null) {
                    TracePacketPool pool = this.pool;
                    if (pool == null) {
                        synchronized (lock) {
                            pool = this.pool;
                            if (pool == null) {
                                pool = new TracePacketPool(context.isDebug);
                                this.pool = pool;
                            }
                        }
                    }
                    this.currentPacketArray = pool.obtainTracePacketArray();
                }
                TracePacketArray currentPacketArray = this.currentPacketArray;
                TracePacket packet;
                // With no array available, the event is reported to the sink as dropped and no
                // descriptor is written.
                if (currentPacketArray == null) {
                    context.sink.onDroppedTraceEvent();
                    packet = null;
                } else {
                    // The next free slot is the one at index fillCount.
                    packet = currentPacketArray.packets[currentPacketArray.fillCount];
                }
                if (packet != null) {
                    packet.trackDescriptor = new TrackDescriptor(trackName, uuid, 0L, 3, i, 0L);
                    packet.timestamp = SystemClock.elapsedRealtimeNanos();
                    TracePacketArray filledArray = this.currentPacketArray;
                    if (filledArray != null) {
                        TracePacketArray latestArray = this.currentPacketArray;
                        if (latestArray != null) {
                            TracePacket[] packets = latestArray.packets;
                        }
                        // Counting the slot before enqueueing keeps the descriptor inside the
                        // handed-off array's filled range. Because the array is then owned by the
                        // sink, a new array replaces it before any further packet is written.
                        filledArray.fillCount++;
                        context.sink.enqueue(filledArray);
                        TracePacketPool pool = this.pool;
                        if (pool == null) {
                            synchronized (lock) {
                                pool = this.pool;
                                if (pool == null) {
                                    pool = new TracePacketPool(context.isDebug);
                                    this.pool = pool;
                                }
                            }
                        }
                        this.currentPacketArray = pool.obtainTracePacketArray();
                    }
                    // Set only when a packet was written, so a dropped descriptor leaves preamble
                    // unset.
                    preamble = true;
                }
            }
            return;
        }
    }

    /**
     * Checks the most recent (l1) and the previous (l2) cached thread tracks before falling back
     * to the locked map; on a miss, the new track becomes l1 and the old l1 moves to l2. For
     * example, calls from threads A, B, A leave l1 = B and l2 = A after the second call, and the
     * third call returns A from l2 without reordering.
     */
    public final ThreadBase currentThreadTrack() {
        Thread currentThread = Thread.currentThread();
        long id = currentThread.getId();
        // Both volatile fields are read once into locals, so each comparison and return uses the
        // same snapshot. A racing update only costs an extra lookup, because the map returns the
        // same track for the same id.
        ThreadBase threadBase = this.l1ThreadTrack;
        ThreadBase threadBase2 = this.l2ThreadTrack;
        if (threadBase != null && threadBase.getId() == id) {
            return threadBase;
        }
        if (threadBase2 != null && threadBase2.getId() == id) {
            return threadBase2;
        }
        // Os.gettid supplies the kernel thread id, which is stored alongside the Java thread id
        // and name.
        ThreadBase orCreateThreadTrack = getOrCreateThreadTrack(id, Os.gettid(), currentThread.getName());
        this.l2ThreadTrack = this.l1ThreadTrack;
        this.l1ThreadTrack = orCreateThreadTrack;
        return orCreateThreadTrack;
    }

    public final IdentityMap getCounters$tracing() {
        return this.counters;
    }

    public final LongKeyMap getThreads() {
        return this.threads;
    }

    public final int getId() {
        return this.trackId;
    }

    public final String getName() {
        return this.trackName;
    }

    @Override
    public TracePacket preamblePacket$tracing() {
        // No preamble comes from this hook, because the descriptor is emitted from the constructor
        // instead.
        return null;
    }

    public TrackCounterEvent getOrCreateCounterTrack(String str) {
        TrackCounterEvent trackCounterEvent;
        // Lookup and insertion happen under the map's own lock, so concurrent callers that pass
        // the same key get one shared counter track.
        synchronized (this.counters) {
            IdentityMap identityMap = this.counters;
            Object obj = identityMap.get(str);
            if (obj == null) {
                obj = new TrackCounterEvent(str, this);
                identityMap.set(str, obj);
            }
            trackCounterEvent = (TrackCounterEvent) obj;
        }
        return trackCounterEvent;
    }

    public ThreadBase getOrCreateThreadTrack(long threadId, long tid, String str) {
        ThreadBase threadBase;
        // Same get-or-create pattern, keyed by the Java thread id. The tid and name are recorded
        // only when the entry is first created, so later calls with a different name keep the
        // original.
        synchronized (this.threads) {
            LongKeyMap threadMap = this.threads;
            ThreadBase threadBase2 = (ThreadBase) threadMap.get(threadId);
            if (threadBase2 == null) {
                threadBase2 = new ThreadBase(threadId, tid, str, this);
                threadMap.set(threadId, threadBase2);
            }
            threadBase = threadBase2;
        }
        return threadBase;
    }
}
