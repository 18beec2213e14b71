/*
 * Emits counter values as trace packets, filling batches under a per-track lock and handing them
 * to the context's sink. Construction writes one descriptor packet that ties this track's uuid to
 * its parent's and enqueues its batch at once; each setValue then writes one counter packet with
 * an elapsed-realtime timestamp and enqueues the batch only when it is full. The packet pool is
 * created lazily with double-checked locking on the inherited lock and is used by all three
 * writers. When tracing is globally disabled, nothing is written.
 */
package unnamed;

import android.os.SystemClock;

/**
 * A counter track that writes its values as trace packets.
 */
public class TrackCounterEvent extends TraceTrack implements CounterTrack {

    public final String name;
    public final TraceTrack parent;

    /**
     * Guards currentPacketArray and its fill count, so the constructor and both setValue overloads
     * never interleave their read and update of a batch slot.
     */
    public final Object packetLock = new Object();

    public TrackCounterEvent(String str, TraceTrack trackEvent) {
        // The context comes from the parent and the id from a monotonic generator, so the parent
        // must not be null.
        super(trackEvent.context, IdGenerator.monotonicId());
        this.name = str;
        this.parent = trackEvent;
        // With tracing globally off, construction only stores the name and parent and writes no
        // descriptor.
        if (context.isGloballyEnabled) {
            synchronized (packetLock) {
                if (currentPacketArray == null) {
                    PacketPool pool = this.pool;
                    // The pool is read again inside lock, so concurrent callers that both see null
                    // still create only one pool.
                    if (pool == null) {
                        synchronized (lock) {
                            pool = this.pool;
                            if (pool == null) {
                                pool = new PacketPool(context.isDebug);
                                this.pool = pool;
                            }
                        }
                    }
                    currentPacketArray = pool.obtainTracePacketArray();
                }
                TracePacket tracePacket = null;
                // If the pool yields no batch, the event is reported as dropped and nothing else
                // is written for it.
                if (currentPacketArray == null) {
                    context.sink.onDroppedTraceEvent();
                } else {
                    TracePacket[] tracePacketArray = currentPacketArray.packets;
                    int n = currentPacketArray.fillCount;
                    // The slot at fillCount is the next free packet; it is filled in place and
                    // counts as used only once fillCount is incremented.
                    tracePacket = tracePacketArray[n];
                }
                if (tracePacket != null) {
                    TracePacket tracePacket2;
                    tracePacket2 = tracePacket;
                    // The descriptor carries the track name, this track's uuid and the parent's
                    // uuid, linking the counter under its parent.
                    PerfettoTrackEventExtra perfettoTrackEventExtra = new PerfettoTrackEventExtra(str, this.uuid, trackEvent.uuid, 1, 0, 0L);
                    tracePacket2.trackDescriptor = perfettoTrackEventExtra;
                    // elapsedRealtimeNanos keeps counting through deep sleep, so descriptor and
                    // counter packets share one time base.
                    tracePacket.timestamp = SystemClock.elapsedRealtimeNanos();
                    PacketBatch packetBatch = currentPacketArray;
                    // After the immediate enqueue, currentPacketArray is replaced with a fresh
                    // batch, so later counter packets go into a new array.
                    if (packetBatch != null) {
                        // The descriptor packet is sent right away, without waiting for the batch to fill up
                        packetBatch.fillCount++;
                        context.sink.enqueue(packetBatch);
                        PacketPool pool = this.pool;
                        if (pool == null) {
                            synchronized (this.lock) {
                                pool = this.pool;
                                if (pool == null) {
                                    pool = new PacketPool(context.isDebug);
                                    this.pool = pool;
                                }
                            }
                        }
                        currentPacketArray = pool.obtainTracePacketArray();
                    }
                }
            }
        }
    }

    public final String getName() {
        return this.name;
    }

    public final Object getPacketLock$tracing() {
        return this.packetLock;
    }

    public final TraceTrack getParent() {
        return this.parent;
    }

    @Override
    public String name() {
        return this.name;
    }

