/*
 * One function class serves two lambdas, chosen by kind, and both close over the same float state.
 * Kind 0 sets the modal navigation drawer's drag anchors: Closed at the offset the drawer helper
 * reads from the state, and Open at zero. Any other kind passes the state and a preview scope to a
 * preview helper and returns its result.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;

import androidx.compose.material3.internal.DraggableAnchorsConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.DrawerValue;
import androidx.compose.material3.NavigationDrawerKt;

import com.kakao.kandinsky.preview.ui.PreviewTextureViewKt;

public final class DrawerStateLambda implements Function1 {
    public final int kind;

    public final MutableFloatState owner;

    @Override
    public Object invoke(Object value) {
        int currentKind = this.kind;
        MutableFloatState owner = this.owner;
        switch(currentKind) {
            case 0:
                DraggableAnchorsConfig scope = (DraggableAnchorsConfig) value;
                scope.at(DrawerValue.Closed, NavigationDrawerKt._access$ModalNavigationDrawer_FHprtrg$lambda$8(owner));
                scope.at(DrawerValue.Open, 0.0F);
                return Unit.INSTANCE;
            default:
                return PreviewTextureViewKt.e(owner, (PreviewScope) value);
        }
    }

    public DrawerStateLambda(MutableFloatState owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
