/*
 * Loads provider configurations by reflection, keeps a changeable set of enabled ones, and builds
 * per-ad-type adapter class sets once, when the object is first used. Callers initialize the
 * enabled providers, push server provider data into matching configurations, disable provider
 * types and request bidding signals. For signals, each matching RTB provider runs on
 * BackgroundExecutor and reports through a shared map, a shared BundleWrapper and a
 * CountDownLatch. The calling thread waits on the latch, then logs one status entry per provider
 * to a breadcrumb. The adapter class sets come from every loaded provider, so disabling a type
 * later does not shrink them.
 */
package com.naver.gfpsdk.internal

import android.content.Context
import android.os.Bundle
import com.naver.ads.NasLogger
import com.naver.gfpsdk.mediation.GfpAdAdapter
import com.naver.gfpsdk.mediation.GfpBannerAdAdapter
import com.naver.gfpsdk.mediation.GfpCombinedAdAdapter
import com.naver.gfpsdk.mediation.GfpInterstitialAdAdapter
import com.naver.gfpsdk.mediation.GfpNativeAdAdapter
import com.naver.gfpsdk.mediation.GfpNativeSimpleAdAdapter
import com.naver.gfpsdk.mediation.GfpRewardedAdAdapter
import com.naver.gfpsdk.mediation.GfpVideoAdAdapter
import com.naver.gfpsdk.mediation.Provider
import com.naver.gfpsdk.mediation.ProviderConfiguration
import com.naver.gfpsdk.mediation.ProviderType
import com.naver.gfpsdk.mediation.RtbProviderConfiguration
import com.naver.gfpsdk.mediation.SignalData
import com.naver.gfpsdk.mediation.SignalListener
import unnamed.BackgroundExecutor
import unnamed.BundleWrapper
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

internal object ProviderManager {

    private val TAG = ProviderManager::class.java.simpleName
    /**
     * Upper bound in milliseconds on how long collectSignalsFromProviders blocks waiting for all
     * providers together; it is also quoted in the timeout log line.
     */
    private const val TIMEOUT_MILLIS = 2000L

    private val lock = Object()

    /**
     * Each class name is instantiated with its no-argument constructor. A missing class, a missing
     * constructor or a failed cast is logged and dropped, so this set holds only the
     * configurations that loaded.
     */
    private val allProviders: Set<ProviderConfiguration> = MediationProvider.allProviders()
        .mapNotNull {
            try {
                Class.forName(it).getDeclaredConstructor().newInstance() as ProviderConfiguration
            } catch (e: Exception) {
                NasLogger.w(TAG, "Failed to instantiate a ProviderConfiguration. detail:${e.message}")
                null
            }
        }.toSet()

    // Providers currently enabled; starts as all known providers.
    var providers: Set<ProviderConfiguration> = allProviders

    /**
     * These are computed during object initialization and read allProviders, so they must stay
     * declared after it; moved above, they would see it still null.
     */
    val bannerAdapterClasses = filterAdapterClasses<GfpBannerAdAdapter>(BannerAdapterSelector)
    val videoAdapterClasses = filterAdapterClasses<GfpVideoAdAdapter>(VideoAdapterSelector)
    val nativeAdapterClasses = filterAdapterClasses<GfpNativeAdAdapter>(NativeAdapterSelector)
    val combinedAdapterClasses = filterAdapterClasses<GfpCombinedAdAdapter>(CombinedAdapterSelector)
    val nativeSimpleAdapterClasses = filterAdapterClasses<GfpNativeSimpleAdAdapter>(NativeSimpleAdapterSelector)
    val rewardedAdapterClasses = filterAdapterClasses<GfpRewardedAdAdapter>(RewardedAdapterSelector)
    val interstitialAdapterClasses = filterAdapterClasses<GfpInterstitialAdAdapter>(InterstitialAdapterSelector)

    fun doNothing() {}

    fun initializeProviders(context: Context) {
        // The lock serializes concurrent initializeProviders calls; each call initializes whatever
        // set providers holds at that moment.
        synchronized(lock) {
            providers.forEach { it.initialize(context) }
        }
    }

    /**
     * Each entry goes to the first enabled provider with the same type. Entries whose type is
     * disabled or unknown are ignored, and if a type appears twice, the later entry overwrites the
     * earlier one.
     */
    fun applyProviderData(providerData: List<ProviderResponse.Provider2>) {
        providerData.forEach {
            providers.find { provider -> it.providerType == provider.providerType }
                ?.providerData = it
        }
    }

