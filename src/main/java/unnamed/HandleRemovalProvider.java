/*
 * A Kotlin no-argument function that, on each invoke, removes one entry from the holder's handle
 * and returns it, with caseId, fixed at construction, choosing the key.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import net.daum.android.cafe.activity.notice.MyNoticeTab;

public final class HandleRemovalProvider implements Function0 {

    public final int caseId;
    public final HandleHolder receiver;

    public HandleRemovalProvider(HandleHolder handleHolder, int caseId) {
        this.caseId = caseId;
        this.receiver = handleHolder;
    }

    @Override
    public final Object invoke() {
        int selected = this.caseId;
        final HandleHolder handleHolder = this.receiver;
        // caseId 0 takes NOTICE_TAB as a MyNoticeTab; every other value takes NOTIFICATION_TYPE as
        // a String, and a stored value of another type fails the cast.
        switch (selected) {
            case 0:
                return (MyNoticeTab) handleHolder.getHandle().remove("NOTICE_TAB");
            default:
                return (String) handleHolder.getHandle().remove("NOTIFICATION_TYPE");
        }
    }
}
