/*
 * Records and checks which events a user has closed, using one DataStoreManager string entry. A
 * close is stored either as the bare key or as the key followed by today's date in yyyyMMdd form
 * from kstDateFormatter. isEventOpenAllowed compares the stored string with both forms to decide
 * whether the event may open.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import net.daum.android.cafe.util.setting.DataStoreManager;

public final class DataStoreEventPolicy {
    /**
     * Both constants hold the same key, so every put call overwrites the one stored entry and only
     * the most recent close is remembered.
     */
    public static final String CLOSE_EVENT_FOREVER = "closeEventToday";
    public static final DataStoreEventPolicy.Companion Companion = new DataStoreEventPolicy.Companion((DefaultConstructorMarker) null);
    public static final int $stable = 0;
    public static final String CLOSE_EVENT_TODAY = "closeEventToday";
    public static final KstDateFormatter kstDateFormatter = new KstDateFormatter("yyyyMMdd");

    public DataStoreEventPolicy(DefaultConstructorMarker marker) {
    }

    /**
     * Each call builds a new instance; the class holds no per-instance state, so instances are
     * interchangeable.
     */
    public static final DataStoreEventPolicy getInstance() {
        return Companion.getInstance();
    }

    public final void putCloseEventForever(String key) {
        // Empty keys are ignored; storing the bare key makes isEventOpenAllowed refuse that key on
        // every day.
        if (!CafeTextUtils.isEmpty(key)) {
            DataStoreManager.putSync("closeEventToday", key);
        }
    }

    public final void putCloseEventToday(String key) {
        if (!CafeTextUtils.isEmpty(key)) {
            // Appending the date lets the close lapse: on a later day, key plus the new date no
            // longer equals the stored value.
            String todayDate = kstDateFormatter.formatKST(new Date());
            DataStoreManager.putSync("closeEventToday", key + todayDate);
        }
    }

    public final boolean isEventOpenAllowed(String key) {
        boolean allowed;
        // Null or blank keys, or a key equal to the stored value, give false; otherwise the result
        // is true unless the stored value equals key plus today's date. Example: "promo" closed
        // today is stored as "promo" plus eight date digits, so it is refused today and allowed
        // again the next day.
        if (key != null && !kotlin.text.StringsKt.isBlank(key) && !Intrinsics.areEqual(DataStoreManager.getStringSync("closeEventToday", ""), key)) {
            String closeEvent = DataStoreManager.getStringSync("closeEventToday", "");
            String todayDate = kstDateFormatter.formatKST(new Date());
            String closeEventWithDate = key.concat(todayDate);
            if (!Intrinsics.areEqual(closeEvent, closeEventWithDate)) {
                allowed = true;
                return allowed;
            }
        }

        allowed = false;
        return allowed;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public static void getInstance$annotations() {
        }

        public final DataStoreEventPolicy getInstance() {
            return new DataStoreEventPolicy(null);
        }
    }
}