    /**
     * The set is rebuilt from allProviders each time, so calls do not add up: disabling [A] and
     * then [B] leaves A enabled again, and an empty collection re-enables everything.
     */
    fun disableProviders(providerTypes: Collection<ProviderType>) {
        providers = allProviders.filter { it.providerType !in providerTypes }.toSet()
            .also { providerTypes.forEach { type -> NasLogger.i(TAG, "AP is disabled: $type") } }
    }

    /**
     * Only RTB configurations whose checkAdapters accepts the given classes take part; if none do,
     * an empty Bundle comes back without any waiting.
     */
    fun collectSignalsForAdapters(
        signalData: SignalData,
        adapterClasses: Set<Class<out GfpAdAdapter>>
    ): Bundle =
        providers.filterIsInstance<RtbProviderConfiguration>()
            .filter { it.checkAdapters(adapterClasses) }
            .let { collectSignalsFromProviders(signalData, it) }

    private fun collectSignalsFromProviders(
        signalData: SignalData,
        rtbProviders: List<RtbProviderConfiguration>
    ): Bundle {
        val signals = BundleWrapper()
        if (rtbProviders.isNotEmpty()) {
            val signalMap = ConcurrentHashMap<String, Map<String, Any?>>()
            // The count is one per provider, and each success or failure path counts down once.
            // With three providers of which two answer, await returns after 2000 ms and the third
            // is reported as a timeout.
            val countDownLatch = CountDownLatch(rtbProviders.size)
            rtbProviders.forEach {
                BackgroundExecutor.callInBackground {
                    runSignalCollection(it, signalData, signalMap, countDownLatch, signals)
                }
            }
            // Providers that have not answered within the timeout are reported as "timeout".
            countDownLatch.await(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            // This local shadows the providers property. It holds one status map per RTB provider,
            // in input order.
            val providers = rtbProviders.map {
                val providerType = it.providerType.name
                // A missing entry means the provider had not reported when await returned, so it
                // gets a timeout entry with no elapsed time.
                signalMap[providerType] ?: run {
                    NasLogger.w(TAG, "Timeout to get signals: providerType=$providerType, timeoutMillis=$TIMEOUT_MILLIS")
                    it.buildSignalResult("timeout", null)
                }
            }
            InternalGfpSdk.logBreadcrumb("providers.collectSignals", mapOf("providers" to providers))
        }
        return signals.toBundle()
    }

    private fun runSignalCollection(
        providerConfiguration: RtbProviderConfiguration,
        signalData: SignalData,
        signalMap: ConcurrentHashMap<String, Map<String, Any?>>,
        countDownLatch: CountDownLatch,
        signals: BundleWrapper
    ): Result<Unit> {
        // Elapsed time is measured from before collectSignals, so it covers the provider's whole
        // work until its callback fires.
        val startTimeMillis = System.currentTimeMillis()
        val providerType = providerConfiguration.providerType.name
        // An exception thrown directly by collectSignals is routed to the failure path, so the
        // latch still counts down. Without a message, the exception's class name serves as the
        // error text.
        return runCatching {
            providerConfiguration.collectSignals(
                signalData,
                SignalCollectCallback(
                    startTimeMillis,
                    signalMap,
                    providerType,
                    providerConfiguration,
                    countDownLatch,
                    signals,
                ),
            )
        }.onFailure {
            recordSignalFailure(
                startTimeMillis,
                signalMap,
                providerType,
                providerConfiguration,
                countDownLatch,
                it.message ?: it::class.java.simpleName,
            )
        }
    }

    /**
     * Each listener is bound to one provider, and all of them share the map, latch and bundle
     * owned by one collectSignalsFromProviders call.
     */
    private class SignalCollectCallback(
        private val startTimeMillis: Long,
        private val signalMap: ConcurrentHashMap<String, Map<String, Any?>>,
        private val providerType: String,
        private val providerConfiguration: RtbProviderConfiguration,
        private val countDownLatch: CountDownLatch,
        private val signals: BundleWrapper,
    ) : SignalListener {
        override fun onSuccess(signal: String) {
            val elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis
            signalMap[providerType] = providerConfiguration.buildSignalResult("success", elapsedTimeMillis)
            // The signal is stored before countDown, so when the last provider releases the latch,
            // the waiting thread finds its signal in the bundle.
            signals.putString(providerType, signal)
            NasLogger.d(TAG, "Succeeded to get signals: providerType=$providerType, elapsedTimeMillis=$elapsedTimeMillis")
            countDownLatch.countDown()
        }

        override fun onFailure(error: String) {
            recordSignalFailure(startTimeMillis, signalMap, providerType, providerConfiguration, countDownLatch, error)
        }
    }

    /**
     * Used both for exceptions thrown by collectSignals and for listener failures; it records a
     * failure status without adding anything to the signals bundle.
     */
    private fun recordSignalFailure(
        startTimeMillis: Long,
        signalMap: ConcurrentHashMap<String, Map<String, Any?>>,
        providerType: String,
        providerConfiguration: RtbProviderConfiguration,
        countDownLatch: CountDownLatch,
        error: String?,
    ) {
        val elapsedTimeMillis = System.currentTimeMillis() - startTimeMillis
        signalMap[providerType] = providerConfiguration.buildSignalResult("failure", elapsedTimeMillis)
        NasLogger.w(TAG, "Failed to get signals: providerType=$providerType, elapsedTimeMillis=$elapsedTimeMillis, error=$error")
        countDownLatch.countDown()
    }

    /**
     * A success result looks like providerType, providerData, status "success" and
     * elapsedTimeMillis 120; a timeout passes null, so elapsedTimeMillis is left out of the map.
     */
    private fun RtbProviderConfiguration.buildSignalResult(status: String, elapsedTimeMillis: Long?) =
        buildMap<String, Any?> {
            put("providerType", providerType)
            put("providerData", providerData)
            put("status", status)
            elapsedTimeMillis?.let { put("elapsedTimeMillis", it) }
        }

    /**
     * Each selector picks one adapter property; a provider without that adapter yields null, which
     * mapNotNull in filterAdapterClasses discards.
     */
    private object BannerAdapterSelector : (ProviderConfiguration) -> Class<out GfpBannerAdAdapter>? {
        override fun invoke(providerConfiguration: ProviderConfiguration) =
            providerConfiguration.bannerAdAdapter
    }

    private object VideoAdapterSelector : (ProviderConfiguration) -> Class<out GfpVideoAdAdapter>? {
        override fun invoke(providerConfiguration: ProviderConfiguration) =
            providerConfiguration.videoAdAdapter
    }

    private object NativeAdapterSelector : (ProviderConfiguration) -> Class<out GfpNativeAdAdapter>? {
        override fun invoke(providerConfiguration: ProviderConfiguration) =
            providerConfiguration.nativeAdAdapter
    }

    private object CombinedAdapterSelector : (ProviderConfiguration) -> Class<out GfpCombinedAdAdapter>? {
        override fun invoke(providerConfiguration: ProviderConfiguration) =
            providerConfiguration.combinedAdAdapter
    }

    private object NativeSimpleAdapterSelector : (ProviderConfiguration) -> Class<out GfpNativeSimpleAdAdapter>? {
        override fun invoke(providerConfiguration: ProviderConfiguration) =
            providerConfiguration.nativeSimpleAdAdapter
    }

    private object RewardedAdapterSelector : (ProviderConfiguration) -> Class<out GfpRewardedAdAdapter>? {
        override fun invoke(providerConfiguration: ProviderConfiguration) =
            providerConfiguration.rewardedAdAdapter
    }

    private object InterstitialAdapterSelector : (ProviderConfiguration) -> Class<out GfpInterstitialAdAdapter>? {
        override fun invoke(providerConfiguration: ProviderConfiguration) =
            providerConfiguration.interstitialAdAdapter
    }

    // Keeps only adapter classes that carry a Provider annotation.
    private fun <T : GfpAdAdapter> filterAdapterClasses(
        selector: (ProviderConfiguration) -> Class<out T>?
    ): Set<Class<out T>> =
        allProviders.mapNotNull(selector)
            .filter { findProvider(it) != null }
            .toSet()

    /**
     * Any Throwable raised while reading the annotation is logged and treated as no annotation, so
     * that adapter class is left out of its set.
     */
    private fun findProvider(adapterClass: Class<out GfpAdAdapter>): Provider? =
        readProviderAnnotation(adapterClass)

    private fun readProviderAnnotation(adapterClass: Class<out GfpAdAdapter>): Provider? =
        try {
            adapterClass.getAnnotation(Provider::class.java)
        } catch (e: Throwable) {
            NasLogger.w(TAG, "Failed to get an Adapter's Provider. detail: ${e.message}")
            null
        }
}
