/*
 * Composable helpers that turn a ReadState flow into a lifecycle-aware Boolean state and return
 * its current value, for a whole item or for one comment of it.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import net.daum.android.cafe.activity.popular.read.ReadState;
import androidx.lifecycle.compose.FlowExtKt;

import kotlinx.coroutines.flow.Flow;

public abstract class ReadStateComposables {
    public static final <T> boolean rememberReadCommentState(ReadState readState, T item, String commentId, Composer composer, int i) {
        // The getClass calls act as null checks: a null readState or commentId throws
        // NullPointerException before any tracing starts.
        readState.getClass();
        commentId.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1582406664, i, -1, "net.daum.android.cafe.activity.popular.read.rememberReadCommentState (ReadState.kt:31)");
        }
        // The initial value TRUE means the item counts as read until the flow's first emission
        // arrives, so first composition never shows an unread state; later emissions recompose
        // with the new value.
        boolean isRead = FlowExtKt.collectAsStateWithLifecycle(readState.commentRead(item, commentId), Boolean.TRUE, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 48, 28).getValue().booleanValue();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return isRead;
    }

    public static final <T> boolean rememberReadState(ReadState readState, T item, Composer composer, int i) {
        readState.getClass();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-105294458, i, -1, "net.daum.android.cafe.activity.popular.read.rememberReadState (ReadState.kt:25)");
        }
        boolean isRead = ((Boolean) FlowExtKt.collectAsStateWithLifecycle((Flow) readState.getContain().invoke(item), Boolean.TRUE, (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 48, 28).getValue()).booleanValue();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return isRead;
    }
}
