/*
 * Packs many unrelated single-method callbacks into one class that holds two captured objects,
 * primary and secondary, set once in the constructor. Each interface method casts them to the
 * types that method needs and forwards to a static or instance target. Where a method has several
 * branches, kind picks the branch, and any value not named in a case falls to the default branch.
 * The other methods ignore kind, so one kind value only makes sense together with the interface
 * the instance is actually used through.
 */
package unnamed;

import kotlin.Unit;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.work.DirectExecutor;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.gms.tasks.Task;
import com.naver.ads.internal.video.bd;
import com.naver.ads.internal.video.cc0;
import com.naver.ads.internal.video.e20;
import com.naver.ads.internal.video.fe;
import com.naver.ads.internal.video.i20;
import com.naver.ads.internal.video.jc0;
import com.naver.ads.internal.video.ju;
import com.naver.ads.internal.video.kl;
import com.naver.ads.internal.video.n4;
import com.naver.ads.internal.video.nc0;
import com.naver.ads.internal.video.nf;
import com.naver.ads.internal.video.nx;
import com.naver.ads.internal.video.q5;
import com.naver.ads.internal.video.qf0;
import com.naver.ads.internal.video.wf;
import com.naver.ads.network.BaseCaller;
import com.naver.gfpsdk.mediation.GfpAdAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.compose.ui.unit.IntRect;

