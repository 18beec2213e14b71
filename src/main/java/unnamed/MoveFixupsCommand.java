/*
 * A Compose change-list command that moves a group out of another slot table into the one being
 * written, after first applying that table's pending fixups. It reads three object parameters by
 * index: 0 is the group's anchor, 1 is the source table and 2 is the fixup list. The getters
 * return those indexes, and objectParamName gives their names "anchor", "from" and "fixups". Any
 * other index falls through to the base class.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.runtime.changelist.FixupList;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.Applier;

public final class MoveFixupsCommand extends ComposeNodeBase {
    public static final MoveFixupsCommand INSTANCE = new MoveFixupsCommand(0, 3, 1, null);
    public static final int $stable = 0;

    public MoveFixupsCommand(int i, int i1, int i2, DefaultConstructorMarker marker) {
        super(i, i1, i2, marker);
    }

    public final int getAnchor_w8_IdGo() {
        return ObjectParameter.constructor_impl(0);
    }

    public final int getFromSlotTable_w8_IdGo() {
        return ObjectParameter.constructor_impl(1);
    }

    public final int getFixups_w8_IdGo() {
        return ObjectParameter.constructor_impl(2);
    }

    @Override
    public String objectParamName_PtL_UHM(int parameter) {
        if (ObjectParameter.equals_impl0(parameter, ObjectParameter.constructor_impl(0))) {
            return "anchor";
        }
        if (ObjectParameter.equals_impl0(parameter, ObjectParameter.constructor_impl(1))) {
            return "from";
        }
        return ObjectParameter.equals_impl0(parameter, ObjectParameter.constructor_impl(2)) ? "fixups" : super.objectParamName_PtL_UHM(parameter);
    }

    @Override
    public final void execute(UnsafeAccessor unsafeAccessor, Applier composeNodeCoordinator, SlotWriter composeNodeScope, RecomposeEventSink recomposeEventSink, ComposeNodeLayout composeNodeLayout) {
        // Parameter 1 is read as an IdentityContext, and its openWriter gives the SlotWriter on
        // the source table.
        IdentityContext identityContext = (IdentityContext) unsafeAccessor.getObject_PtL_UHM(ObjectParameter.constructor_impl(1));
        Anchor anchor = (Anchor) unsafeAccessor.getObject_PtL_UHM(ObjectParameter.constructor_impl(0));
        FixupList fixups = (FixupList) unsafeAccessor.getObject_PtL_UHM(ObjectParameter.constructor_impl(2));
        SlotWriter slots = identityContext.openWriter();
        // The fixups must be applied to the source table before the move reads it; on failure the
        // writer is closed with false and the error is rethrown, on success it is closed with
        // true.
        try {
            // A stack-trace wrapper around composeNodeLayout and the target writer is passed only
            // when composeNodeLayout is given; otherwise null is passed.
            fixups.executeAndFlushAllPendingFixups(composeNodeCoordinator, slots, recomposeEventSink, composeNodeLayout != null ? ComposerKt._access$withCurrentStackTrace(composeNodeLayout, composeNodeScope) : null);
        } catch (Throwable th) {
            slots.close(false);
            throw th;
        }
        slots.close(true);
        // beginInsert and endInsert bracket moveFrom, which takes the group at the anchor's index
        // in the source table; toIndexFor resolves that index after the fixups have run.
        composeNodeScope.beginInsert();
        composeNodeScope.moveFrom(identityContext, anchor.toIndexFor(identityContext), false);
        composeNodeScope.endInsert();
    }
}
