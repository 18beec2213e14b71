/*
 * Coroutine context element that opens a trace section on a thread when the coroutine enters it
 * and closes that section when the coroutine leaves. updateThreadContext reads the TraceContext
 * from the coroutine context, marks the current thread as started, and finds or creates that
 * thread's track. It then fills the next packet slot with a type-1 event carrying category, name
 * and flow ids, and dispatches it. restoreThreadContext clears the mark and ends the section on
 * the same track. Both share a per-context started table keyed by thread id and a per-process
 * cache of the two most recent thread tracks.
 */
package unnamed;

import kotlin.Unit;

import android.os.SystemClock;
import android.system.Os;

import java.util.List;
import kotlin.coroutines.CoroutineContext;

public final class TraceEventSection extends TraceContext implements ThreadLocalContextElement {
   public final Tracer2 tracer;
   public String category;
   public String name;
   public final List<Long> flowIds;

   @Override
   public void restoreThreadContext(CoroutineContext var1, Object var2) {
      // Bridges the untyped interface method; the state argument is cast to Unit and not otherwise
      // used.
      this.restoreThreadContext(var1, (Unit)var2);
   }

   @Override
   public Object updateThreadContext(CoroutineContext var1) {
      // Returns Unit every time, so restore gets no per-call state and relies entirely on the
      // TraceContext held in the coroutine context.
      this.updateThreadContextImpl(var1);
      return Unit.INSTANCE;
   }

   public TraceEventSection(Tracer2 var1, String var2, String var3, List<Long> var4) {
      super(var1, var2, var3, var4);
      this.tracer = var1;
      this.category = var2;
      this.name = var3;
      this.flowIds = var4;
   }

   public String getCategory() {
      return this.category;
   }

   public List<Long> getFlowIds() {
      return this.flowIds;
   }

   public String getName() {
      return this.name;
   }

   public Tracer2 getTracer$tracing() {
      return this.tracer;
   }

   public void restoreThreadContext(CoroutineContext var1, Unit var2) {
      // The section ended is that of the TraceContext found under KEY in the coroutine context,
      // which need not be this instance.
      TraceContext var4 = (TraceContext)var1.get(TraceContext.KEY);
      String var3 = "";
      if (var4 != null) {
         var3 = var4.getName();
      }

      if (var4 != null && var3 != null) {
         boolean ended;
         // only the thread that began a section may end it
         synchronized (var4) {
            long id = Thread.currentThread().getId();
            ended = false;
            // Ending only when the mark is 1 turns a second restore, or a restore with no earlier
            // update, into a no-op. Resetting the mark to 0 lets the next update begin a new
            // section.
            if (var4.started.getOrDefault(id, 0) == 1) {
               var4.started.set(id, 0);
               ended = true;
            }
         }

         if (ended) {
            TraceProcess process = var4.getTracer$tracing().process;
            Thread var6 = Thread.currentThread();
            long id = var6.getId();
            TraceTrack track = process.l1ThreadTrack;
            TraceTrack l2ThreadTrack = process.l2ThreadTrack;
            // Checks the most recent track, then the previous one, and asks the process only on a
            // miss. A miss moves l1 into l2 and installs the new track as l1. For example, after
            // threads A then B, l1 is B and l2 is A, so A hits l2 without another lookup.
            if (track == null || track.getId() != id) {
               if (l2ThreadTrack != null && l2ThreadTrack.getId() == id) {
                  track = l2ThreadTrack;
               } else {
                  track = process.getOrCreateThreadTrack(id, Os.gettid(), var6.getName());
                  process.l2ThreadTrack = process.l1ThreadTrack;
                  process.l1ThreadTrack = track;
               }
            }

            track.endSection();
            return;
         }
      }

   }

   public void setCategory(String var1) {
      this.category = var1;
   }

   public void setName(String var1) {
      this.name = var1;
   }

