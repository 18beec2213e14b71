/*
 * Serves ads that are already resolved, one per fetch call, through the VideoAdFetcher flow. The
 * queue is filled from the given list; each fetch passes the next ad to handleFetchedAd.
 */
package com.naver.ads.internal.video

import com.naver.ads.video.VideoAdsRequest
import com.naver.ads.video.vast.ResolvedAd
import java.util.LinkedList
import java.util.Queue

internal class QueuedAdsRequest(
    adsRequest: VideoAdsRequest,
    parsedAds: List<ResolvedAd>,
) : VideoAdFetcher(adsRequest) {
    private val resolvedAds: Queue<ResolvedAd> = LinkedList(parsedAds)

    override fun isActive(): Boolean = resolvedAds.isNotEmpty()

    override val isFetchComplete: Boolean
        get() = false

    /**
     * No loading is needed, so the state is set to fetched at once.
     */
    override fun prepare() {
        setFetchingState(FetchState.STATE_FETCHED)
    }

    override fun fetch() {
        val resolvedAd = resolvedAds.poll()
        if (resolvedAd != null) {
            handleFetchedAd(resolvedAd)
        } else {
            // Once the queue is empty, the fetcher returns to idle and drops its listener.
            setFetchingState(FetchState.STATE_IDLE)
            clearListener()
        }
    }
}
