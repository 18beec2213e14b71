/*
 * Forwards load events of a media source to an EventBus after remapping their period. Each
 * callback first resolves the incoming period against the periods held by MediaPeriodHolder; an
 * unmatched period drops the event. A resolved event is wrapped with the timeline id, the remapped
 * period and its load data in a task and posted to the bus handler, so listeners receive it later
 * on that handler's thread, not inside the callback. The leading int argument of each callback is
 * not used.
 */
package unnamed;

import android.util.Pair;

import java.io.IOException;
import java.util.Objects;

public final class EventDispatcher implements LoadEventListener, MediaEventListener {
    public final EventBus dispatcher;
    public final MediaPeriodHolder mediaPeriodHolder;

    public EventDispatcher(EventBus eventBus, MediaPeriodHolder mediaPeriodHolder) {
        // Fails at construction instead of at the first post; mediaPeriodHolder is not checked.
        Objects.requireNonNull(eventBus);
        this.dispatcher = eventBus;
        this.mediaPeriodHolder = mediaPeriodHolder;
    }

    // Returns (timelineId, period re-keyed with the window id), or null for a period that isn't held here.
    public final Pair resolveMediaPeriod(FieldDescriptor2 fieldDescriptor2) {
        FieldDescriptor2 value;
        MediaPeriodHolder mediaPeriodHolder = this.mediaPeriodHolder;
        // A null period skips the lookup and yields a pair of timelineId and null, not a null
        // result.
        if (fieldDescriptor2 == null) {
            value = null;
        } else {
            // Linear search for the first held period whose id equals the incoming id; i2 stays -1
            // if none matches.
            int i2 = 0;
            while (true) {
                if (i2 >= mediaPeriodHolder.periods.size()) {
                    i2 = -1;
                    break;
                }
                if (((FieldDescriptor2) mediaPeriodHolder.periods.get(i2)).id == fieldDescriptor2.id) {
                    Object obj = mediaPeriodHolder.windowId;
                    int i3 = Defaults.windowIndex;
                    break;
                }
                i2++;
            }
            // On a match, the period is copied with its value replaced by a Pair of the holder's
            // windowId and the original value.
            value = i2 == -1 ? null : fieldDescriptor2.copyWithValue(Pair.create(mediaPeriodHolder.windowId, fieldDescriptor2.value));
            if (value == null) {
                return null;
            }
        }
        return Pair.create(mediaPeriodHolder.timelineId, value);
    }

    /**
     * Posts a cancel task carrying the load data and the item adapter.
     */
    @Override // unnamed.MediaEventListener
    public final void onLoadCanceled(int i, FieldDescriptor2 fieldDescriptor2, BindingModel bindingModel, ItemAdapter itemAdapter) {
        Pair pairResolveMediaPeriod = resolveMediaPeriod(fieldDescriptor2);
        if (pairResolveMediaPeriod != null) {
            PairDispatchRunnable pairDispatchRunnable = new PairDispatchRunnable(this, pairResolveMediaPeriod, bindingModel, itemAdapter);
            this.dispatcher.handler.post(pairDispatchRunnable);
        }
    }

    /**
     * Posts a completion task with the same arguments as a cancel.
     */
    @Override // unnamed.MediaEventListener
    public final void onLoadCompleted(int i, FieldDescriptor2 fieldDescriptor2, BindingModel bindingModel, ItemAdapter itemAdapter) {
        Pair pairResolveMediaPeriod = resolveMediaPeriod(fieldDescriptor2);
        if (pairResolveMediaPeriod != null) {
            LoadCompletedTask loadCompletedTask = new LoadCompletedTask(this, pairResolveMediaPeriod, bindingModel, itemAdapter);
            this.dispatcher.handler.post(loadCompletedTask);
        }
    }

    /**
     * The error task also carries the IOException and the boolean flag, so listeners see both.
     */
    @Override // unnamed.MediaEventListener
    public final void onLoadError(int i, FieldDescriptor2 fieldDescriptor2, BindingModel bindingModel, ItemAdapter itemAdapter, IOException iOException, boolean z) {
        Pair pairResolveMediaPeriod = resolveMediaPeriod(fieldDescriptor2);
        if (pairResolveMediaPeriod != null) {
            LoadErrorTask loadErrorTask = new LoadErrorTask(this, pairResolveMediaPeriod, bindingModel, itemAdapter, iOException, z);
            this.dispatcher.handler.post(loadErrorTask);
        }
    }

    /**
     * The start task also carries the trailing int argument.
     */
    @Override // unnamed.MediaEventListener
    public final void onLoadStarted(int i, FieldDescriptor2 fieldDescriptor2, BindingModel bindingModel, ItemAdapter itemAdapter, int i2) {
        Pair pairResolveMediaPeriod = resolveMediaPeriod(fieldDescriptor2);
        if (pairResolveMediaPeriod != null) {
            LoadStartedTask loadStartedTask = new LoadStartedTask(this, pairResolveMediaPeriod, bindingModel, itemAdapter, i2);
            this.dispatcher.handler.post(loadStartedTask);
        }
    }

    /**
     * Upstream discard carries no BindingModel, so its task holds only the pair and the item
     * adapter.
     */
    @Override // unnamed.MediaEventListener
    public final void onUpstreamDiscarded(int i, FieldDescriptor2 fieldDescriptor2, ItemAdapter itemAdapter) {
        Pair pairResolveMediaPeriod = resolveMediaPeriod(fieldDescriptor2);
        if (pairResolveMediaPeriod != null) {
            PairDispatchTask pairDispatchTask = new PairDispatchTask(this, pairResolveMediaPeriod, itemAdapter);
            this.dispatcher.handler.post(pairDispatchTask);
        }
    }
}
