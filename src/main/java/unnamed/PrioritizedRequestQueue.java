/*
 * Runs a server-ordered list of ad configs under a concurrency limit and completes a shared result
 * with the best response, where a lower list position ranks higher. Callers take configs from next
 * and report each back through onResponse or release, all under this object's lock. A response
 * stays pending until no queued or in-flight config could outrank it. dispatchResponse then
 * completes the result, or fails it if no response was kept.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzeqf;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class PrioritizedRequestQueue {
    public final RequestCallback callback;
    public final CompletableResult completer;

    /**
     * Best response so far, held until nothing can beat it; pendingRequest is the config that
     * produced it.
     */
    public AdComponent pendingResponse;

    public AdConfig pendingRequest;
    public final String tag;

    public final ArrayList inFlight = new ArrayList();

    public final ArrayList queue = new ArrayList();

    // Position of each request in the original server order; lower means higher priority
    public final HashMap indexByRequest = new HashMap();

    /**
     * Non-empty tags of dispatched configs; next skips queued configs whose tag is here.
     */
    public final HashSet inFlightTags = new HashSet();

    // Index of the best response received so far
    public int minIndex = Integer.MAX_VALUE;

    /**
     * Set while an exclusive config is out, which stops next; any response or release clears it.
     */
    public boolean blocked = false;
    public final int maxConcurrent;

    public PrioritizedRequestQueue(AdRequest4 adRequest4, RequestCallback requestCallback, CompletableResult completer) {
        this.maxConcurrent = adRequest4.serverResponse.settings.maxConcurrentRequests;
        this.callback = requestCallback;
        this.completer = completer;
        String requestTag = RequestTags.describe(adRequest4);
        this.tag = requestTag;
        List list = adRequest4.serverResponse.adConfigs;
        for (int i = 0; i < list.size(); i++) {
            this.indexByRequest.put((AdConfig) list.get(i), Integer.valueOf(i));
        }
        this.queue.addAll(list);
    }

    /**
     * Hands out the first queued config whose tag is not taken and moves it to inFlight; returns
     * null when canDispatch refuses or every queued tag is taken.
     */
    public final AdConfig next() {
        synchronized (this) {
            if (canDispatch()) {
                for (int i = 0; i < this.queue.size(); i++) {
                    AdConfig adConfig = (AdConfig) this.queue.get(i);
                    if (!this.inFlightTags.contains(adConfig.tag)) {
                        if (adConfig.exclusive) {
                            this.blocked = true;
                        }
                        if (!TextUtils.isEmpty(adConfig.tag)) {
                            this.inFlightTags.add(adConfig.tag);
                        }
                        this.inFlight.add(adConfig);
                        return (AdConfig) this.queue.remove(i);
                    }
                }
            }
            return null;
        }
    }

    public final void onResponse(AdComponent adComponent, AdConfig adConfig) {
        int i;
        synchronized (this) {
            this.blocked = false;
            this.inFlight.remove(adConfig);
            // Once the result is complete, late responses are destroyed instead of kept.
            if (this.completer.isDone()) {
                adComponent.destroy();
                return;
            }
            Integer num = (Integer) this.indexByRequest.get(adConfig);
            if (num != null) {
                i = num.intValue();
            } else {
                i = Integer.MAX_VALUE;
            }
            // Example with ranks 0, 1 and 2 all in flight: rank 2 answers and becomes pending with
            // minIndex 2. Rank 1 then replaces it, and 2 is discarded. Rank 0 replaces that and,
            // with nothing left to beat it, is dispatched. An equal rank also replaces the pending
            // response.
            if (i > this.minIndex) {
                this.callback.onDiscarded(adConfig);
                return;
            }
            if (this.pendingResponse != null) {
                this.callback.onDiscarded(this.pendingRequest);
            }
            this.minIndex = i;
            this.pendingResponse = adComponent;
            this.pendingRequest = adConfig;
            synchronized (this) {
                // Passing true counts queued configs even when their tag is out, since they may
                // still outrank the pending response.
                if (!hasEligibleRequest(true) && !hasInFlightAtPriority()) {
                    dispatchResponse();
                }
            }
        }
    }

    public final void release(AdConfig adConfig) {
        synchronized (this) {
            this.blocked = false;
            this.inFlight.remove(adConfig);
            // Unlike onResponse, this also frees the config's tag.
            this.inFlightTags.remove(adConfig.tag);
            if (this.completer.isDone()) {
                return;
            }
            synchronized (this) {
                // With nothing pending, minIndex stays at Integer.MAX_VALUE, so this fires only
                // once the queue is empty and nothing is in flight, and the result then fails.
                if (!hasEligibleRequest(true) && !hasInFlightAtPriority()) {
                    dispatchResponse();
                }
            }
        }
    }

    public final boolean canDispatch() {
        synchronized (this) {
            if (!this.blocked && (this.queue.isEmpty() || !((AdConfig) this.queue.get(0)).exclusive || this.inFlight.isEmpty())) {
                if (!this.completer.isDone() && this.inFlight.size() < this.maxConcurrent) {
                    return hasEligibleRequest(false);
                }
                return false;
            }
            return false;
        }
    }

    /**
     * Walks the queue in order and answers at the first considered config whose rank differs from
     * minIndex: true if lower, false if higher, skipping equal ranks. With minIndex 2, ranks 1
     * then 3 give true; ranks 3 then 4 give false.
     */
    public final boolean hasEligibleRequest(boolean includeInFlightTags) {
        synchronized (this) {
            for (AdConfig adConfig : (ArrayList<AdConfig>) this.queue) {
                int index = Integer.MAX_VALUE;
                Integer num = (Integer) this.indexByRequest.get(adConfig);
                if (num != null) {
                    index = num.intValue();
                }
                if (includeInFlightTags || !this.inFlightTags.contains(adConfig.tag)) {
                    int currentMin = this.minIndex;
                    if (index >= currentMin) {
                        if (index > currentMin) {
                            return false;
                        }
                    } else {
                        return true;
                    }
                }
            }
            return false;
        }
    }

    /**
     * True if any in-flight config ranks strictly above the pending response.
     */
    public final boolean hasInFlightAtPriority() {
        synchronized (this) {
            for (AdConfig adConfig : (ArrayList<AdConfig>) this.inFlight) {
                Integer num = (Integer) this.indexByRequest.get(adConfig);
                if ((num != null ? num.intValue() : Integer.MAX_VALUE) < this.minIndex) {
                    return true;
                }
            }
            return false;
        }
    }

    public final void dispatchResponse() {
        synchronized (this) {
            // pendingRequest is null here when no response was kept.
            this.callback.onDispatched(this.pendingRequest);
            AdComponent adComponent = this.pendingResponse;
            if (adComponent != null) {
                this.completer.complete(adComponent);
            } else {
                CompletableResult result = this.completer;
                String requestTag = this.tag;
                result.fail(new zzeqf(3, requestTag));
            }
        }
    }
}
