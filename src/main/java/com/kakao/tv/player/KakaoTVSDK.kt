/*
 * Process-wide entry point that holds the application context and a Config built from a service
 * name and a phase. init stores the context first, then resolves each value: a non-empty argument
 * wins, then manifest meta-data, then an empty string. An empty service makes init throw, while an
 * unknown or empty phase becomes Real. setEnableCookie checks for init, but setExtraCode reads
 * config directly, and setAdId and the authToken setter work at any time.
 */
package com.kakao.tv.player

import android.content.Context
import android.content.pm.PackageManager
import com.kakao.tv.common.model.ContentType
import com.kakao.tv.player.cookie.KTVCookieManager
import com.kakao.tv.player.external.ExternalImageLoader
import com.kakao.tv.player.external.ExternalTiaraTracker
import com.kakao.tv.player.network.request.http.UserAgent
import com.kakao.tv.player.phase.PhaseData
import com.kakao.tv.player.player.source.DefaultMediaSourceFactory
import com.kakao.tv.player.player.source.PlayerMediaSourceFactory
import java.util.Locale

object KakaoTVSDK {
    @JvmStatic
    lateinit var applicationContext: Context
        private set

    @JvmStatic
    lateinit var config: Config
        private set

    /**
     * Nullable, unlike externalTrackerFactory, which is lateinit and throws if it is read before
     * being set.
     */
    var externalImageLoaderFactory: ExternalImageLoader.Factory? = null
    lateinit var externalTrackerFactory: ExternalTiaraTracker.Factory

    @JvmStatic
    internal var isLimitAdTrackingEnabled: Boolean = false
        private set

    @JvmStatic
    internal var adId: String = ""
        private set

    var authToken: String? = null
        @JvmStatic set

    /**
     * isAvailableContentType delegates to whichever factory is held here.
     */
    internal var playerMediaSourceFactory: PlayerMediaSourceFactory = DefaultMediaSourceFactory()

    /**
     * Takes both service and phase only from manifest meta-data, so a missing service entry makes
     * initConfig throw.
     */
    @JvmOverloads
    @JvmStatic
    fun init(context: Context) {
        // Must run before initConfig, because the meta-data fallback in getCorrectService and
        // getCorrectPhase reads applicationContext.
        initApplicationContext(context.applicationContext)
        initConfig(getCorrectService(), getCorrectPhase())
    }

    @JvmStatic
    fun init(context: Context, service: String, phase: String) {
        initApplicationContext(context.applicationContext)
        initConfig(
            getCorrectService(service),
            getCorrectPhase(phase)
        )
    }

    /**
     * Case-insensitive match. For example, "BETA" gives Beta, while "prod" or the empty string
     * gives Real.
     */
    private fun convertPhaseString(string: String): Phase {
        return when (string.lowercase(Locale.getDefault())) {
            "sandbox" -> Phase.Sandbox
            "alpha" -> Phase.Alpha
            "beta" -> Phase.Beta
            else -> Phase.Real
        }
    }

    private fun getCorrectPhase(initialPhase: String? = null): Phase {
        // takeIf turns an empty argument into null so that meta-data is consulted; for example,
        // init(ctx, svc, "") falls back to the manifest phase.
        return (initialPhase.takeIf { !it.isNullOrEmpty() }
            ?: getMetadata(
                applicationContext,
                KakaoTVConstants.METADATA_PHASE
            )
            ?: "")
            .let(::convertPhaseString)
    }

    private fun getCorrectService(initialService: String? = null): String {
        return (initialService.takeIf { !it.isNullOrEmpty() }
            ?: getMetadata(
                applicationContext,
                KakaoTVConstants.METADATA_SERVICE
            )
            ?: "")
    }

    /**
     * Returns null when the package is not found, when there is no meta-data bundle, or when the
     * key is absent.
     */
    private fun getMetadata(context: Context, key: String): String? {
        return try {
            context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            ).metaData?.getString(key)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
    }

    private fun initApplicationContext(applicationContext: Context) {
        this.applicationContext = applicationContext
        UserAgent.build(applicationContext)
    }

    private fun initConfig(service: String, phase: Phase) {
        // There is no default service. By this point applicationContext is already assigned, so if
        // config was never set, checkInitOrThrow still fails afterwards.
        if (service.isEmpty()) throw Exception("Service is empty")
        config = Config(service, phase, PhaseData(phase))
    }

    @JvmStatic
    fun setAdId(adId: String, isLimitAdTrackingEnabled: Boolean) {
        this.adId = adId
        this.isLimitAdTrackingEnabled = isLimitAdTrackingEnabled
    }

    @JvmStatic
    fun setEnableCookie(enable: Boolean) {
        checkInitOrThrow()

        KTVCookieManager.enable = enable
    }

    /**
     * Has no init check, so calling it before init throws UninitializedPropertyAccessException;
     * the value is written to both Config and its PhaseData.
     */
    @JvmStatic
    fun setExtraCode(extraCode: Int) {
        config.extraCode = extraCode
        config.phaseData.setExtraCode(extraCode)
    }

    internal fun checkInitOrThrow() {
        // Both lateinit properties must be set; a context-only state left by a failed init still
        // throws here.
        if (::applicationContext.isInitialized.not() || ::config.isInitialized.not()) throw Exception(
            "Call KakaoTVSDK.init() first"
        )
    }

    internal fun isAvailableContentType(contentType: ContentType) =
        playerMediaSourceFactory.isAvailableContentType(contentType)

    /**
     * Each code is the lowercase name, the same strings that convertPhaseString accepts.
     */
    enum class Phase(val code: String) {
        Real("real"),
        Beta("beta"),
        Sandbox("sandbox"),
        Alpha("alpha");
    }

    /**
     * extraCode is the only mutable field and stays 1 until setExtraCode changes it; as a data
     * class, equals and copy also cover phaseData.
     */
    data class Config(
        val service: String,
        val phase: Phase,
        val phaseData: PhaseData,
        var extraCode: Int = 1
    )
}
