/*
 * Builds one non-linear ad description from a list of resolved VAST creatives by pairing the first
 * ResolvedNonLinear creative with the extension JSON whose targetId equals its id. The of function
 * parses each creative extension value as JSON and keeps those carrying targetId. It reduces each
 * kept extension to a map of targetId, offset and duration, and converts offset and duration from
 * seconds into the millisecond fields. Only NonLinearAdInfoImpl holds the values, while the base
 * class adds deprecated second-based getters and an atomic started flag.
 */
package unnamed

import com.naver.ads.video.vast.ResolvedCreative
import com.naver.ads.video.vast.ResolvedNonLinear
import com.naver.gfpsdk.VastApiFrameworkType
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Information of a VAST non-linear ad, built from resolved creatives and their extensions.
 */
sealed class NonLinearAdInfo {

    /**
     * Id of the resolved non-linear creative.
     */
    abstract val id: String?

    /**
     * API framework type looked up from the creative's apiFramework value.
     */
    abstract val apiFrameworkType: VastApiFrameworkType?

    /**
     * Content of the creative's first static resource.
     */
    abstract val data: String?

    /**
     * URL of the creative's first "creativeView" tracking event.
     */
    abstract val creativeViewUrl: String?

    /**
     * Click-through URL template of the creative.
     */
    abstract val clickThrough: String?

    /**
     * First click tracking URL template of the creative.
     */
    abstract val clickTracking: String?

    /**
     * Timeline offset of the ad in milliseconds.
     */
    abstract val offsetMillis: Long

    /**
     * Duration of the ad in milliseconds.
     */
    abstract val durationMillis: Long

    /**
     * Integer division truncates to whole seconds, so a durationMillis of 2500 gives 2; offset
     * below works the same way.
     */
    @Deprecated("this will be replaced with durationMillis", ReplaceWith("use durationMillis"))
    val duration: Long
        get() = durationMillis / MILLIS_PER_SECOND

    @Deprecated("this will be replaced with offsetMillis", ReplaceWith("use offsetMillis"))
    val offset: Long
        get() = offsetMillis / MILLIS_PER_SECOND

    /**
     * Connected view of the ad; reads always give null and writes are ignored.
     */
    var view: AdView?
        get() = null
        set(value) {}

    /**
     * Backs isStarted, and AtomicBoolean makes each individual get and set atomic across threads.
     */
    private val started = AtomicBoolean(false)

    /**
     * Whether the ad has started.
     */
    var isStarted: Boolean
        get() = started.get()
        set(value) = started.set(value)

    internal data class NonLinearAdInfoImpl(
        override val id: String?,
        override val apiFrameworkType: VastApiFrameworkType?,
        override val data: String?,
        override val creativeViewUrl: String?,
        override val clickThrough: String?,
        override val clickTracking: String?,
        override val offsetMillis: Long,
        override val durationMillis: Long,
    ) : NonLinearAdInfo()

    companion object {

        private const val TARGET_ID = "targetId"
        private const val OFFSET = "offset"
        private const val DURATION = "duration"
        private const val CREATIVE_VIEW = "creativeView"
        private const val MILLIS_PER_SECOND = 1000L

        // Tries the value as a string first and, if that throws, as a long rendered in decimal; it
        // gives null when neither read works, for example when the key is missing.
        private fun JSONObject.parseStringOrLong(key: String): String? {
            return runCatching { getString(key) }.getOrElse {
                runCatching { getLong(key).toString() }.getOrNull()
            }
        }

        // Returns null when no creative is a ResolvedNonLinear; an extension value that is not
        // valid JSON throws JSONException, and a non-numeric offset or duration string makes
        // toLong throw NumberFormatException.
        @Throws(JSONException::class)
        fun of(creatives: List<ResolvedCreative>): NonLinearAdInfo? {
            val resolvedExtension =
                creatives.flatMap { it.creativeExtensions }
                    .mapNotNull {
                        // Extensions with a null value are skipped before parsing.
                        it.value?.let { raw -> JSONObject(raw) }
                    }
                    .filter {
                        it.has(TARGET_ID)
                    }
                    .map {
                        // Offset and duration stay null when they are absent or unreadable, which
                        // later becomes 0.
                        mapOf(
                            TARGET_ID to it.getString(TARGET_ID),
                            OFFSET to it.parseStringOrLong(OFFSET),
                            DURATION to it.parseStringOrLong(DURATION),
                        )
                    }

            // Only the first non-linear creative is used, and any later ones are ignored.
            val nonLinearAd =
                creatives
                    .firstNotNullOfOrNull { creative ->
                        if (creative is ResolvedNonLinear) creative else null
                    } ?: return null

            val resolvedExtensionLogFeed =
                resolvedExtension.firstOrNull {
                    // A creative without an id matches no extension, which leaves both offset and
                    // duration at 0.
                    nonLinearAd.id != null && nonLinearAd.id == it[TARGET_ID]
                }
            // Converts seconds to milliseconds, so an offset of "5" gives 5000; with no matching
            // extension or no offset, the result is 0.
            val offsetMillisLong =
                (resolvedExtensionLogFeed?.get(OFFSET)?.toLong() ?: 0L) * MILLIS_PER_SECOND
            val durationMillisLong =
                (resolvedExtensionLogFeed?.get(DURATION)?.toLong() ?: 0L) * MILLIS_PER_SECOND

            return NonLinearAdInfoImpl(
                id = nonLinearAd.id,
                apiFrameworkType = VastApiFrameworkType.valueOfDesc(nonLinearAd.apiFramework),
                data = nonLinearAd.staticResources.firstOrNull()?.content,
                creativeViewUrl = nonLinearAd.trackingEvents.firstOrNull {
                    // The event key is compared case-insensitively, so "CREATIVEVIEW" also
                    // matches.
                    CREATIVE_VIEW.equals(it.event.key, ignoreCase = true)
                }?.url,
                clickThrough = nonLinearAd.clickThroughUrlTemplate,
                clickTracking = nonLinearAd.clickTrackingUrlTemplates.firstOrNull(),
                offsetMillis = offsetMillisLong,
                durationMillis = durationMillisLong,
            )
        }
    }
}
