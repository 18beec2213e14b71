package com.naver.gfpsdk.internal

import com.naver.gfpsdk.GfpAdDebugger
import unnamed.AdCallEvent
import unnamed.AdLoadInfo
import unnamed.DebuggerEvent
import unnamed.DebuggerEventHub
import unnamed.LayoutCaptureEvent
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

/**
 * Pure In-Memory Log Store
 *
 *  Thread-Safe collection
 *  Memory-Based (No file I/O)
 *  Automatic size limitation
 */
object DebugLogStore {
    /**
     * Capacity caps keep memory bounded; past them the oldest entries are polled off first.
     */
    private const val MAX_EVENTS = 1000
    private const val MAX_REQUESTS_PER_KEY = 500
    private const val MAX_RESPONSES_PER_KEY = 200
    /**
     * Upper bound on distinct keys tracked in keyOrder; exceeding it drops every log of the oldest
     * key.
     */
    private const val MAX_KEYS = 100

    // Thread-Safe collections
    private val recentEvents = ConcurrentLinkedQueue<DebuggerEvent>()
    /**
     * Written by refreshCachedEvents and read from other threads, so the reference must be
     * volatile to be seen at once.
     */
    @Volatile
    private var cachedEvents: List<DebuggerEvent> = emptyList()
    private val requestLogs = ConcurrentHashMap<String, ConcurrentLinkedQueue<AdCallEvent>>()
    private val responseLogs = ConcurrentHashMap<String, ConcurrentLinkedQueue<LayoutCaptureEvent>>()
    private val sequenceCounters = ConcurrentHashMap<String, AtomicInteger>()
    private val keyOrder = ConcurrentLinkedQueue<String>()
    private val customValues = ConcurrentHashMap<String, String>()
    private val sessionInfos = ConcurrentHashMap<String, AdLoadInfo>()

    /**
     * A single worker thread runs queued writes in submission order, which is what flushAsync and
     * awaitFlush rely on.
     */
    private val logExecutor = Executors.newSingleThreadExecutor { r ->
        Thread(r, "GfpAdDebugger-Logger").apply {
            // Daemon so pending log work never keeps the process alive.
            isDaemon = true
            priority = Thread.MIN_PRIORITY
        }
    }

    // Immutable Snapshot
    @Volatile private var snapshotRequests: List<AdCallEvent> = emptyList()
    @Volatile private var snapshotEvents: List<DebuggerEvent> = emptyList()
    @Volatile private var snapshotResponses: List<LayoutCaptureEvent> = emptyList()
    @Volatile private var sessionId: String? = null

    /**
     * Sets the snapshot
     */
    fun setSnapshot(
        requests: List<AdCallEvent>,
        events: List<DebuggerEvent>,
        responses: List<LayoutCaptureEvent>,
        sessionId: String
    ) {
        this.snapshotRequests = requests
        this.snapshotEvents = events
        this.snapshotResponses = responses
        // sessionId is written last because hasSnapshot keys off it; the three lists are already
        // set when readers see it as non-null.
        this.sessionId = sessionId
    }

    /**
     * Clears the snapshot
     */
    fun clearSnapshots() {
        snapshotRequests = emptyList()
        snapshotEvents = emptyList()
        snapshotResponses = emptyList()
        sessionId = null
    }

    /**
     * Next sequence number for the key
     */
    private fun nextSequenceNumber(key: String): Int {
        // putIfAbsent keeps one counter per key even when two threads race; the loser's fresh
        // counter is discarded.
        val counter = AtomicInteger(0)
        // Numbers start at 0 per key, so the first three events of a key get 0, 1, 2.
        return (sequenceCounters.putIfAbsent(key, counter) ?: counter).getAndIncrement()
    }

    /**
     * Queues a task behind all pending log writes
     */
    internal fun flushAsync() {
        logExecutor.execute {
            // no-op: runs after all previously queued tasks on the single-thread executor
        }
    }

    fun getSessionInfo(key: String): AdLoadInfo? = sessionInfos[key]

    /**
     * Records an event for the key with the key's next sequence number
     */
    fun logEvent(
        key: String,
        type: AdEventType,
        errorDetails: String?,
        isError: Boolean = false,
        description: () -> String
    ) {
        // The timestamp and sequence are taken on the caller thread, so order reflects call order,
        // not executor order.
        if (!GfpAdDebugger.isEnabled()) return
        val timestamp = System.currentTimeMillis()
        val seq = nextSequenceNumber(key)

        // The description lambda is not run here; it is evaluated later on the log thread.
        enqueueEvent(
            key = key,
            timestamp = timestamp,
            type = type,
            description = description,
            errorDetails = errorDetails,
            isError = isError,
            seq = seq
        )
    }

