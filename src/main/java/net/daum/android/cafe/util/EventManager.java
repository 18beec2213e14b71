/*
 * Decides whether a popup event, identified by a string key, may be shown. It compares the key
 * against one string kept in shared preferences, which holds either the bare key or the key
 * followed by today's yyyyMMdd stamp. isOpenEvent is true only when neither comparison matches.
 * State lives only in preferences, so every instance from getInstance sees the writes of the
 * others.
 */
package net.daum.android.cafe.util;

import android.content.Context;

import java.util.Date;

import net.daum.android.cafe.util.setting.SharedPreferenceUtil;

public class EventManager {

    public static final String CLOSE_EVENT_VISITED = "closeEventVisited";
    public static final String CLOSE_EVENT_FOREVER = "closeEventToday";
    public static final String CLOSE_EVENT_TODAY = "closeEventToday";
    private Context context;

    /**
     * One formatter is shared by all instances; the thread-safe wrapper lets callers on different
     * threads format dates at once.
     */
    private static ThreadSafeSimpleDateFormat yyyyMMdd = new ThreadSafeSimpleDateFormat("yyyyMMdd");

    private EventManager(Context context) {
        this.context = context;
    }

    public static EventManager getInstance(Context context) {
        return new EventManager(context);
    }

    public boolean isOpenEvent(String eventKey) {
        if (isCloseEventForever(eventKey))
            return false;

        if (isCloseEventToday(eventKey))
            return false;

        return true;
    }

    public boolean isCloseEventToday(String eventKey) {

        String eventToday = SharedPreferenceUtil.getString(context, CLOSE_EVENT_TODAY, "");
        // Matches only when the stored value was written on the same formatted day for this exact
        // key. Another day's stamp or another key fails.
        return eventToday.equals(eventKey + todayYYYYMMDD());
    }

    public void putCloseEventToday(String eventKey) {

        // An empty key is ignored, so an earlier stored value is not overwritten.
        if (CafeStringUtil.isEmpty(eventKey)) {
            return;
        }

        // For example, key "promo" is stored as "promo" followed by the eight-digit day stamp, so
        // the match lapses once formatKST yields a new day.
        String eventToday = eventKey.toString() + todayYYYYMMDD();

        SharedPreferenceUtil.put(context, CLOSE_EVENT_TODAY, eventToday);
    }

    private String todayYYYYMMDD() {
        return yyyyMMdd.formatKST(new Date());
    }

    public boolean isCloseEventForever(String eventKey) {

        String eventForever = SharedPreferenceUtil.getString(context, CLOSE_EVENT_TODAY, "");
        // This is an exact match against the bare key, so a value saved with a day stamp does not
        // count here.
        return eventForever.equals(eventKey);
    }

    public void putCloseEventForever(String eventKey) {

        // An empty key is ignored, leaving the stored value as it was.
        if (CafeStringUtil.isEmpty(eventKey)) {
            return;
        }

        SharedPreferenceUtil.put(context, CLOSE_EVENT_TODAY, eventKey);
    }



}