    /**
     * Writes one counter packet holding the double in counterDoubleValue; it shares the same batch
     * as the long overload, so mixed calls fill one array.
     */
    @Override
    public void setValue(double d) {
        if (context.isGloballyEnabled) {
            synchronized (packetLock) {
                if (currentPacketArray == null) {
                    PacketPool pool = this.pool;
                    if (pool == null) {
                        synchronized (lock) {
                            pool = this.pool;
                            if (pool == null) {
                                pool = new PacketPool(context.isDebug);
                                this.pool = pool;
                            }
                        }
                    }
                    currentPacketArray = pool.obtainTracePacketArray();
                }
                TracePacket tracePacket = null;
                if (currentPacketArray == null) {
                    context.sink.onDroppedTraceEvent();
                } else {
                    TracePacket[] tracePacketArray = currentPacketArray.packets;
                    int n = currentPacketArray.fillCount;
                    tracePacket = tracePacketArray[n];
                }
                if (tracePacket != null) {
                    TracePacket tracePacket2;
                    tracePacket2 = tracePacket;
                    long l = this.uuid;
                    tracePacket2.type = 4;
                    tracePacket2.trackUuid = l;
                    tracePacket2.timestamp = SystemClock.elapsedRealtimeNanos();
                    tracePacket2.counterDoubleValue = d;
                }
                // Only a packet that was actually written advances the fill count; a dropped event
                // leaves the batch unchanged.
                if (tracePacket != null && currentPacketArray != null) {
                    PacketBatch packetBatch;
                    int n = 0;
                    packetBatch = currentPacketArray;
                    TracePacket[] tracePacketArray = packetBatch.packets;
                    if (tracePacketArray != null) {
                        n = tracePacketArray.length;
                    }
                    int n2 = packetBatch.fillCount;
                    packetBatch.fillCount = n2 + 1;
                    n2 = packetBatch.fillCount;
                    // With a 3-slot array, fillCount goes 0 to 1, 2, 3 over three calls; only the
                    // third reaches the length, so that batch is enqueued and replaced while the
                    // first two only fill.
                    if (n2 == n) {
                        context.sink.enqueue(packetBatch);
                        PacketPool pool = this.pool;
                        if (pool == null) {
                            synchronized (this.lock) {
                                pool = this.pool;
                                if (pool == null) {
                                    pool = new PacketPool(context.isDebug);
                                    this.pool = pool;
                                }
                            }
                        }
                        currentPacketArray = pool.obtainTracePacketArray();
                    }
                }
            }
        }
    }

    /**
     * Same flow as the double overload, but the value is stored in counterLongValue.
     */
    @Override
    public void setValue(long l) {
        if (context.isGloballyEnabled) {
            synchronized (packetLock) {
                if (currentPacketArray == null) {
                    PacketPool pool = this.pool;
                    if (pool == null) {
                        synchronized (lock) {
                            pool = this.pool;
                            if (pool == null) {
                                pool = new PacketPool(context.isDebug);
                                this.pool = pool;
                            }
                        }
                    }
                    currentPacketArray = pool.obtainTracePacketArray();
                }
                TracePacket tracePacket = null;
                if (currentPacketArray == null) {
                    context.sink.onDroppedTraceEvent();
                } else {
                    TracePacket[] tracePacketArray = currentPacketArray.packets;
                    int n = currentPacketArray.fillCount;
                    tracePacket = tracePacketArray[n];
                }
                if (tracePacket != null) {
                    TracePacket tracePacket2;
                    tracePacket2 = tracePacket;
                    long l2 = this.uuid;
                    tracePacket2.type = 4;
                    tracePacket2.trackUuid = l2;
                    tracePacket2.timestamp = SystemClock.elapsedRealtimeNanos();
                    tracePacket2.counterLongValue = l;
                }
                if (tracePacket != null && currentPacketArray != null) {
                    PacketBatch packetBatch;
                    int n = 0;
                    packetBatch = currentPacketArray;
                    TracePacket[] tracePacketArray = packetBatch.packets;
                    if (tracePacketArray != null) {
                        n = tracePacketArray.length;
                    }
                    int n2 = packetBatch.fillCount;
                    packetBatch.fillCount = n2 + 1;
                    n2 = packetBatch.fillCount;
                    // A batch is enqueued exactly when its last slot has been filled.
                    if (n2 == n) {
                        context.sink.enqueue(packetBatch);
                        PacketPool pool = this.pool;
                        if (pool == null) {
                            synchronized (this.lock) {
                                pool = this.pool;
                                if (pool == null) {
                                    pool = new PacketPool(context.isDebug);
                                    this.pool = pool;
                                }
                            }
                        }
                        currentPacketArray = pool.obtainTracePacketArray();
                    }
                }
            }
        }
    }
}
