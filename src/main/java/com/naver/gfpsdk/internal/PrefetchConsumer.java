/*
 * Links ad calls that were served from the cache to the earlier calls whose prefetch filled it,
 * working from a flat list of AdCallEvent records. consumePrefetches groups events by ad call id,
 * turns each group's first CACHE_PREFETCH_SUCCESS into a PrefetchInfo and its first CACHE_HIT into
 * a TriggerInfo, then walks the triggers in hit-time order and asks findMatchingPrefetch for a
 * partner. findAdUnitId and parseCachedTime read the unit id and cached time from event fields or
 * JSON payloads. Each matched prefetch is removed from both candidate collections before the next
 * trigger, so no prefetch is consumed twice. The singleton holds no mutable fields; all working
 * state lives inside one call.
 */
package com.naver.gfpsdk.internal;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import unnamed.AdCallEvent;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ConstructorMarker;
import unnamed.HashCodes;

public final class PrefetchConsumer {
    /**
     * Width in milliseconds of the window around a trigger's cached time; findMatchingPrefetch
     * applies the same 5000 ms and accepts a distance equal to it.
     */
    public static final long MATCH_WINDOW_MILLIS = 5000;
    /**
     * Shared instance; the class keeps no mutable fields, so separate calls share no working
     * state.
     */
    public static final PrefetchConsumer INSTANCE = new PrefetchConsumer();

    /**
     * Result of one consumePrefetches run: consumedPrefetchMap maps a prefetch's call id to the
     * trigger call that used it, and triggerToPrefetchMap holds the reverse, so each map is the
     * inverse of the other.
     */
    public static final class ConsumptionResult {
        public final Map<String, String> consumedPrefetchMap;
        public final Map<String, String> triggerToPrefetchMap;
        public static final Companion COMPANION = new Companion(null);
        /**
         * Shared result with two empty maps, returned when the events hold no prefetch success or
         * no cache hit.
         */
        public static final ConsumptionResult EMPTY = new ConsumptionResult(kotlin.collections.MapsKt.emptyMap(), kotlin.collections.MapsKt.emptyMap());

        /**
         * Bit 1 of mask keeps the current consumed map and bit 2 the current trigger map; with
         * mask 3 the copy carries both maps of the original.
         */
        public static /* synthetic */ ConsumptionResult withMaps$default(ConsumptionResult consumptionResult, Map consumedPrefetchMap, Map triggerToPrefetchMap, int mask, Object marker) {
            if ((mask & 1) != 0) {
                consumedPrefetchMap = consumptionResult.consumedPrefetchMap;
            }
            if ((mask & 2) != 0) {
                triggerToPrefetchMap = consumptionResult.triggerToPrefetchMap;
            }
            return consumptionResult.withMaps(consumedPrefetchMap, triggerToPrefetchMap);
        }

        public final ConsumptionResult withMaps(Map<String, String> consumedPrefetchMap, Map<String, String> triggerToPrefetchMap) {
            return new ConsumptionResult(consumedPrefetchMap, triggerToPrefetchMap);
        }

        public static final ConsumptionResult access$getEMPTY$cp() {
            return EMPTY;
        }

        public final Map<String, String> getConsumedMap() {
            return this.consumedPrefetchMap;
        }

