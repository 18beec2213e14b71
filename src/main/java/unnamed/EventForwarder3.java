/*
 * Relays load events reported for one child source, identified by mediaPeriodId, to a dispatcher
 * obtained from the host KeyedSourceRegistry. Each callback first runs maybeUpdateMediaPeriod.
 * That step translates the incoming media period through the host, drops the event when
 * translation yields null, and swaps in fresh dispatchers whenever their period differs from the
 * translated one. Only then does the callback read the current SourceContext, report the segment's
 * times to the host with updateWindowTimes, and forward the event.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

/** Forwards load events for one child source, after remapping its media period. */
public final class EventForwarder3 implements LoadEventListener, SessionEventListener {

    public final KeyedSourceRegistry host;
    public final Object mediaPeriodId;
    /**
     * Starts with a null period and is rebuilt by maybeUpdateMediaPeriod whenever its period
     * differs from the translated one.
     */
    public ListenerRegistry drmEventListener;
    /**
     * Same lifecycle as drmEventListener; this is the dispatcher every callback forwards to.
     */
    public SourceContext mediaSourceListener;

    public EventForwarder3(KeyedSourceRegistry host, Object obj) {
        // A null host throws NullPointerException here rather than at the first event.
        this.host = Objects.requireNonNull(host);
        this.mediaSourceListener = host.sourceContext.zza(
                0, null
        );
        this.drmEventListener = host.listenerRegistry.zza(
                0,null
        );
        this.mediaPeriodId = obj;
    }

    public final boolean maybeUpdateMediaPeriod(FieldDescriptor2 mediaPeriod) {
        FieldDescriptor2 translated = null;
        Object obj = mediaPeriodId;
        KeyedSourceRegistry keyedSourceRegistry = host;
        // A null period skips translation and leaves translated null, so the dispatchers are reset
        // to a null period.
        if (mediaPeriod != null) {
            translated = keyedSourceRegistry.translateMediaPeriodId(obj, mediaPeriod);
            // Returning false makes every caller drop the event.
            if (translated == null) {
                return false;
            }
        }
        // Runs with the child's key on every event that passes translation, before the dispatchers
        // are checked.
        keyedSourceRegistry.onSourceRemoved(obj);
        SourceContext mediaSourceListener = this.mediaSourceListener;
        int windowIndex;
        windowIndex = mediaSourceListener.zza;
        FieldDescriptor2 currentPeriod = mediaSourceListener.zzb;
        // Objects.equals treats two nulls as equal, so a null period causes a rebuild only when
        // the stored one is non-null. Replacements are always created with window index 0; the
        // callbacks' windowIndex is never passed on.
        if (!Objects.equals(currentPeriod, translated)
        ) {
            this.mediaSourceListener = host.sourceContext.zza(
                    0, translated
            );
        }
        ListenerRegistry drmEventListener = this.drmEventListener;
        int drmWindowIndex;
        drmWindowIndex = drmEventListener.zza;
        FieldDescriptor2 drmPeriod = drmEventListener.zzb;
        if (!Objects.equals(drmPeriod, translated)
        ) {
            this.drmEventListener = host.listenerRegistry.zza(
                    0, translated
            );
        }
        return true;
    }

    public final void updateWindowTimes(SegmentInfo segmentInfo, FieldDescriptor2 mediaPeriod) {
        // Reports the segment's zzc and then its zzd to the host, both tagged with the child's
        // key.
        long time = segmentInfo.zzc;
        KeyedSourceRegistry keyedSourceRegistry = host;
        Object obj = mediaPeriodId;
        keyedSourceRegistry.onSourceTimeChanged(time, obj);
        keyedSourceRegistry.onSourceTimeChanged(segmentInfo.zzd, obj);
    }

    @Override
    public final void zzai(int windowIndex, FieldDescriptor2 mediaPeriod, BindingModel loadingModel, SegmentInfo segmentEndingInfo, int value
    ) {
        if (maybeUpdateMediaPeriod(mediaPeriod)) {
            // Read after maybeUpdateMediaPeriod so the event reaches the dispatcher it may have
            // just replaced.
            SourceContext mediaSourceListener = this.mediaSourceListener;
            updateWindowTimes(segmentEndingInfo, mediaPeriod);
            mediaSourceListener.zzd(loadingModel, segmentEndingInfo, value);
        }
    }

    @Override
    public final void zzaj(int windowIndex, FieldDescriptor2 mediaPeriod, BindingModel loadingModel, SegmentInfo segmentInfo) {
        if (maybeUpdateMediaPeriod(mediaPeriod)) {
            SourceContext mediaSourceListener = this.mediaSourceListener;
            updateWindowTimes(segmentInfo, mediaPeriod);
            mediaSourceListener.zze(loadingModel, segmentInfo);
        }
    }

    @Override
    public final void zzak(int windowIndex, FieldDescriptor2 mediaPeriod, BindingModel loadingModel, SegmentInfo segmentInfo) {
        if (maybeUpdateMediaPeriod(mediaPeriod)) {
            SourceContext mediaSourceListener = this.mediaSourceListener;
            updateWindowTimes(segmentInfo, mediaPeriod);
            mediaSourceListener.zzf(loadingModel, segmentInfo);
        }
    }

    @Override
    public final void zzal(int windowIndex, FieldDescriptor2 mediaPeriod, BindingModel loadingModel, SegmentInfo segmentInfo, IOException errorMessage, boolean wasCanceled) {
        if (maybeUpdateMediaPeriod(mediaPeriod)) {
            SourceContext mediaSourceListener = this.mediaSourceListener;
            updateWindowTimes(segmentInfo, mediaPeriod);
            // The error and the cancel flag pass through unchanged.
            mediaSourceListener.zzg(loadingModel, segmentInfo, errorMessage, wasCanceled);
        }
    }

    @Override
    public final void zzam(int windowIndex, FieldDescriptor2 mediaPeriod, SegmentInfo segmentInfo) {
        if (maybeUpdateMediaPeriod(mediaPeriod)) {
            SourceContext mediaSourceListener = this.mediaSourceListener;
            updateWindowTimes(segmentInfo, mediaPeriod);
            mediaSourceListener.zzh(segmentInfo);
        }
    }
}
