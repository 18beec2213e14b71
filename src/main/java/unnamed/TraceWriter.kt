/*
 * Batches trace packets into pooled arrays and passes full batches to the context's sink. A caller
 * takes the next free packet with obtainTraceEvent, fills it, then commits it with
 * dispatchTraceEvent. That call advances fillCount and enqueues the batch when it is full or when
 * an immediate send is requested, then starts a fresh array from the pool. flush sends a partly
 * filled batch early, and resetTraceEvents clears the filled packets. The pool is created lazily
 * under a lock and shared by all these paths.
 */
package unnamed

internal abstract class TraceWriter(
    internal val context: TraceContext,
    val uuid: Long,
) : AutoCloseable {
    @Volatile
    protected var currentPacketArray: PacketBatch? = null

    @Volatile
    internal var pool: PacketPool? = null

    private val lock = Any()

    internal fun flush() {
        currentPacketArray?.let {
            context.sink.enqueue(it)
            // A new array replaces the enqueued one so later events are not written into a batch
            // already handed to the sink.
            currentPacketArray = protoPool().obtainTracePacketArray()
        }
    }

    /**
     * overrideLastEvent forces the batch to be enqueued at once, even if only this one packet is
     * in it.
     */
    fun enqueueSingleUnmodifiedEvent() {
        val event = obtainTraceEvent()
        dispatchTraceEvent(event, overrideLastEvent = true)
    }

    internal fun dispatchTraceEvent(
        event: TracePacket?,
        overrideLastEvent: Boolean = false,
    ) {
        // A null event, which is dropped in obtainTraceEvent, changes nothing. For example, with
        // capacity 4 and fillCount 3, committing makes fillCount 4, which equals capacity, so the
        // batch is enqueued.
        event?.let { delta ->
            currentPacketArray?.let { packetArray ->
                val capacity = currentPacketArray?.packets?.size
                packetArray.apply {
                    fillCount++
                    if (fillCount == capacity || overrideLastEvent) {
                        context.sink.enqueue(packetArray)
                        currentPacketArray = protoPool().obtainTracePacketArray()
                    }
                }
            }
        }
    }

    internal fun obtainTraceEvent(): TracePacket? {
        if (currentPacketArray == null) {
            currentPacketArray =
                protoPool().obtainTracePacketArray()
        }
        val packet = currentPacketArray
        // This is reached only when the pool yields no array; the sink is told of the drop and the
        // caller gets null.
        if (packet == null) {
            context.sink.onDroppedTraceEvent()
            return null
        }

        // The slot at fillCount is the next unused packet; it counts as filled only once
        // dispatchTraceEvent runs.
        return packet.packets[packet.fillCount]
    }

    override fun close() {
    }

    /**
     * The lock-free volatile read handles the common case once the pool exists; the lock is taken
     * only when the pool is still null.
     */
    internal fun protoPool(): PacketPool =
        pool ?: synchronized(lock) {
            // Re-check under the lock in case another thread created the pool meanwhile.
            pool ?: PacketPool(context.isDebug).also { pool = it }
        }

    fun resetTraceEvents() {
        currentPacketArray?.let { array ->
            for (i in 0 until array.fillCount) {
                array.packets[i].reset()
            }
        }
        currentPacketArray?.fillCount = 0
    }
}
