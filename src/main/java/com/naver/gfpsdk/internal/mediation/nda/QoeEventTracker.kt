/*
 * Sends periodic QoE log events for an ad video to the host and path in QoeTrackingInfo. The
 * events are paced by a queue of intervals in seconds taken from the tracking info's time table.
 * Playback callbacks write the playhead into atomic fields on the caller's thread. A background
 * HandlerThread runs the update loop and performs the HTTP POSTs. startTracking must be called to
 * create that thread and start the loop, and without a non-empty time table it destroys the
 * tracker instead. Each event covers the media span from the previously logged position to the
 * current one.
 */
package com.naver.gfpsdk.internal.mediation.nda

import android.os.Handler
import android.os.HandlerThread
import android.os.Process
import android.util.Base64
import com.naver.ads.NasLogger
import com.naver.ads.collect.CircularFifoQueue
import com.naver.ads.network.raw.HttpHeaders
import com.naver.ads.network.raw.HttpMethod
import com.naver.ads.network.raw.HttpRequestProperties
import com.naver.ads.network.raw.HttpUrlBuilder
import com.naver.gfpsdk.internal.CallerFactory
import com.naver.gfpsdk.internal.InternalGfpSdk
import com.naver.gfpsdk.mediation.QoeTrackingInfo
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONArray
import org.json.JSONObject
import unnamed.AdProgress
import unnamed.AppForegroundMonitor
import unnamed.BackgroundListener
import unnamed.UserAgentProvider
import unnamed.Validate
import unnamed.ValueSpec

/**
 * duration is sent unchanged as the media length of every event.
 */