    /**
     * Adds the event on the log executor
     */
    private fun enqueueEvent(
        key: String,
        timestamp: Long,
        type: AdEventType,
        description: () -> String,
        errorDetails: String?,
        isError: Boolean,
        seq: Int
    ) {
        // Checked again so nothing is queued if the debugger was disabled in between.
        if (!GfpAdDebugger.isEnabled()) return
        logExecutor.execute {
            buildAndAddRequest(description, key, timestamp, type, errorDetails, isError, seq)
        }
    }

    /**
     * Builds and adds a request
     */
    private fun buildAndAddRequest(
        description: () -> String,
        key: String,
        timestamp: Long,
        type: AdEventType,
        errorDetails: String?,
        isError: Boolean,
        seq: Int
    ) {
        // The lambda may throw; catching here keeps one bad entry from killing the worker task.
        try {
            val descriptionText = description()
            addRequest(AdCallEvent(key, timestamp, type, descriptionText, errorDetails, isError, seq))
        } catch (e: Exception) {
            // Failures while building a log entry are ignored
        }
    }

    /**
     * Adds a general event asynchronously
     */
    internal fun logAsync(
        timestamp: Long,
        state: InitializeState,
        message: () -> String,
        isError: Boolean = false
    ) {
        logExecutor.execute {
            buildAndAddEvent(message, timestamp, state, isError)
        }
    }

    /**
     * Builds and adds an event
     */
    private fun buildAndAddEvent(
        message: () -> String,
        timestamp: Long,
        state: InitializeState,
        isError: Boolean
    ) {
        try {
            val messageText = message()
            val event = DebuggerEvent(timestamp, state, messageText, isError)
            // Events are trimmed right after adding, so recentEvents holds at most MAX_EVENTS once
            // trimming finishes.
            recentEvents.add(event)
            trimEvents()

            // The hub receives the event even if it is immediately trimmed from recentEvents.
            DebuggerEventHub.append(event)
        } catch (e: Exception) {
            // Failures while building a log entry are ignored
        }
    }

    /**
     * Adds an event
     */
    fun addEvent(event: DebuggerEvent) {
        if (!GfpAdDebugger.isEnabled()) return
        // Unlike logAsync, this adds on the calling thread and does not forward to
        // DebuggerEventHub.
        recentEvents.add(event)
        trimEvents()
    }

    /**
     * Adds a request
     */
    fun addRequest(request: AdCallEvent) {
        if (!GfpAdDebugger.isEnabled()) return
        val newLogs = ConcurrentLinkedQueue<AdCallEvent>()
        // putIfAbsent decides which caller created the queue, so a key is appended to keyOrder
        // only once.
        val existingLogs = requestLogs.putIfAbsent(request.key, newLogs)
        val isNewKey = existingLogs == null
        val logs = existingLogs ?: newLogs
        logs.add(request)
        if (isNewKey) {
            keyOrder.add(request.key)
            trimKeys()
        }
        trimRequestQueue(logs)
    }

    /**
     * Adds a response
     */
    fun addResponse(response: LayoutCaptureEvent) {
        if (!GfpAdDebugger.isEnabled()) return
        val newLogs = ConcurrentLinkedQueue<LayoutCaptureEvent>()
        val existingLogs = responseLogs.putIfAbsent(response.key, newLogs)
        val isNewKey = existingLogs == null
        val logs = existingLogs ?: newLogs
        logs.add(response)
        // A key already tracked through requests is not added to keyOrder a second time.
        if (isNewKey && !requestLogs.containsKey(response.key)) {
            keyOrder.add(response.key)
            trimKeys()
        }
        trimResponseQueue(logs)
    }

    /**
     * Stores session info
     */
    fun putSessionInfo(key: String, info: AdLoadInfo) {
        if (!GfpAdDebugger.isEnabled()) return
        sessionInfos[key] = info
    }

    /**
     * Stores a custom value
     */
    fun putCustomValue(key: String, value: String) {
        if (!GfpAdDebugger.isEnabled()) return
        customValues[key] = value
    }

    /**
     * Stored requests for the key (lock-free)
     */
    private fun getStoredRequests(key: String): List<AdCallEvent> {
        return requestLogs[key]?.toList() ?: emptyList()
    }

    private fun getRequests(key: String): List<AdCallEvent> {
        // When a snapshot is set, reads come from the frozen lists instead of live logs.
        return if (hasSnapshot()) snapshotRequests.filter { it.key == key }
        else getStoredRequests(key)
    }

