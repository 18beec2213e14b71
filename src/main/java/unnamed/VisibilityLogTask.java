/*
 * Runs one visibility reporting pass over the ad views held by a shared walker singleton. It
 * clears the walker's processed-view set, prepares the view cache, then publishes one hidden-state
 * message per hidden view id. After that it publishes either a single state message for all
 * visible ids or an empty state. Every message in the pass carries the same nanosecond timestamp;
 * the cache is cleaned up afterwards and the event queue is flushed last.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class VisibilityLogTask implements Runnable {
    @Override // java.lang.Runnable
    public final void run() {
        ViewTreeWalker walker = ViewTreeWalker.getInstance();
        AdViewCache adViewCache = walker.adViewCache;
        StatePublisher statePublisher = walker.statePublisher;
        walker.processedViews.clear();
        for (AdSession session : (Collection<AdSession>) AdSessionRegistry.getInstance().getActiveSessions()) {
        }
        System.nanoTime();
        adViewCache.prepare();
        InspectorProvider inspectorProvider = walker.inspectorProvider;
        // Taken once, so the hidden and visible reports of this pass share one timestamp.
        long nanoTime = System.nanoTime();
        JsonViewInspector secondaryChannel = inspectorProvider.getSecondaryChannel();
        if (adViewCache.getHiddenIds().size() > 0) {
            Iterator it = adViewCache.getHiddenIds().iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                // Each hidden id gets its own root object. A child holding the view's JSON and
                // notVisibleReason is added only when the cache gives a reason; otherwise the root
                // is sent without children.
                JSONObject json = secondaryChannel.toJson(null);
                View view = adViewCache.getViewFor(str);
                JsonViewInspector primaryChannel = inspectorProvider.getPrimaryChannel();
                String reason = adViewCache.getNotVisibleReason(str);
                if (reason != null) {
                    JSONObject childJson = primaryChannel.toJson(view);
                    ViewJsonUtils.putId(childJson, str);
                    try {
                        childJson.put("notVisibleReason", reason);
                    } catch (JSONException e) {
                        OmidLogger2.logError("Error with setting not visible reason", e);
                    }
                    ViewJsonUtils.addChild(json, childJson);
                }
                ViewJsonUtils.prepareForSend(json);
                // A singleton set ties each hidden message to exactly one id.
                HashSet hashSet2 = new HashSet();
                hashSet2.add(str);
                statePublisher.publishHiddenState(json, hashSet2, nanoTime);
            }
        }
        if (adViewCache.getVisibleIds().size() > 0) {
            JSONObject json2 = secondaryChannel.toJson(null);
            secondaryChannel.populate(null, json2, walker, true, false);
            ViewJsonUtils.prepareForSend(json2);
            statePublisher.publishState(json2, adViewCache.getVisibleIds(), nanoTime);
        } else {
            statePublisher.publishEmptyState();
        }
        // Cleanup runs after both publish steps, so the cache still holds this pass's ids while
        // they are sent.
        adViewCache.cleanup();
        System.nanoTime();
        ArrayList arrayList = walker.listeners;
        if (arrayList.size() > 0) {
            Iterator it2 = arrayList.iterator();
            if (it2.hasNext()) {
                throw StringFormat.failOnElement(it2);
            }
        }
        EventQueue.getInstance().flush();
    }
}
