/*
 * Packs one of three deferred UI calls into a Function0, with kind choosing the call and owner,
 * arg1 to arg3 and a long field carrying its arguments. Kind 0 delegates to DecorationBoxKt.h, and
 * every kind other than 0 and 1 pushes new parameters into a ModalBottomSheetDialogWrapper. Kind 1
 * composes content from a ContainerKey into a separate ChangeList. To do this it swaps the
 * composer's writer target, context, scope state, list state and address settings, and it restores
 * each of them even when composing throws.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.graphics.Matrix;

import androidx.compose.material3.ModalBottomSheetDialogWrapper;
import androidx.compose.runtime.composer.linkbuffer.changelist.ComposerChangeListWriterAddressMode;
import androidx.compose.ui.unit.LayoutDirection;

import com.kakao.kandinsky.decoration.DecorationBoxKt;
import com.kakao.kandinsky.decoration.DecorationControllerInterface;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.changelist.ChangeList;

public final class ComposeInvocation implements Function0 {
    @Override
    public final Object invoke() {
        int i = this.kind;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object owner = this.owner;

        switch (i) {
            case 0:
                return DecorationBoxKt.h((DecorationControllerInterface) owner, this.timestamp, (Rect) arg1, (Matrix) arg2, (MutableState) arg3);
            case 1: {
                ComposerImpl composerImpl = (ComposerImpl) owner;
                ChangeList changeList = (ChangeList) arg1;
                ScopeContext scopeContext = (ScopeContext) arg2;
                long origin = this.timestamp;
                ContainerKey containerKey = (ContainerKey) arg3;
                ChangeWriter changeWriter = composerImpl.writer;
                // Saves the writer's current change list so the outer composition records into it
                // again afterwards.
                ChangeList changeList2 = changeWriter.getChangeList();
                try {
                    changeWriter.setChangeList(changeList);
                    ScopeContext scopeContext2 = composerImpl.context;
                    ScopeState scopeState = composerImpl.scopeState;
                    ObjectList2 objectList2 = composerImpl.listState;
                    // Clears scope and list state so the nested compose doesn't see the outer
                    // one's values, which the finally below puts back.
                    composerImpl.scopeState = null;
                    composerImpl.listState = null;
                    try {
                        composerImpl.context = scopeContext;
                        boolean implicitRootStart = changeWriter.getImplicitRootStart();
                        try {
                            // Turns implicit root start off for the nested compose; the finally
                            // restores the previous flag.
                            changeWriter.setImplicitRootStart(false);
                            ComposerChangeListWriterAddressMode composerChangeListWriterAddressMode = ComposerChangeListWriterAddressMode.RelativeAddressing;
                            ComposerChangeListWriterAddressMode addressMode$runtime = changeWriter.getAddressMode$runtime();
                            long relativeOrigin$runtime = changeWriter.relativeOrigin;
                            // Switches the writer to relative addressing, with the long field as
                            // the origin for the recorded addresses.
                            changeWriter.setAddressMode$runtime(composerChangeListWriterAddressMode);
                            changeWriter.relativeOrigin = origin;
                            try {
                                composerImpl.composeContent(containerKey.getContent$runtime(), containerKey.getLocals$runtime(), containerKey.getParameter$runtime(), true);
                            } catch (Throwable error) {
                                // On failure the previous mode is restored, and the saved origin
                                // is kept only if that mode was relative; otherwise the origin is
                                // reset to -1.
                                changeWriter.setAddressMode$runtime(addressMode$runtime);
                                changeWriter.relativeOrigin = addressMode$runtime == ComposerChangeListWriterAddressMode.RelativeAddressing ? relativeOrigin$runtime : -1L;
                                throw error;
                            }
                            // The success path applies the same restore rule as the catch above.
                            changeWriter.setAddressMode$runtime(addressMode$runtime);
                            changeWriter.relativeOrigin = addressMode$runtime == composerChangeListWriterAddressMode ? relativeOrigin$runtime : -1L;
                        } finally {
                            changeWriter.setImplicitRootStart(implicitRootStart);
                        }
                    } finally {
                        composerImpl.context = scopeContext2;
                        composerImpl.scopeState = scopeState;
                        composerImpl.listState = objectList2;
                    }
                    // Flushes and finishes the pending changes only after a successful compose,
                    // while the nested change list is still the target.
                    changeWriter.flush();
                    changeWriter.finish();
                } finally {
                    changeWriter.setChangeList(changeList2);
                }
                return Unit.INSTANCE;
            }
            default:
                ((ModalBottomSheetDialogWrapper) owner).updateParameters_9LQNqLg((Function0) arg1, (SheetParams) arg2, this.timestamp, (LayoutDirection) arg3);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes kind 0; the long and the three objects are passed to DecorationBoxKt.h unchanged.
     */
    public ComposeInvocation(DecorationControllerInterface decorationControllerInterface, long timestamp, Rect animationValue, Matrix matrix, MutableState mutableState) {
        this.kind = 0;
        this.owner = decorationControllerInterface;
        this.timestamp = timestamp;
        this.arg1 = animationValue;
        this.arg2 = matrix;
        this.arg3 = mutableState;
    }

    /**
     * The kind must match the argument types that invoke casts to; otherwise invoke throws
     * ClassCastException.
     */
    public ComposeInvocation(Object owner, Object arg1, Object arg2, long timestamp, Object arg3, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.timestamp = timestamp;
        this.arg3 = arg3;
    }
    public final int kind;
    public final Object owner;
    public final long timestamp;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
}
