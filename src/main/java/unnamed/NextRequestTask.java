/*
 * Callback object that implements three unrelated interfaces, with millis and target meaning
 * something different in each. As a deque check it delegates to a video helper. As a transformer
 * it upserts a transport context's next request time in SQLite. As a completion listener it
 * notifies a slot. Each method casts target to the type it expects, so only the method that
 * matches the constructed target can succeed.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.Deque;

public final class NextRequestTask implements Transformer3, CompletionListener4, com.naver.ads.internal.video.k70.b {
    public final long millis;
    public final Object target;

    public NextRequestTask(com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.b slot, long j) {
        this.target = slot;
        this.millis = j;
    }

    public NextRequestTask(long j, Object obj) {
        this.millis = j;
        this.target = obj;
    }

    @Override
    public boolean a(Deque deque) {
        // target must be a va here; any other type throws ClassCastException.
        com.naver.ads.internal.video.va video = (com.naver.ads.internal.video.va) target;
        return com.naver.ads.internal.video.k70.a(millis, video, deque);
    }

    /**
     * Upsert keyed on backend name and priority. It first updates next_request_ms, and if no row
     * matched, it inserts a row holding all three columns. For example, backend "x" with a
     * priority mapped to 2 updates rows where backend_name='x' and priority='2'.
     */
    @Override
    public Object apply(Object obj) {
        String[] strArr = new String[2];
        TransportContext transportContext = (TransportContext) target;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(millis));
        strArr[0] = transportContext.getBackendName();
        // The priority is stored as its PriorityMapping int and passed as a string because
        // selection arguments are strings.
        strArr[1] = String.valueOf(PriorityMapping.toInt(transportContext.getPriority()));
        if (sQLiteDatabase.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", strArr) < 1) {
            contentValues.put("backend_name", transportContext.getBackendName());
            contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
            sQLiteDatabase.insert("transport_contexts", null, contentValues);
        }
        // Always returns null. The work is the database write.
        return null;
    }

    @Override
    public void onComplete(AdTask fg) {
        // target must be the slot type here, as set by the first constructor.
        com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.b.a(
                (com.naver.gfpsdk.internal.mediation.nda.nativead.template.slot.b) target, millis, fg);
    }
}
