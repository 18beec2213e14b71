/*
 * Finds which OMID verification scripts of a resolved video ad can be reached, and builds a native
 * video visibility tracker from them. initOmidTracker hands the ad to a background task. That task
 * gathers verifications from the ad and its extensions, probes each script URL, and reports
 * skipped vendors to the player through VerificationNotExecutedCallback. When the task completes,
 * onVendorsResolved turns the remaining vendors into verification resources and a tracker, then
 * posts the result to the main thread. The caller's callback receives null whenever no tracker is
 * built.
 */
package com.naver.gfpsdk.internal.omid

import android.os.Handler
import android.os.Looper
import android.view.View
import com.naver.ads.NasLogger
import com.naver.ads.video.vast.ResolvedAd
import com.naver.ads.video.vast.raw.Verification
import com.naver.gfpsdk.internal.OmidVendor
import unnamed.AdTask
import unnamed.BackgroundExecutor
import unnamed.OmidVisibilityTracker
import unnamed.VerificationScriptResource
import unnamed.VideoAdsPlayer

internal object OmidVerificationHelper {

    private const val TAG = "OmidUtils"

    /**
     * Bound to the main looper, so onVendorsResolved delivers its result on the UI thread
     * whichever thread completes the background task.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    fun initOmidTracker(
        view: View,
        ad: ResolvedAd?,
        videoAdsPlayer: VideoAdsPlayer?,
        callback: ((OmidVisibilityTracker?) -> Unit)? = null,
    ) {
        // Without an ad, the callback fires at once on the calling thread rather than through
        // mainHandler.
        if (ad == null) {
            callback?.invoke(null)
            return
        }
        resolveVendorsInBackground(ad, VerificationNotExecutedCallback(videoAdsPlayer))
            .addCompleteCallback { onVendorsResolved(view, callback, it) }
    }

    private fun onVendorsResolved(
        view: View,
        callback: ((OmidVisibilityTracker?) -> Unit)?,
        task: AdTask<List<OmidVendor>>,
    ) {
        // A null task result and an empty resource list both end as a null tracker. The elvis
        // branch runs whenever the let block yields null, so the same warning is logged in either
        // case.
        val tracker = task.result?.let { omidVendors ->
            val neededResources: Set<OmidVendor> = omidVendors.toSet()
            val verificationResources: List<VerificationScriptResource> =
                OmidVisibilityTracker.createVerificationResources(neededResources)
            if (verificationResources.isNotEmpty()) {
                OmidVisibilityTracker.createNativeVideoTracker(view, verificationResources)
            } else {
                null
            }
        } ?: run {
            NasLogger.w(
                TAG,
                "Failed to initialize OMID tracker: omidVendors is null",
            )
            null
        }
        mainHandler.post { callback?.invoke(tracker) }
    }

    private fun resolveVendorsInBackground(
        ad: ResolvedAd,
        onVerificationNotExecuted: (String, Int) -> Unit,
    ): AdTask<List<OmidVendor>> {
        return BackgroundExecutor.callInBackground {
            filterLoadableVerifications(ad, onVerificationNotExecuted)
        }
    }

    private fun filterLoadableVerifications(
        ad: ResolvedAd,
        onVerificationNotExecuted: (String, Int) -> Unit,
    ): List<OmidVendor> {
        val verifications = getVerifications(ad)
        // Entries lacking a script URI or a vendor are dropped. Each remaining entry is kept only
        // if opening its URL returns at least one header field without throwing.
        return verifications.mapNotNull { verification ->
            val uri = verification.javaScriptResource?.uri ?: return@mapNotNull null
            val vendor = verification.vendor ?: return@mapNotNull null

            OmidVendor(vendor, verification.verificationParameters, uri)
                .takeIf {
                    val canLoad = runCatching {
                        it.javaScriptUrl.openConnection().apply {
                            // Both timeouts are 2000 ms, so one unreachable script can hold this
                            // background pass for about four seconds, and the probes run one after
                            // another.
                            connectTimeout = 2000
                            readTimeout = 2000
                        }.getHeaderFields().isNotEmpty()
                    }

                    // Only a thrown exception reports reason 3; an empty header map drops the
                    // vendor with no report.
                    canLoad.onFailure { e ->
                        NasLogger.d(TAG, "[OMID] Not loaded verification($verification) with error(${e.message})")
                        onVerificationNotExecuted.invoke(vendor, 3)
                    }
                    canLoad.getOrNull() == true
                }
        }.also {
            // Reason 2 is reported for each verification whose script URI is null but whose vendor
            // is set. This runs after the mapping, so these reports follow any reason 3 reports.
            verifications.filter { it.javaScriptResource?.uri == null }.forEach {
                it.vendor?.let { vendor -> onVerificationNotExecuted.invoke(vendor, 2) }
            }
        }
    }

    private fun getVerifications(ad: ResolvedAd): List<Verification> {
        val item: MutableList<Verification> = mutableListOf()
        // Ad-level verifications need a non-blank vendor. Extension verifications are appended
        // after them without that check and rely on the later null-vendor filter.
        item += ad.adVerifications.filter { !it.vendor.isNullOrBlank() }
        item += ad.extensions.flatMap { it.toVerifications() }
        return item
    }

    /**
     * Adapts the player's trackVerificationNotExecuted to the function type the filter expects;
     * with a null player, every report is ignored.
     */
    internal class VerificationNotExecutedCallback(private val videoAdsPlayer: VideoAdsPlayer?) :
        (String, Int) -> Unit {
        override fun invoke(vendor: String, reason: Int) {
            videoAdsPlayer?.trackVerificationNotExecuted(vendor, reason)
        }
    }
}
