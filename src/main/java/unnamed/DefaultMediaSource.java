/*
 * Exposes one media item as a player source with a single fixed window. prepareSourceInternal
 * stores the transfer observer and publishes a first timeline; each onSourceInfoRefreshed call
 * updates the cached window start, seekability and manifest flag and republishes only when one of
 * them changed. Until the first accepted refresh the published timeline is wrapped as a
 * placeholder. createPeriod returns a d2 built from a fresh data source, the item's URI and the
 * DRM, error-policy and dispatcher objects held here.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

public final class DefaultMediaSource extends BaseMediaSourceImpl implements SourceInfoRefreshListener {
    public boolean hasManifest;
    public MediaItemData mediaItem;
    /**
     * True until the first accepted refresh; while true, updateTimeline wraps the timeline in a
     * placeholder.
     */
    public boolean pendingTimelineUpdate;
    /**
     * True after a refresh with an unresolved seek map, cleared by the next resolved one.
     */
    public boolean preparing;
    /**
     * Set in prepareSourceInternal and attached to each data source createPeriod makes; null
     * before prepare.
     */
    public TransferObserver transferListener;
    public boolean seekable;
    public final DataSourceProvider dataSourceFactory;
    public final DrmSessionProvider drmSessionManagerProvider;
    public final LoadErrorPolicy loadErrorPolicy;
    public final PeriodEventDispatcher eventDispatcher;
    public final int continueLoadingCheckInterval;
    public long windowStartUs;

    public DefaultMediaSource(MediaItemData mediaItem, DataSourceProvider dataSourceFactory, DrmSessionProviderImpl drmSessionManagerProvider, LoadErrorPolicy loadErrorPolicy, PeriodEventDispatcher eventDispatcher, int continueLoadingCheckInterval) {
        this.mediaItem = mediaItem;
        this.dataSourceFactory = dataSourceFactory;
        this.drmSessionManagerProvider = drmSessionManagerProvider;
        this.loadErrorPolicy = loadErrorPolicy;
        this.eventDispatcher = eventDispatcher;
        this.continueLoadingCheckInterval = continueLoadingCheckInterval;
        this.pendingTimelineUpdate = true;
        // Starts at the sentinel -9223372036854775807L, the same value onSourceInfoRefreshed
        // treats as no start given.
        this.windowStartUs = -9223372036854775807L;
    }

    @Override
    public final void prepareSourceInternal(TransferObserver transferListener) {
        this.transferListener = transferListener;
        // fails fast off a looper thread or without a player id
        Looper.myLooper().getClass();
        playerId.getClass();
        updateTimeline();
    }

    /**
     * Rebuilds the whole timeline from the cached fields on every call, so the fields must be
     * updated first, as onSourceInfoRefreshed does.
     */
    public final void updateTimeline() {
        Object periodUid = FixedWindowTimeline.PERIOD_UID;
        long windowStartUs = this.windowStartUs;
        boolean seekable = this.seekable;
        boolean hasManifest = this.hasManifest;
        MediaItemData mediaItem = this.getMediaItem();
        // Live configuration is attached only once a refresh has reported a manifest.
        LiveConfiguration liveConfiguration = hasManifest ? mediaItem.liveConfiguration : null;
        MediaTimeline timeline = new FixedWindowTimeline(-9223372036854775807L, -9223372036854775807L, -9223372036854775807L, windowStartUs, windowStartUs, 0L, 0L, seekable, false, false, null, mediaItem, liveConfiguration);
        this.refreshSourceInfo(this.pendingTimelineUpdate ? new PlaceholderTimelineWrapper(timeline) : timeline);
    }

    /**
     * Synchronized with getMediaItem so periods created later see the new item; the current
     * timeline is not rebuilt here.
     */
    @Override
    public final synchronized void updateMediaItem(MediaItemData newMediaItem) {
        this.mediaItem = newMediaItem;
    }

    @Override
    public final void maybeThrowSourceInfoRefreshError() {
    }

    @Override
    public final void releaseSourceInternal() {
    }

    @Override
    public final void releasePeriod(MediaPeriodHandle mediaPeriod) {
        ((com.google.android.gms.internal.ads.d2) mediaPeriod).zza();
    }

    /**
     * Each call makes a new data source, so periods never share one; the observer is added only if
     * prepare already ran.
     */
    @Override
    public final MediaPeriodHandle createPeriod(MediaPeriodKey id, BufferAllocator allocator, long startPositionUs) {
        DataSource2 dataSource = this.dataSourceFactory.createDataSource();
        TransferObserver listener = this.transferListener;
        if (listener != null) {
            dataSource.addTransferObserver(listener);
        }

        LocalMediaConfig localConfiguration = this.getMediaItem().localConfiguration;
        // The item must have a local configuration, since its URI is the period's source; null
        // throws here.
        localConfiguration.getClass();
        Uri uri = localConfiguration.uri;
        Object periodTag = com.google.android.gms.internal.ads.d2.N0;
        PlayerIdInfo playerId = this.playerId;
        playerId.getClass();
        // The DRM manager is obtained for the current player id, which must already be set.
        DrmManager drmManager = ((DrmSessionProviderImpl) drmSessionManagerProvider).getDrmManager(playerId);
        // Both dispatchers are scoped to window index 0 and this period id.
        ListenerRegistry listenerRegistry = mediaEventDispatcher.withPeriod(0, id);
        SourceContext sourceContext = this.drmEventDispatcher.withPeriod(0, id);
        long startTimeUs = MediaTimeUtils.toTimeUs(-9223372036854775807L);
        LoadErrorPolicy loadErrorPolicy = this.loadErrorPolicy;
        PeriodEventDispatcher eventDispatcher = this.eventDispatcher;
        int continueLoadingCheckInterval = this.continueLoadingCheckInterval;
        return new com.google.android.gms.internal.ads.d2(uri, dataSource, drmManager, loadErrorPolicy, listenerRegistry, eventDispatcher, sourceContext, this, allocator, null, continueLoadingCheckInterval, false, 0, null, startTimeUs, null);
    }

    @Override
    public final synchronized MediaItemData getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final void onSourceInfoRefreshed(long windowStartUs, SeekMap seekMap, boolean hasManifest) {
        // While preparing, further unresolved refreshes are ignored until a resolved one arrives.
        if (this.preparing && !seekMap.isResolved()) {
            return;
        }

        // Example: an unresolved map while not preparing sets preparing and is still applied; a
        // second unresolved one is dropped; a resolved one clears the flag.
        this.preparing = !seekMap.isResolved();
        // The sentinel means the caller gave no start, so the cached start is kept.
        if (windowStartUs != -9223372036854775807L) {
            windowStartUs = windowStartUs;
        } else {
            windowStartUs = this.windowStartUs;
        }

        boolean isSeekable = seekMap.isSeekable();
        boolean pending = this.pendingTimelineUpdate;
        // A pending first update forces publishing even if nothing changed, replacing the
        // placeholder with the real timeline.
        boolean refChanged = pending || this.windowStartUs != windowStartUs || this.seekable != isSeekable || this.hasManifest != hasManifest;
        if (refChanged) {
            this.windowStartUs = windowStartUs;
            this.seekable = isSeekable;
            this.hasManifest = hasManifest;
            this.pendingTimelineUpdate = false;
            updateTimeline();
        }
    }
}