   public void updateThreadContextImpl(CoroutineContext var1) {
      TraceContext var4 = (TraceContext)var1.get(TraceContext.KEY);
      TracePacket var11 = null;
      String var3 = "";
      String var2;
      if (var4 != null) {
         var2 = var4.getCategory();
      } else {
         var2 = null;
      }

      if (var4 != null) {
         var3 = var4.getName();
      }

      // Nothing is traced when there is no TraceContext or when its category or name is null.
      if (var4 != null && var2 != null) {
         if (var3 == null) {
            return;
         }

         boolean began;
         // a section is begun at most once per thread
         synchronized (var4) {
            long id = Thread.currentThread().getId();
            began = false;
            // If the mark is already 1, a repeated update on this thread without a restore emits
            // no second event.
            if (var4.started.getOrDefault(id, 0) == 0) {
               var4.started.set(id, 1);
               began = true;
            }
         }

         if (began) {
            TraceProcess process = var4.getTracer$tracing().process;
            Thread var6 = Thread.currentThread();
            long id = var6.getId();
            TraceTrack var7 = process.l1ThreadTrack;
            TraceTrack l2ThreadTrack = process.l2ThreadTrack;
            if (var7 == null || var7.getId() != id) {
               if (l2ThreadTrack != null && l2ThreadTrack.getId() == id) {
                  var7 = l2ThreadTrack;
               } else {
                  var7 = process.getOrCreateThreadTrack(id, Os.gettid(), var6.getName());
                  process.l2ThreadTrack = process.l1ThreadTrack;
                  process.l1ThreadTrack = var7;
               }
            }

            // Metadata, closeable and token are reset to no-op values first, so the final dispatch
            // uses the no-op metadata unless a packet is filled below.
            EventMetadata var9 = var7.eventMetadataCloseable;
            var9.metadata = NoOpMetadata.INSTANCE;
            var9.closeable = NoOpCloseable.INSTANCE;
            var9.propagationToken = NoOpPropagationToken.INSTANCE;
            if (var7.context.isGloballyEnabled) {
               // Runs once per track. If a preamble packet exists and a batch is open, that
               // batch's fill count is raised by one, the batch is sent to the sink, and it is
               // replaced with a fresh array from the pool.
               if (!var7.preamble) {
                  if (var7.preamblePacket$tracing() != null) {
                     PacketBatch var8 = var7.currentPacketArray;
                     if (var8 != null) {
                        PacketBatch current = var7.currentPacketArray;
                        if (current != null) {
                           TracePacket[] packets = current.packets;
                        }

                        var8.fillCount++;
                        var7.context.sink.enqueue(var8);
                        PacketArrayPool pool = var7.pool;
                        // The pool is created lazily under the track lock and checked again inside
                        // the lock before one is created.
                        if (pool == null) {
                           synchronized (var7.lock) {
                              pool = var7.pool;
                              if (pool == null) {
                                 pool = new PacketArrayPool(var7.context.isDebug);
                                 var7.pool = pool;
                              }
                           }
                        }

                        var7.currentPacketArray = pool.obtainTracePacketArray();
                     }
                  }

                  var7.preamble = true;
               }

               // A track with no open batch gets one from the pool in the same way.
               if (var7.currentPacketArray == null) {
                  PacketArrayPool pool = var7.pool;
                  if (pool == null) {
                     synchronized (var7.lock) {
                        pool = var7.pool;
                        if (pool == null) {
                           pool = new PacketArrayPool(var7.context.isDebug);
                           var7.pool = pool;
                        }
                     }
                  }

                  var7.currentPacketArray = pool.obtainTracePacketArray();
               }

               PacketBatch var12 = var7.currentPacketArray;
               // With still no batch, the sink is told an event was dropped and no packet is
               // written.
               if (var12 == null) {
                  var7.context.sink.onDroppedTraceEvent();
               } else {
                  // The slot at fillCount is the next free packet; fillCount itself is not
                  // advanced here.
                  var11 = var12.packets[var12.fillCount];
               }

               if (var11 != null) {
                  TraceEventScope var13 = var7.traceEventScope;
                  var13.event = var11;
                  // The context becomes both the propagation token and the closeable, and the
                  // event scope wraps the filled packet as the metadata to dispatch.
                  EventMetadata var10 = var7.eventMetadataCloseable;
                  var10.propagationToken = var4;
                  var10.metadata = var13;
                  var11.primaryCategory = var2;
                  long var14 = var7.uuid;
                  List<Long> var15 = var4.getFlowIds();
                  var11.type = 1;
                  var11.trackUuid = var14;
                  // The timestamp comes from elapsedRealtimeNanos, the monotonic clock since boot.
                  var11.timestamp = SystemClock.elapsedRealtimeNanos();
                  var11.flowIds = var15;
                  var11.name = var3;
                  var7.eventMetadataCloseable.closeable = var4;
               }
            }

            var7.eventMetadataCloseable.metadata.dispatchToTraceSink();
            return;
         }
      }

   }
}
