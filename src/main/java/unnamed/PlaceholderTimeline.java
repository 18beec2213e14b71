/*
 * Wraps another timeline and rewrites its uids, so callers see fixed placeholder ids while the
 * wrapped timeline can be swapped. A window whose uid equals replacedUid is reported as
 * SINGLE_WINDOW_UID. A period whose uid equals placeholderUid is reported as the shared
 * PLACEHOLDER_UID, and lookups by PLACEHOLDER_UID are mapped back to placeholderUid. withTimeline
 * keeps both mappings for a new wrapped timeline.
 */
package unnamed;

import java.util.Objects;

public final class PlaceholderTimeline extends ForwardingTimeline {
    public final Object placeholderUid;
    public final Object replacedUid;
    /**
     * A single shared Object, matched by identity, so no uid that comes from the wrapped timeline
     * can equal it by accident.
     */
    public static final Object PLACEHOLDER_UID = new Object();

    public PlaceholderTimeline(Timeline timeline, Object replacedUid, Object placeholderUid) {
        super(timeline);
        this.replacedUid = replacedUid;
        this.placeholderUid = placeholderUid;
    }

    /**
     * Starts from a single placeholder timeline whose window uid already is SINGLE_WINDOW_UID, so
     * the window mapping leaves it as is, and whose period uid is PLACEHOLDER_UID.
     */
    public static PlaceholderTimeline createWithPlaceholder(MediaItemInfo mediaItem) {
        return new PlaceholderTimeline(new SinglePlaceholderTimeline(mediaItem), TimelineWindow.SINGLE_WINDOW_UID, PLACEHOLDER_UID);
    }

    @Override
    public final TimelineWindow getWindow(int index, TimelineWindow window, long positionProjectionUs) {
        timeline.getWindow(index, window, positionProjectionUs);
        if (Objects.equals(window.uid, this.replacedUid)) {
            window.uid = TimelineWindow.SINGLE_WINDOW_UID;
        }
        return window;
    }

    @Override
    public final ListenerList getPeriod(int index, ListenerList period, boolean setIds) {
        timeline.getPeriod(index, period, setIds);
        // The rewrite applies only when setIds is true; otherwise the period keeps whatever uid
        // the wrapped timeline filled in.
        if (Objects.equals(period.uid, this.placeholderUid) && setIds) {
            period.uid = PLACEHOLDER_UID;
        }
        return period;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        Object placeholder = PLACEHOLDER_UID;
        // Mapping back to placeholderUid lets the round trip work: if getUidOfPeriod(0) returns
        // PLACEHOLDER_UID, then getIndexOfPeriod(PLACEHOLDER_UID) queries with placeholderUid and
        // gets 0 back. A null placeholderUid leaves the uid unchanged.
        if (placeholder.equals(uid)) {
            Object replacement = this.placeholderUid;
            if (replacement != null) {
                uid = replacement;
            }
        }
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public final Object getUidOfPeriod(int index) {
        Object uid = timeline.getUidOfPeriod(index);
        if (Objects.equals(uid, this.placeholderUid)) {
            return PLACEHOLDER_UID;
        }
        return uid;
    }

    public final PlaceholderTimeline withTimeline(Timeline timeline) {
        return new PlaceholderTimeline(timeline, this.replacedUid, this.placeholderUid);
    }

    public static PlaceholderTimeline create(Timeline timeline, Object replacedUid, Object placeholderUid) {
        return new PlaceholderTimeline(timeline, replacedUid, placeholderUid);
    }
}