    /**
     * Stored responses for the key (lock-free)
     */
    private fun getStoredResponses(key: String): List<LayoutCaptureEvent> {
        return responseLogs[key]?.toList() ?: emptyList()
    }

    private fun getResponses(key: String): List<LayoutCaptureEvent> {
        return if (hasSnapshot()) snapshotResponses.filter { it.key == key }
        else getStoredResponses(key)
    }

    /**
     * Waits up to 5 seconds for all pending async writes
     */
    @JvmStatic
    fun awaitFlush() {
        awaitFlushWithTimeout(5000)
    }
    
    /**
     * Waits for all pending async writes with the given timeout
     * @param timeoutMs timeout in milliseconds
     */
    @JvmStatic
    fun awaitFlushWithTimeout(timeoutMs: Long) {
        try {
            val latch = CountDownLatch(1)
            logExecutor.execute { latch.countDown() }
            // Waits until every task queued before this marker has run, or until the timeout; it
            // returns silently on timeout.
            latch.await(timeoutMs, TimeUnit.MILLISECONDS)
        } catch (e: InterruptedException) {
            // Restores the interrupt flag so callers can still see the interruption.
            Thread.currentThread().interrupt()
        }
    }

    /**
     * Refreshes the cached events from the event hub
     */
    fun refreshCachedEvents() {
        cachedEvents = DebuggerEventHub.snapshot()
    }

    fun getCachedEvents(): List<DebuggerEvent> = cachedEvents

    /**
     * All events
     */
    private fun getAllEvents(): List<DebuggerEvent> {
        return recentEvents.toList()
    }

    /**
     * All requests
     */
    private fun getAllRequests(): List<AdCallEvent> = requestLogs.values.flatMap { it.toList() }

    /**
     * Snapshot or all requests
     */
    fun getRequestsSnapshotOrAll(): List<AdCallEvent> = if (hasSnapshot()) snapshotRequests else getAllRequests()

    /**
     * Snapshot or all events
     */
    fun getEventsSnapshotOrAll(): List<DebuggerEvent> = if (hasSnapshot()) snapshotEvents else getAllEvents()

    /**
     * Snapshot or all responses
     */
    fun getResponsesSnapshotOrAll(): List<LayoutCaptureEvent> = if (hasSnapshot()) snapshotResponses else getAllResponses()

    /**
     * Snapshot session ID
     */
    fun getSessionId(): String? = sessionId

    /**
     * All custom values
     */
    fun getCustomValues(): Map<String, String> = customValues.toMap()

    /**
     * All responses
     */
    private fun getAllResponses(): List<LayoutCaptureEvent> = responseLogs.values.flatMap { it.toList() }

    /**
     * Whether a snapshot is set
     */
    private fun hasSnapshot(): Boolean = sessionId != null

    /**
     * Limits the size of the event list
     */
    private fun trimEvents() {
        // size on ConcurrentLinkedQueue walks the whole queue, so each loop check is linear in
        // length.
        while (recentEvents.size > MAX_EVENTS) {
            recentEvents.poll()
        }
    }

    private fun trimResponseQueue(queue: ConcurrentLinkedQueue<LayoutCaptureEvent>) {
        while (queue.size > MAX_RESPONSES_PER_KEY) queue.poll()
    }

    private fun trimRequestQueue(queue: ConcurrentLinkedQueue<AdCallEvent>) {
        while (queue.size > MAX_REQUESTS_PER_KEY) queue.poll()
    }

    /**
     * Keeps at most MAX_KEYS keys, dropping the data of the oldest ones
     */
    private fun trimKeys() {
        while (keyOrder.size > MAX_KEYS) {
            // break guards against another thread emptying the queue between the size check and
            // poll.
            val oldestKey = keyOrder.poll() ?: break
            requestLogs.remove(oldestKey)
            responseLogs.remove(oldestKey)
            sequenceCounters.remove(oldestKey)
            customValues.remove(oldestKey)
            val predicate: (String) -> Boolean = { it == oldestKey }
            // Also removes custom values whose value equals the dropped key, besides the entry
            // under that key.
            customValues.values.removeAll(predicate)
        }
    }

    /**
     * Clears all stored logs
     */
    fun clearAll() {
        recentEvents.clear()
        requestLogs.clear()
        responseLogs.clear()
        sequenceCounters.clear()
        customValues.clear()
        // Snapshot fields are not touched here; clearSnapshots resets them.
        sessionInfos.clear()
        keyOrder.clear()
        cachedEvents = emptyList()
    }

    fun resetAll() {
        clearAll()
    }

    @JvmStatic
    fun clear() {
        clearAll()
    }
}
