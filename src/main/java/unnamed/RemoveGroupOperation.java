/*
 * Singleton operation that, when applied, removes the current group from the slot writer and
 * passes the event sink along as the remember manager.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.Applier;

public final class RemoveGroupOperation extends ComposeNodeBase {
    public static final int $stable = 0;
    /**
     * Shared instance built with the arguments 0, 0 and 3 and a null marker; ComposeNodeBase
     * interprets those values.
     */
    public static final RemoveGroupOperation INSTANCE = new RemoveGroupOperation(0, 0, 3, null);

    public RemoveGroupOperation(int i, int i2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        super(i, i2, i3, defaultConstructorMarker);
    }

    @Override
    public final void removeCurrentGroup(
            UnsafeAccessor unsafeAccessor,
            Applier coordinator,
            SlotWriter scope,
            RecomposeEventSink rememberManager,
            ComposeNodeLayout composeNodeLayout
    ) {
        // Only the scope and rememberManager are used; the other arguments are ignored.
        ComposerKt.removeCurrentGroup(scope, rememberManager);
    }
}