        public final Map<String, String> getTriggerMap() {
            return this.triggerToPrefetchMap;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConsumptionResult)) {
                return false;
            }
            ConsumptionResult consumptionResult = (ConsumptionResult) obj;
            // Compares the two maps by content, so two runs producing the same pairings are equal.
            return Intrinsics.areEqual(this.consumedPrefetchMap, consumptionResult.consumedPrefetchMap) && Intrinsics.areEqual(this.triggerToPrefetchMap, consumptionResult.triggerToPrefetchMap);
        }

        @Override
        public int hashCode() {
            return (this.consumedPrefetchMap.hashCode() * 31) + this.triggerToPrefetchMap.hashCode();
        }

        @Override
        public String toString() {
            return "ConsumptionResult(consumedPrefetchMap=" + this.consumedPrefetchMap + ", triggerToPrefetchMap=" + this.triggerToPrefetchMap + ')';
        }

        public static final class Companion {
            public Companion() {
            }

            public /* synthetic */ Companion(ConstructorMarker constructorMarker) {
                this();
            }

            public final ConsumptionResult getEmpty() {
                return ConsumptionResult.access$getEMPTY$cp();
            }
        }

        public ConsumptionResult(Map<String, String> consumedPrefetchMap, Map<String, String> triggerToPrefetchMap) {
            this.consumedPrefetchMap = consumedPrefetchMap;
            this.triggerToPrefetchMap = triggerToPrefetchMap;
        }

        public final Map<String, String> getConsumedPrefetchMap() {
            return this.consumedPrefetchMap;
        }

        public final Map<String, String> getTriggerToPrefetchMap() {
            return this.triggerToPrefetchMap;
        }
    }

    /**
     * One cache hit: the call's id, its unit id if known, the hit event's time and the cached time
     * read from that event's payload.
     */
    public static final class TriggerInfo {
        public final String adCallId;
        /**
         * Null when the payload lacks a positive cachedTimeMillis; such a trigger can then only be
         * matched through its unit id.
         */
        public final Long cachedTimeMillis;
        public final long hitTimeMillis;
        public final String unitId;

        /**
         * Mask bits 1, 2, 4 and 8 keep the current adCallId, unitId, hitTimeMillis and
         * cachedTimeMillis in that order; for example mask 12 keeps both times and takes the given
         * ids.
         */
        public static /* synthetic */ TriggerInfo copyWith$default(TriggerInfo triggerInfo, String adCallId, String unitId, long hitTimeMillis, Long cachedTimeMillis, int mask, Object marker) {
            if ((mask & 1) != 0) {
                adCallId = triggerInfo.adCallId;
            }
            if ((mask & 2) != 0) {
                unitId = triggerInfo.unitId;
            }
            if ((mask & 4) != 0) {
                hitTimeMillis = triggerInfo.hitTimeMillis;
            }
            if ((mask & 8) != 0) {
                cachedTimeMillis = triggerInfo.cachedTimeMillis;
            }
            return triggerInfo.copyWith(adCallId, unitId, hitTimeMillis, cachedTimeMillis);
        }

        public final TriggerInfo copyWith(String adCallId, String unitId, long hitTimeMillis, Long cachedTimeMillis) {
            return new TriggerInfo(adCallId, unitId, hitTimeMillis, cachedTimeMillis);
        }

        public final String getCallIdentifier() {
            return this.adCallId;
        }

        public final String getUnitIdValue() {
            return this.unitId;
        }

        public final long getHitTime() {
            return this.hitTimeMillis;
        }

        public final Long getCachedTime() {
            return this.cachedTimeMillis;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TriggerInfo)) {
                return false;
            }
            TriggerInfo triggerInfo = (TriggerInfo) obj;
            return Intrinsics.areEqual(this.adCallId, triggerInfo.adCallId) && Intrinsics.areEqual(this.unitId, triggerInfo.unitId) && this.hitTimeMillis == triggerInfo.hitTimeMillis && Intrinsics.areEqual(this.cachedTimeMillis, triggerInfo.cachedTimeMillis);
        }

        @Override
        public int hashCode() {
            // adCallId is dereferenced directly and must not be null, while a null unitId or
            // cachedTimeMillis contributes 0.
            int hashCode = this.adCallId.hashCode() * 31;
            String str = this.unitId;
            int unitIdHash = str == null ? 0 : str.hashCode();
            int combined = HashCodes.mixLong(this.hitTimeMillis, (hashCode + unitIdHash) * 31, 31);
            Long cachedTime = this.cachedTimeMillis;
            return combined + (cachedTime != null ? cachedTime.hashCode() : 0);
        }

        @Override
        public String toString() {
            return "TriggerInfo(adCallId=" + this.adCallId + ", unitId=" + this.unitId + ", hitTimeMillis=" + this.hitTimeMillis + ", cachedTimeMillis=" + this.cachedTimeMillis + ')';
        }

        public TriggerInfo(String adCallId, String unitId, long hitTimeMillis, Long cachedTimeMillis) {
            this.adCallId = adCallId;
            this.unitId = unitId;
            this.hitTimeMillis = hitTimeMillis;
            this.cachedTimeMillis = cachedTimeMillis;
        }

        public final String getAdCallId() {
            return this.adCallId;
        }

        public final String getUnitId() {
            return this.unitId;
        }

        public final long getHitTimeMillis() {
            return this.hitTimeMillis;
        }

        public final Long getCachedTimeMillis() {
            return this.cachedTimeMillis;
        }
    }

    /**
     * One prefetch success: the call's id, its unit id if known and the success event's time.
     */
    public static final class PrefetchInfo {
        public final String adCallId;
        public final long successTimeMillis;
        public final String unitId;

        public static /* synthetic */ PrefetchInfo copyWith$default(PrefetchInfo prefetchInfo, String adCallId, String unitId, long successTimeMillis, int mask, Object marker) {
            if ((mask & 1) != 0) {
                adCallId = prefetchInfo.adCallId;
            }
            if ((mask & 2) != 0) {
                unitId = prefetchInfo.unitId;
            }
            if ((mask & 4) != 0) {
                successTimeMillis = prefetchInfo.successTimeMillis;
            }
            return prefetchInfo.copyWith(adCallId, unitId, successTimeMillis);
        }

        public final PrefetchInfo copyWith(String adCallId, String unitId, long successTimeMillis) {
            return new PrefetchInfo(adCallId, unitId, successTimeMillis);
        }

        public final String getCallIdentifier() {
            return this.adCallId;
        }

        public final String getUnitIdValue() {
            return this.unitId;
        }

        public final long getSuccessTime() {
            return this.successTimeMillis;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PrefetchInfo)) {
                return false;
            }
            PrefetchInfo prefetchInfo = (PrefetchInfo) obj;
            return Intrinsics.areEqual(this.adCallId, prefetchInfo.adCallId) && Intrinsics.areEqual(this.unitId, prefetchInfo.unitId) && this.successTimeMillis == prefetchInfo.successTimeMillis;
        }

        @Override
        public int hashCode() {
            // Same rule as TriggerInfo: adCallId must not be null, and a null unitId hashes to 0.
            int hashCode = this.adCallId.hashCode() * 31;
            String str = this.unitId;
            return ((hashCode + (str == null ? 0 : str.hashCode())) * 31) + Long.hashCode(this.successTimeMillis);
        }

        @Override
        public String toString() {
            return "PrefetchInfo(adCallId=" + this.adCallId + ", unitId=" + this.unitId + ", successTimeMillis=" + this.successTimeMillis + ')';
        }

        public PrefetchInfo(String adCallId, String unitId, long successTimeMillis) {
            this.adCallId = adCallId;
            this.unitId = unitId;
            this.successTimeMillis = successTimeMillis;
        }

        public final String getAdCallId() {
            return this.adCallId;
        }

        public final String getUnitId() {
            return this.unitId;
        }

        public final long getSuccessTimeMillis() {
            return this.successTimeMillis;
        }
    }

    // Pairs every cache hit with the prefetch it consumed and returns both directions of that pairing.
    public final ConsumptionResult consumePrefetches(List<AdCallEvent> events) {
        AdCallEvent successEvent;
        AdCallEvent hitEvent;
        // Groups events by ad call id, keeping the first-seen order of ids and the event order
        // within each group.
        LinkedHashMap eventsByCallId = new LinkedHashMap();
        Iterator<AdCallEvent> eventIterator = events.iterator();
        while (eventIterator.hasNext()) {
            AdCallEvent event = eventIterator.next();
            String adCallId = event.getAdCallId();
            Object group = eventsByCallId.get(adCallId);
            if (group == null) {
                group = new ArrayList();
                eventsByCallId.put(adCallId, group);
            }
            ((List) group).add(event);
        }
        // One PrefetchInfo per call that has a CACHE_PREFETCH_SUCCESS event, timed by the first
        // such event in the group; later ones are ignored.
        ArrayList prefetches = new ArrayList();
        for (Object entryObject : eventsByCallId.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObject;
            String adCallId = (String) entry.getKey();
            List<AdCallEvent> callEvents = (List) entry.getValue();
            Iterator<AdCallEvent> callIterator = callEvents.iterator();
            while (true) {
                if (!callIterator.hasNext()) {
                    successEvent = null;
                    break;
                }
                successEvent = callIterator.next();
                if (successEvent.getEventType() == AdEventType.CACHE_PREFETCH_SUCCESS) {
                    break;
                }
            }
            if (successEvent != null) {
                String adUnitId = findAdUnitId(callEvents);
                prefetches.add(new PrefetchInfo(adCallId, adUnitId, successEvent.getTimeMillis()));
            }
        }
        // With no prefetches nothing can be consumed, so the shared empty result is returned
        // before any trigger is built.
        if (prefetches.isEmpty()) {
            return ConsumptionResult.COMPANION.getEmpty();
        }
        // One TriggerInfo per call with a CACHE_HIT, built from the group's first hit; a call id
        // holding both event kinds yields both a prefetch and a trigger.
        ArrayList triggers = new ArrayList();
        for (Object entryObject : eventsByCallId.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObject;
            String adCallId = (String) entry.getKey();
            List<AdCallEvent> callEvents = (List) entry.getValue();
            Iterator<AdCallEvent> callIterator = callEvents.iterator();
            while (true) {
                if (!callIterator.hasNext()) {
                    hitEvent = null;
                    break;
                }
                hitEvent = callIterator.next();
                if (hitEvent.getEventType() == AdEventType.CACHE_HIT) {
                    break;
                }
            }
            if (hitEvent != null) {
                String adUnitId = findAdUnitId(callEvents);
                // A missing or malformed cached time yields null rather than failing the whole
                // run, leaving this trigger to the unit-id fallback.
                Long cachedTime = parseCachedTime(hitEvent);
                triggers.add(new TriggerInfo(adCallId, adUnitId, hitEvent.getTimeMillis(), cachedTime));
            }
        }
        // No hits means nothing to consume, so the shared empty result is returned again.
        if (triggers.isEmpty()) {
            return ConsumptionResult.COMPANION.getEmpty();
        }
        // Earlier hits are matched first, so when two triggers want the same prefetch the earlier
        // one wins; sortedWith is stable, so equal hit times keep group order.
        List sortedTriggers = CollectionsKt.sortedWith(triggers, new TriggerHitTimeComparator());
        // Working pool for the cached-time search; matched prefetches are removed so later
        // triggers cannot reuse them.
        List remainingPrefetches = CollectionsKt.toMutableList(prefetches);
        // Prefetches without a unit id stay in the pool but never enter the per-unit lists, so
        // they can only be matched through a trigger's cached time.
        ArrayList prefetchesWithUnitId = new ArrayList();
        for (Object prefetch : prefetches) {
            if (((PrefetchInfo) prefetch).getUnitIdValue() != null) {
                prefetchesWithUnitId.add(prefetch);
            }
        }
        LinkedHashMap prefetchesByUnitId = new LinkedHashMap();
        Iterator unitIterator = prefetchesWithUnitId.iterator();
        while (unitIterator.hasNext()) {
            Object next = unitIterator.next();
            String unitIdValue = ((PrefetchInfo) next).getUnitIdValue();
            Object group = prefetchesByUnitId.get(unitIdValue);
            if (group == null) {
                group = new ArrayList();
                prefetchesByUnitId.put(unitIdValue, group);
            }
            ((List) group).add(next);
        }
        // Each unit's prefetches, newest success first
        LinkedHashMap unitIdMap = new LinkedHashMap(MapsKt.mapCapacity(prefetchesByUnitId.size()));
        for (Object entryObject : prefetchesByUnitId.entrySet()) {
            Map.Entry entry = (Map.Entry) entryObject;
            unitIdMap.put(entry.getKey(), CollectionsKt.toMutableList(CollectionsKt.sortedWith((List) entry.getValue(), new PrefetchSuccessTimeComparator())));
        }
        // Both maps keep insertion order, which is the order in which triggers were matched.
        LinkedHashMap<String, String> consumedPrefetchMap = new LinkedHashMap<>();
        LinkedHashMap<String, String> triggerToPrefetchMap = new LinkedHashMap<>();
        for (Object trigger : sortedTriggers) {
            TriggerInfo triggerInfo = (TriggerInfo) trigger;
            PrefetchInfo prefetchInfo = findMatchingPrefetch(triggerInfo, remainingPrefetches, unitIdMap);
            // A trigger with no match is left out of both maps.
            if (prefetchInfo == null) {
                continue;
            }
            // Removed from both the pool and its unit list so neither search offers it again;
            // remove relies on PrefetchInfo equality, and since each call id yields at most one
            // PrefetchInfo, only this entry goes.
            remainingPrefetches.remove(prefetchInfo);
            // Lookup by the prefetch's own unit id; a null id finds no list, because only non-null
            // ids were grouped, which is why the null check follows.
            List unitPrefetches = (List) unitIdMap.get(prefetchInfo.getUnitIdValue());
            if (unitPrefetches != null) {
                unitPrefetches.remove(prefetchInfo);
            }
            consumedPrefetchMap.put(prefetchInfo.getCallIdentifier(), triggerInfo.getCallIdentifier());
            triggerToPrefetchMap.put(triggerInfo.getCallIdentifier(), prefetchInfo.getCallIdentifier());
        }
        return new ConsumptionResult(consumedPrefetchMap, triggerToPrefetchMap);
    }

    /**
     * Reads cachedTimeMillis from the event's JSON payload and returns it only when positive; a
     * missing key gives the -1 fallback, and 0, negatives or any exception while parsing give
     * null.
     */
    public final Long parseCachedTime(AdCallEvent adCallEvent) {
        try {
            long optLong = new JSONObject(adCallEvent.getPayload()).optLong("cachedTimeMillis", -1);
            if (optLong > 0) {
                return Long.valueOf(optLong);
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Finds a unit id for one call's events: the first event in list order whose adUnitId is
     * non-null wins, even if empty; failing that, adParam.adUnitId from the first ON_LOAD payload;
     * otherwise null.
     */
    public final String findAdUnitId(List<AdCallEvent> list) {
        Object withUnitId;
        Object loadEvent;
        Iterator unitIterator = list.iterator();
        while (true) {
            if (!unitIterator.hasNext()) {
                withUnitId = null;
                break;
            }
            withUnitId = unitIterator.next();
            if (((AdCallEvent) withUnitId).getAdUnitId() != null) {
                break;
            }
        }
        AdCallEvent adCallEvent = (AdCallEvent) withUnitId;
        if (adCallEvent != null) {
            return adCallEvent.getAdUnitId();
        }
        Iterator loadIterator = list.iterator();
        while (true) {
            if (!loadIterator.hasNext()) {
                loadEvent = null;
                break;
            }
            loadEvent = loadIterator.next();
            if (((AdCallEvent) loadEvent).getEventType() == AdEventType.ON_LOAD) {
                break;
            }
        }
        AdCallEvent onLoadEvent = (AdCallEvent) loadEvent;
        if (onLoadEvent == null) {
            return null;
        }
        try {
            // optJSONObject gives null when adParam is absent or not an object, and optString
            // gives an empty string when adUnitId is missing, so the length check turns a missing
            // id into null.
            JSONObject optJSONObject = new JSONObject(onLoadEvent.getPayload()).optJSONObject("adParam");
            if (optJSONObject != null) {
                String optString = optJSONObject.optString("adUnitId");
                if (optString != null) {
                    if (optString.length() > 0) {
                        return optString;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    // Prefers the prefetch whose success time is nearest the trigger's cached time (within 5 s),
    // otherwise the newest prefetch of the same unit that succeeded before the hit.
    public final PrefetchInfo findMatchingPrefetch(TriggerInfo triggerInfo, List<PrefetchInfo> list, Map<String, ? extends List<PrefetchInfo>> map) {
        PrefetchInfo unitMatch;
        PrefetchInfo closest;
        String unitIdValue = triggerInfo.getUnitIdValue();
        // The cached-time search spans the whole remaining pool regardless of unit, so it can pair
        // a trigger with a prefetch of another unit.
        if (triggerInfo.getCachedTime() != null) {
            ArrayList<PrefetchInfo> candidates = new ArrayList<>();
            for (PrefetchInfo candidate : list) {
                // The window is inclusive: with cachedTime 10000, successes at 5000 and 15000
                // qualify and 15001 does not.
                if (Math.abs(triggerInfo.getCachedTime().longValue() - candidate.getSuccessTime()) <= 5000) {
                    candidates.add(candidate);
                }
            }
            // Picks the smallest distance; with cachedTime 10000 and candidates at 6000 (4000
            // away) and 12000 (2000 away), 12000 wins.
            Iterator<PrefetchInfo> candidateIterator = candidates.iterator();
            if (!candidateIterator.hasNext()) {
                closest = null;
            } else {
                PrefetchInfo first = candidateIterator.next();
                if (!candidateIterator.hasNext()) {
                    closest = first;
                } else {
                    PrefetchInfo best = first;
                    long bestDistance = Math.abs(triggerInfo.getCachedTime().longValue() - best.getSuccessTime());
                    do {
                        PrefetchInfo next = candidateIterator.next();
                        long distance = Math.abs(triggerInfo.getCachedTime().longValue() - next.getSuccessTime());
                        // Strict comparison keeps the earlier candidate on a tie, so pool order,
                        // which follows first-seen call id order, breaks ties.
                        if (bestDistance > distance) {
                            best = next;
                            bestDistance = distance;
                        }
                    } while (candidateIterator.hasNext());
                    closest = best;
                }
            }
            if (closest != null) {
                return closest;
            }
        }
        // The fallback needs the trigger's unit id; without one, a trigger whose cached time found
        // nothing ends with null.
        if (unitIdValue == null) {
            return null;
        }
        // The unit list is sorted newest success first and already stripped of consumed
        // prefetches.
        List<PrefetchInfo> unitPrefetches = map.get(unitIdValue);
        if (unitPrefetches == null) {
            return null;
        }
        Iterator<PrefetchInfo> unitIterator = unitPrefetches.iterator();
        while (true) {
            if (unitIterator.hasNext()) {
                unitMatch = unitIterator.next();
                // Returns the first success strictly before the hit, which is the newest such one:
                // for the list 9000, 7000, 3000 and hit 8000, 7000 is chosen; a success at exactly
                // the hit time is skipped.
                if (unitMatch.getSuccessTime() < triggerInfo.getHitTime()) {
                    break;
                }
            } else {
                unitMatch = null;
                break;
            }
        }
        if (unitMatch != null) {
            return unitMatch;
        }
        return null;
    }
}