// Forwards each callback to the target chosen by kind, using the two stored objects.
public final class DelegatingHandler implements CompletionListener, TaskListener, FulfillmentListener, ReadyCallback, ResumeSignal, TaskContinuation, DatabaseFunction, GuardedBlock, LayoutMeasurer, SlotVisitor, CompleterAttacher,
        ju.a, ju.b, nf.i.a {

    /**
     * Read only by a, invoke, onFulfilled, onComplete(AdTask) and execute; each of these sends
     * unlisted values to its default branch.
     */
    public final int kind;
    /**
     * Its runtime type depends on which callback is used; a wrong pairing only shows up as a
     * ClassCastException when that callback runs.
     */
    public final Object primary;
    public final Object secondary;

    public DelegatingHandler(int kind, Object primary, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public List a(int p0, cc0 p1, int[] p2) {
        // Kind 25 treats secondary as an int array; every other kind treats it as a String.
        switch (this.kind) {
            case 25:
                return nf.a((nf.d) primary, (int[]) secondary, p0, p1, p2);
            default:
                return nf.a((nf.d) primary, (String) secondary, p0, p1, p2);
        }
    }

    @Override
    public Object attachCompleter(androidx.concurrent.futures.b completer) {
        Executor executor = (Executor) primary;
        BlockFunction block = (BlockFunction) secondary;
        // One flag object is shared by the cancellation listener and the submitted runnable, so
        // both see the same state.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // The listener is registered before the work is handed to the executor, and DirectExecutor
        // runs it on whichever thread triggers cancellation.
        completer.addCancellationListener(
                new CancelFlagRunnable(atomicBoolean, 1),
                DirectExecutor.INSTANCE
        );
        executor.execute(new SetFutureRunnable(atomicBoolean, completer, block, 1));
        // The attach result is just Unit; the completer is filled in later by the runnable.
        return Unit.INSTANCE;
    }

    @Override
    public void a(Object o, kl callback) {
        ((fe) primary).a((i20) secondary, (n4) o, callback);
    }

    /**
     * Fans one ready state out to two callbacks, primary first; if primary throws, secondary is
     * not called.
     */
    @Override
    public void handle(final ReadyState p0) {
        ((ReadyCallback) this.primary).handle(p0);
        ((ReadyCallback) this.secondary).handle(p0);
    }

    /**
     * Once state.paused is true, every later call returns true at once without refreshing the time
     * or touching the timing record.
     */
    @Override
    public boolean shouldPause() {
        FrameClock.PauseState state = (FrameClock.PauseState) primary;
        PauseTiming timing = (PauseTiming) secondary;
        if (state.paused)
            return true;
        // The time is refreshed and the resume time saved before the check, so hasTimeLeft
        // compares frameNanos against the fresh resume time plus the pause time.
        state.updateTime();
        timing.saveResumeTimeNanos(state.resumeNanos);
        // The answer is stored in state.paused as well as returned, which is what makes a true
        // result sticky for the early return above.
        if (state.hasTimeLeft(state.frameNanos, timing.getResumeTimeNanos() + timing.getPauseTimeNanos())) {
            boolean paused = false;
            state.paused = paused;
            return paused;
        } else {
            boolean paused = true;
            state.paused = paused;
            return paused;
        }
    }

    @Override
    public void invoke(Object o) {
        // Kinds 14 to 23 pick the type secondary is cast to; 17 is not listed, so it and any other
        // value take the default wf branch.
        switch (kind) {
            case 14:
                fe.a((n4.b) primary, (List) secondary, (n4) o);
                return;
            case 15:
                fe.a((n4.b) primary, (q5) secondary, (n4) o);
                return;
            case 16:
                fe.a((n4.b) primary, (i20.c) secondary, (n4) o);
                return;
            case 18:
                fe.a((n4.b) primary, (bd) secondary, (n4) o);
                return;
            case 19:
                fe.a((n4.b) primary, (jc0) secondary, (n4) o);
                return;
            case 20:
                fe.a((n4.b) primary, (qf0) secondary, (n4) o);
                return;
            case 21:
                fe.a((n4.b) primary, (nx) secondary, (n4) o);
                return;
            case 22:
                fe.a((n4.b) primary, (nc0) secondary, (n4) o);
                return;
            case 23:
                fe.a((n4.b) primary, (e20) secondary, (n4) o);
                return;
            default:
                fe.a((n4.b) primary, (wf) secondary, (n4) o);
                return;
        }
    }

    /**
     * Sizes a layout to the area a text link covers: with no text layout yet, or when the link
     * cannot be resolved, it lays out at 0 by 0 with different placement lambdas.
     */
    @Override
    public PlaceableInfo measure(LayoutFactory layout) {
        LayoutResult layoutResult = ((TextLinkScope) primary).getTextLayoutResult();
        if (layoutResult == null) {
            return layout.layout(0, 0, new PlacementLambda(27));
        }
        androidx.compose.ui.text.b.c clickedLink = TextLinkScope.b((androidx.compose.ui.text.b.c) secondary, layoutResult);
        if (clickedLink == null) {
            return layout.layout(0, 0, new PlacementLambda(28));
        }
        // Width and height come from the IntRect made from the bounds of the path over the link's
        // start to end range.
        IntRect pair = IntRectUtils.roundToIntRect(layoutResult.getPathForRange(clickedLink.getStart(), clickedLink.getEnd()).getBounds());
        return layout.layout(pair.getWidth(), pair.getHeight(), new BoundsPlacement(pair, 17));
    }

    @Override
    public void onFulfilled(Marker4 p0, Marker4 p1) {
        // Kind 2 forwards to the ad adapter with secondary as a View; every other kind goes to the
        // fullscreen handler.
        switch (kind) {
            case 2:
                ((GfpAdAdapter) primary).a((View) secondary, (ViewObserverEntry) p0, (ViewObserverEntry) p1);
                return;
            default:
                com.naver.gfpsdk.internal.mediation.nda.fullscreen.d.a((com.naver.gfpsdk.internal.mediation.nda.g.a) primary,
                        (com.naver.gfpsdk.internal.mediation.nda.fullscreen.d) secondary, (ViewObserverEntry) p0, (ViewObserverEntry) p1);
                return;
        }
    }

    @Override
    public void onComplete(AdTask p0) {
        // Kind 0 goes to the caller callback, 12 to the view-based handler, and any other kind to
        // the list and CountDownLatch handler.
        switch (kind) {
            case 0:
                BaseCaller.a((CallerCallback) primary, (BaseCaller) secondary, p0);
                return;
            case 12:
                com.naver.gfpsdk.internal.omid.a.a((View) primary, (ResultCallback) secondary, p0);
                return;
            default:
                com.naver.ads.internal.p.a((List) primary, (CountDownLatch) secondary, p0);
                return;
        }
    }

    @Override
    public Object then(Task p0) {
        RequestTracker animatorRunnerHelper = (RequestTracker) primary;
        String id = (String) secondary;
        // The removal runs under the tracker's own monitor, so other code locking the same tracker
        // does not race with it.
        synchronized (animatorRunnerHelper) {
            ((AnimatorSet2) animatorRunnerHelper.pendingRequests).remove(id);
        }
        // The task is returned unchanged so whatever is chained after this continuation sees the
        // same result.
        return p0;
    }

    @Override
    public void onComplete(Task p0) {
        // The finished task itself is not inspected; only the stored intent is processed.
        IntentProcessor processor = (IntentProcessor) primary;
        Intent intent = (Intent) secondary;
        int i = IntentProcessor.counter;
        processor.process(intent);
    }

    /**
     * Returns true only when the slot is a Wrapper, which is forgotten, or a ReleasableSlot, which
     * is released; every other case returns false.
     */
    @Override
    public boolean visit(int p0, int p1, Object p2) {
        RememberTracker rememberTracker = (RememberTracker) secondary;
        androidx.compose.runtime.composer.linkbuffer.a slots = (androidx.compose.runtime.composer.linkbuffer.a) primary;
        // The instanceof checks run in this order, so an object matching several types is handled
        // only as the first one.
        if (p2 instanceof NodeLifecycleCallback) {
            slots.flagsOf(p0);
            // A lifecycle callback is deactivated only when p1 is 0; otherwise nothing is done
            // with it.
            if (p1 == 0) {
                rememberTracker.deactivating((NodeLifecycleCallback) p2);
            }
        } else {
            // A ScopeEntry is skipped and falls through to the final false.
            if (!(p2 instanceof ScopeEntry)) {
                if (p2 instanceof Wrapper) {
                    rememberTracker.forgetting((Wrapper) p2);
                    return true;
                } else {
                    if (p2 instanceof ReleasableSlot) {
                        ((ReleasableSlot) p2).release();
                        return true;
                    }
                    return false;
                }
            }
        }
        return false;
    }

    @Override
    public Object apply(final Object p0) {
        EventStoreImpl eventStoreImpl = (EventStoreImpl) primary;
        Job2 transportContext = (Job2) secondary;
        SQLiteDatabase database = (SQLiteDatabase) p0;
        EventStoreConfig config = (EventStoreConfig) eventStoreImpl.config;
        // First loads up to loadBatchSize events for the context's own priority, then fills the
        // remaining room from the other priorities.
        ArrayList saveQueryPage = eventStoreImpl.loadEvents(database, transportContext, config.loadBatchSize);
        for (Priority priority : Priority.values()) {
            if (priority != transportContext.getPriority()) {
                // Example: with a batch size of 200 and 150 already loaded, the next priority is
                // asked for 50; once the list is full the loop stops.
                int subList = config.loadBatchSize - saveQueryPage.size();
                if (subList <= 0) {
                    break;
                }
                saveQueryPage.addAll(eventStoreImpl.loadEvents(database, transportContext.withPriority(priority), subList));
            }
        }
        HashMap hashMap = new HashMap();
        // Builds a clause like event_id IN (4,7,9) from the loaded ids, with commas only between
        // ids.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < saveQueryPage.size(); i++) {
            sb.append(((StoredEvent) saveQueryPage.get(i)).getId());
            if (i < saveQueryPage.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        Cursor cursorRawQuery = database.query("event_metadata", new String[]{"event_id", "name", "value"}, sb.toString(), null, null, null, null);
        try {
            while (cursorRawQuery.moveToNext()) {
                long j = cursorRawQuery.getLong(0);
                // Metadata rows are grouped by event id into one set per event, so an event may
                // collect several name and value pairs.
                Set hashSet = (Set) hashMap.get(Long.valueOf(j));
                if (hashSet == null) {
                    hashSet = new HashSet();
                    hashMap.put(Long.valueOf(j), hashSet);
                }
                hashSet.add(new StringPair2(cursorRawQuery.getString(1), cursorRawQuery.getString(2)));
            }
        } finally {
            // The cursor is closed even if reading a row throws.
            cursorRawQuery.close();
        }
        ListIterator listIterator = saveQueryPage.listIterator();
        while (listIterator.hasNext()) {
            StoredEvent persistedEvent = (StoredEvent) listIterator.next();
            if (hashMap.containsKey(Long.valueOf(persistedEvent.getId()))) {
                InternalEvent.Builder builder = persistedEvent.getEvent().toBuilder();
                for (StringPair2 stringPair2 : (Set<StringPair2>) hashMap.get(Long.valueOf(persistedEvent.getId()))) {
                    builder.addMetadata(stringPair2.first, stringPair2.second);
                }
                // Events that have metadata are rebuilt with it added and replaced in place, so
                // the list keeps its original order; events without metadata stay as loaded.
                listIterator.set(StoredEvent.create(persistedEvent.getId(), persistedEvent.getTransportContext(), builder.build()));
            }
        }
        return saveQueryPage;
    }

    @Override
    public Object execute() {
        switch (kind) {
            // Kind 9 reports the whole iterable as successfully handled in the event store.
            case 9: {
                Iterable iterable = (Iterable) secondary;
                ((EventStoreImpl) ((EventUploader) primary).eventStore).recordSuccess(iterable);
                return null;
            }
            default:
                HashMap map = (HashMap) secondary;
                // Any other kind records one dropped-event entry per map entry, using the value as
                // the count and the key as the name, all under the invalid-payload reason.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    ((EventStoreImpl) ((EventUploader) primary).metricsStore).recordLogEventDropped((long) ((Integer) entry.getValue()).intValue(), LogEventDropped.Reason.INVALID_PAYLOD, (String) entry.getKey());
                }
                return null;
        }
    }
}