internal class QoeEventTracker(
    internal val trackingInfo: QoeTrackingInfo,
    private val duration: Long
) {
    /** 로깅 순서를 보장하기 위한 시퀀스 카운터입니다. */
    private var logSeqCounter = AtomicInteger(0)

    /** 트래커 생성 시간을 나타냅니다. */
    private val startTimeMillis = System.currentTimeMillis()

    /** 현재 미디어 재생/정지 여부를 저장합니다. */
    internal var paused = AtomicBoolean(false)

    /** 앱의 백그라운드 여부를 저장합니다. */
    private var inBackground = AtomicBoolean(AppForegroundMonitor.isInBackground)

    /** QoE 이벤트 전송 핸들러입니다. */
    internal var handler: Handler? = null

    /** 실제 미디어 재생 시간을 저장합니다. */
    internal var mediaTimeMillis = AtomicLong(0L)

    /** 이벤트 전송 간격을 저장합니다. */
    internal var updateIntervalSeconds = AtomicInteger(0)

    /** 마지막으로 관찰된 재생 위치를 기록합니다. */
    internal var lastPositionMillis = AtomicLong(0L)

    /** 트래킹 ID로 사용되는 고유 ID입니다. */
    private var sessionId = generateSessionId()

    /** 앱의 활성 상태를 추적하는 listener 입니다. */
    private val lifecycleListener = BackgroundListener(::onBackgroundChanged)

    /** 이벤트 전송 간격을 위한 타임 큐입니다. */
    internal val timeTable = trackingInfo.timeTable.takeIf { it.isNotEmpty() }
        ?.let { CircularFifoQueue(it) }

    /** 주기적으로 QoE 이벤트를 생성하고 전송하는 update 처리를 위한 Runnable입니다. */
    internal val updateRunnable = Runnable {
        // The same Runnable instance is both posted and removed, so removeCallbacks in stopUpdates
        // and destroy cancels exactly the pending update.
        runUpdate()
    }

    init {
        NasLogger.i(TAG, "created")
    }

    /**
     * QoE 트래킹을 시작합니다.
     */
    internal fun startTracking() {
        NasLogger.i(TAG, "startTracking")
        // paused is cleared only here, so logging after trackingPause resumes only once
        // startTracking is called again.
        inBackground.set(false)
        paused.set(false)
        // Removing before adding keeps the listener registered once, even when startTracking is
        // called repeatedly.
        AppForegroundMonitor.removeCallback(lifecycleListener)
        AppForegroundMonitor.addCallback(lifecycleListener)

        // timeTable is fixed at construction, so a tracker without one takes this path on every
        // call.
        if (timeTable == null) {
            NasLogger.w(TAG, "Empty QoE policy, will not start tracking")
            destroy()
            return
        }
        // A non-null handler means a thread already exists, so a repeated call starts neither a
        // second thread nor a second update chain. The first scheduleUpdate sees
        // updateIntervalSeconds at 0, so the first runUpdate fires at once.
        if (handler == null) {
            val handlerThread = HandlerThread("QoeEventTracker", Process.THREAD_PRIORITY_BACKGROUND)
            handlerThread.start()
            handler = Handler(handlerThread.looper)
            scheduleUpdate()
        }
    }

    /**
     * QoE 이벤트를 전송합니다.(최종 로깅)
     */
    internal fun trackingComplete() {
        NasLogger.i(TAG, "trackingCompleteEvent")
        // Logs the span up to the latest playhead position without touching the paused flag or the
        // schedule.
        postLogEvent(
            lastPositionMillis.get(), logSeqCounter.getAndIncrement(),
            mediaTimeMillis.get(), duration
        )
    }

    /**
     * QoE 이벤트를 전송합니다.(일시정지 이벤트 로깅)
     */
    internal fun trackingPause() {
        NasLogger.i(TAG, "trackingPauseEvent")
        postLogEvent(
            lastPositionMillis.get(), logSeqCounter.getAndIncrement(),
            mediaTimeMillis.get(), duration
        )
        // paused is set after posting, so this pause event is still sent. Later runUpdate calls
        // skip logging but keep rescheduling.
        paused.set(true)
    }

    /**
     * 비디오의 진행 상태를 업데이트합니다.
     */
    fun onVideoProgress(videoProgressUpdate: AdProgress) {
        // Negative positions are ignored, so lastPositionMillis keeps the last non-negative
        // playhead.
        videoProgressUpdate.currentTimeMillis.takeIf { it >= 0L }
            ?.also { lastPositionMillis.set(it) }
    }

    /**
     * 비디오 시킹 시 시간을 재설정하고 카운트를 초기화합니다.
     * @param positionMillis 시킹할 포지션
     */
    fun onSeek(positionMillis: Long) {
        // Only a seek to within the first 50 ms counts as a restart. Sequence, media time and
        // interval go back to zero and a new session id is drawn, while startTimeMillis is kept.
        // Seeks to later positions change nothing here.
        if (positionMillis < SEEK_THRESHOLD_MILLIS) {
            logSeqCounter.set(0)
            lastPositionMillis.set(positionMillis)
            sessionId = generateSessionId()
            mediaTimeMillis.set(0)
            updateIntervalSeconds.set(0)
            // The original time table is added to the queue again so interval pacing starts over.
            // The runnable that is already pending is not rescheduled.
            trackingInfo.timeTable.takeIf { it.isNotEmpty() }?.also {
                timeTable?.addAll(it)
            }
        }
    }

    /**
     * 애플리케이션 백그라운드 상태 변화에 따라 이벤트 업데이트를 처리합니다.
     */
    private fun onBackgroundChanged(backgroundState: Boolean) {
        // getAndSet returns the previous state, so only real transitions act. Returning to the
        // foreground posts a full interval, not the remainder of the cancelled one.
        if (inBackground.getAndSet(backgroundState) != backgroundState) {
            if (backgroundState) {
                stopUpdates()
            } else {
                scheduleUpdate()
            }
        }
    }

    /**
     * 마지막으로 주어진 타임 테이블에 따라 이벤트를 업데이트 합니다.
     */
    private fun runUpdate() {
        // The position at which this run is due: the interval just waited plus the last logged
        // position. It is computed before polling, so it uses the interval of the delay that led
        // to this run.
        val timeMillis =
            updateIntervalSeconds.get() * ONE_SECOND_MILLIS + mediaTimeMillis.get()

        // Example with time table [3, 5]. First run: timeMillis is 0, the poll sets the interval
        // to 3, and 0 + 50 > 0 sends an event, with the next run 3 s later. Second run: timeMillis
        // is 3000. A playhead at 2980 gives 3030 > 3000 and logs, while a stalled playhead at 1000
        // gives 1050 and skips. Once the queue is empty, the last interval is reused.
        timeTable?.takeIf { it.isNotEmpty() }?.also {
            it.poll()?.also { time -> updateIntervalSeconds.set(time) }
        }
        // The playhead must have reached within 50 ms of the due position, so stalled or paused
        // playback sends nothing.
        if (!paused.get() && lastPositionMillis.get() + SEEK_THRESHOLD_MILLIS > timeMillis) {
            postLogEvent(
                lastPositionMillis.get(), logSeqCounter.getAndIncrement(),
                mediaTimeMillis.get(), duration
            )
        }
        // Rescheduling is unconditional, so the loop runs until stopUpdates or destroy removes the
        // runnable.
        scheduleUpdate()
    }

    /**
     * @param currentTimeMillis 미디어 재생/정지 위치
     * @param lastLogSeq 로그 시퀀스
     * @param lastLogStartMediaTimeMillis 생성된 로그 시작 시각
     * @param durationMillis 재생 시간
     * QoE 이벤트를 게시합니다.
     */
    private fun postLogEvent(
        currentTimeMillis: Long,
        lastLogSeq: Int,
        lastLogStartMediaTimeMillis: Long,
        durationMillis: Long
    ) {
        // Callers pass the old mediaTimeMillis as the span start, and it is then set to this
        // event's end on the caller's thread. So the next event starts where this one ends, even
        // before the send runs.
        mediaTimeMillis.set(currentTimeMillis)
        // With a null handler (before startTracking or after destroy), media time still advances
        // but the event is dropped.
        handler?.post {
            sendQoeEvent(
                currentTimeMillis, lastLogSeq,
                lastLogStartMediaTimeMillis, durationMillis
            )
        }
    }

    /**
     * QoE 이벤트를 전송합니다.
     * @param currentTimeMillis 미디어 재생/정지 위치
     * @param lastLogSeq 로그 시퀀스
     * @param lastLogStartMediaTimeMillis 생성된 로그 시작 시각
     * @param durationMillis 재생 시간
     */
    private fun sendQoeEvent(
        currentTimeMillis: Long,
        lastLogSeq: Int,
        lastLogStartMediaTimeMillis: Long,
        durationMillis: Long
    ) {
        // Runs on the handler thread. Any exception while building the request drops the event
        // without a log line.
        runCatching {
            val uri = HttpUrlBuilder
                .from(trackingInfo.hostString)
                .addPathSegments(trackingInfo.path)
                .toUri()
            val headers = HttpHeaders()
                .apply {
                    put("Content-Type", CONTENT_TYPE_JSON)
                    // No Cookie header is sent when neither cookie source yields a value.
                    getCookie()?.also { put("Cookie", it) }
                }
            HttpRequestProperties.Builder()
                .method(HttpMethod.POST)
                .uri(Validate.checkNotNull(uri))
                .headers(headers)
                .body(
                    buildEventJson(
                        currentTimeMillis, lastLogSeq,
                        lastLogStartMediaTimeMillis, durationMillis
                    )
                )
                .build()
        }.onSuccess {
            // Errors from execute are swallowed too, and the debug line is written only after
            // execute returns.
            runCatching {
                CallerFactory.createPropertiesCaller(it)
                    .execute()
                NasLogger.d(
                    TAG,
                    "Tried to send a QoE Event " +
                            "(current: $currentTimeMillis, log seq: $lastLogSeq, " +
                            "last log send time: $lastLogStartMediaTimeMillis, " +
                            "duration: $durationMillis)"
                )
            }
        }
    }

    /**
     * QoE 이벤트를 위한 JSON 객체를 생성합니다.
     * @param currentTimeMillis 미디어 재생/정지 위치
     * @param lastLogSeq 로그 시퀀스
     * @param lastLogStartMediaTimeMillis 생성된 로그 시작 시각
     * @param durationMillis 재생 시간
     *
     * @return 생성한 JSON string
     */
    private fun buildEventJson(
        currentTimeMillis: Long,
        lastLogSeq: Int,
        lastLogStartMediaTimeMillis: Long,
        durationMillis: Long
    ): String {
        // The payload wraps a single event object in the ld array.
        val eventData = JSONArray().apply {
            put(
                JSONObject().apply {
                    put(LOG_INFO_KEY, JSONObject().apply {
                        // The same sequence number fills both lo and mlo.
                        put(LOG_SEQ_KEY, lastLogSeq)
                        // lst and tidgt both carry the tracker's creation time, which onSeek keeps
                        // even though it replaces the session id.
                        put(LOG_START_TIME_KEY, startTimeMillis)
                        put(LOG_END_TIME_KEY, System.currentTimeMillis())
                        put(MEDIA_LOG_SEQ_KEY, lastLogSeq)
                        // mst and met bound the logged media span, from the previously logged
                        // position to the current one.
                        put(MEDIA_START_TIME_KEY, lastLogStartMediaTimeMillis)
                        put(MEDIA_END_TIME_KEY, currentTimeMillis)
                    })
                    put(TRACKING_INFO_KEY, JSONObject().apply {
                        put(TRACKING_ID_KEY, sessionId)
                        put(SERVICE_ID_KEY, trackingInfo.serviceId)
                        put(OWNER_SERVICE_ID_KEY, trackingInfo.ownerServiceId)
                        put(TRACKING_ID_GENERATED_TIME_KEY, startTimeMillis)
                    })
                    put(MEDIA_INFO_KEY, JSONObject().apply {
                        put(MEDIA_TYPE_KEY, MEDIA_TYPE_AD)
                        put("adt", AD_TYPE_OUTSTREAM)
                        put(MEDIA_LENGTH_KEY, durationMillis)
                        put(CREATIVE_ID_KEY, trackingInfo.creativeId)
                        put(LOOPED_KEY, false)
                    })
                    put(PLAYER_INFO_KEY, JSONObject().apply {
                        put(PLAYER_TYPE_KEY, PLAYER_TYPE_GLAD_AND)
                        put(PLAYER_VERSION_KEY, InternalGfpSdk.sdkProperties.sdkVersion)
                        // Falls back to the process-wide sessionUuid if reading the ValueSpec
                        // throws.
                        put(PLAYER_ID_KEY, internalUuidParam.runCatching { value }.getOrDefault(sessionUuid))
                    })
                    put(CLIENT_INFO_KEY, JSONObject().apply {
                        put(CLIENT_ID_KEY, trackingInfo.clientId)
                        put(USER_AGENT_KEY, UserAgentProvider.userAgent)
                        put(APP_ID_KEY, trackingInfo.appId)
                        put(APP_VERSION_KEY, UserAgentProvider.applicationProperties.version)
                        put(VIEWER_INFO_KEY, trackingInfo.viewerInfo)
                    })
                    put(CATEGORY_INFO_KEY, JSONObject().apply {
                        // The ci object is always present, but it holds scc only when the category
                        // list is non-empty.
                        trackingInfo.serviceCategoryCode.takeIf { it?.isNotEmpty() == true }
                            ?.also { scc ->
                                put(SERVICE_CATEGORY_CODE_KEY, JSONArray().apply {
                                    scc.forEach { errCode -> put(errCode) }
                                })
                            }
                    })
                    // org.json's put removes the key for a null value, so cai is omitted when
                    // neither the entry point nor the stms id is non-blank.
                    put(ADDITIONAL_INFO_KEY, JSONObject().apply {
                        trackingInfo.entryPoint?.takeIf { it.isNotBlank() }?.also { ep ->
                            put(ENTRY_POINT_KEY, ep)
                        }
                        trackingInfo.stmsId?.takeIf { it.isNotBlank() }?.also { sti ->
                            put(STMS_ID_KEY, sti)
                        }
                    }.takeIf { it.length() > 0 })
                }
            )
        }

        // Top level: ltt is the current time, lv is the protocol version 1, lsv is the SDK
        // version, and ld is the event array. The whole object is serialized as the request body.
        return JSONObject().apply {
            put(LOG_TIMESTAMP_KEY, System.currentTimeMillis())
            put(LOG_VERSION_KEY, PROTOCOL_VERSION)
            put(LOG_SDK_VERSION_KEY, InternalGfpSdk.sdkProperties.sdkVersion)
            put(LOG_DATA_KEY, eventData)
        }.toString()
    }

    /**
     * QoE 이벤트를 위한 쿠키를 반환 합니다.
     * @return QoE 이벤트를 위한 쿠키
     */
    private fun getCookie(): String? {
        // A null or blank cookie on the tracking info falls back to the current user properties'
        // cookie, which may itself be null.
        return trackingInfo.cookieString
            .takeUnless { it.isNullOrBlank() }
            ?: InternalGfpSdk.getCurrentUserProperties().cookieString
    }

    /**
     * 모든 리소스를 해제합니다.
     */
    fun destroy() {
        NasLogger.i(TAG, "destroy")
        handler?.removeCallbacks(updateRunnable)
        // quitSafely still delivers messages that are already due. So an event posted by
        // trackingComplete just before destroy is sent, while the removed update never runs.
        handler?.looper?.quitSafely()
        AppForegroundMonitor.removeCallback(lifecycleListener)
        // Clearing the handler turns later posts into no-ops and lets a later startTracking create
        // a new thread.
        handler = null
    }

    private fun generateSessionId(): String {
        // 16 random bytes encode to 22 URL-safe characters without padding.
        return SecureRandom().run {
            val bytes = ByteArray(16)
            nextBytes(bytes)
            Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        }
    }

    private fun stopUpdates() {
        NasLogger.i(TAG, "stopUpdatePolicyAndSendEvent")
        handler?.removeCallbacks(updateRunnable)
    }

    private fun scheduleUpdate() {
        // The delay is the current interval in seconds times 1000, so an interval of 0 runs at
        // once.
        handler?.postDelayed(updateRunnable, updateIntervalSeconds.get() * ONE_SECOND_MILLIS)
    }

    companion object {
        /**
         * Created once per process and shared by every tracker as the default player id.
         */
        private val sessionUuid = UUID.randomUUID().toString()
        private val internalUuidParam = ValueSpec.of(
            "com.naver.gfpsdk.INTERNAL_UUID_QOE",
            sessionUuid,
            2,
            1
        )
        private const val CONTENT_TYPE_JSON = "application/json; charset=UTF-8"
        private const val LOG_TIMESTAMP_KEY = "ltt"
        private const val LOG_VERSION_KEY = "lv"
        private const val LOG_SDK_VERSION_KEY = "lsv"
        private const val LOG_DATA_KEY = "ld"
        private const val LOG_INFO_KEY = "li"
        private const val LOG_SEQ_KEY = "lo"
        private const val LOG_START_TIME_KEY = "lst"
        private const val LOG_END_TIME_KEY = "let"
        private const val MEDIA_LOG_SEQ_KEY = "mlo"
        private const val MEDIA_START_TIME_KEY = "mst"
        private const val MEDIA_END_TIME_KEY = "met"
        private const val TRACKING_INFO_KEY = "ti"
        private const val TRACKING_ID_KEY = "tid"
        private const val SERVICE_ID_KEY = "sid"
        private const val OWNER_SERVICE_ID_KEY = "osid"
        private const val TRACKING_ID_GENERATED_TIME_KEY = "tidgt"
        private const val MEDIA_INFO_KEY = "mi"
        private const val MEDIA_TYPE_KEY = "mt"
        private const val MEDIA_LENGTH_KEY = "ml"
        private const val CREATIVE_ID_KEY = "mid"
        private const val LOOPED_KEY = "l"
        private const val PLAYER_INFO_KEY = "pi"
        private const val PLAYER_TYPE_KEY = "pt"
        private const val PLAYER_VERSION_KEY = "pv"
        private const val PLAYER_ID_KEY = "pid"
        private const val CLIENT_INFO_KEY = "cli"
        private const val CLIENT_ID_KEY = "cid"
        private const val USER_AGENT_KEY = "ua"
        private const val APP_ID_KEY = "ai"
        private const val APP_VERSION_KEY = "av"
        private const val VIEWER_INFO_KEY = "vi"
        private const val ADDITIONAL_INFO_KEY = "cai"
        private const val ENTRY_POINT_KEY = "ep"
        private const val STMS_ID_KEY = "sti"
        private const val CATEGORY_INFO_KEY = "ci"
        private const val SERVICE_CATEGORY_CODE_KEY = "scc"
        private const val PROTOCOL_VERSION = 1
        private const val MEDIA_TYPE_AD = "AD"
        private const val AD_TYPE_OUTSTREAM = "OUTSTREAM"
        private const val PLAYER_TYPE_GLAD_AND = "glad_and"
        private const val TAG = "m2"
        /**
         * Serves both as the seek-to-start cutoff in onSeek and as the position tolerance in
         * runUpdate.
         */
        private const val SEEK_THRESHOLD_MILLIS = 50L // 시킹 감지 임계값입니다.
        private const val ONE_SECOND_MILLIS = 1000L
    }
}
