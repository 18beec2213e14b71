/*
 * Helpers for moving focus between a Compose layout and an Android View embedded in it.
 * focusInteropModifier turns a modifier into a focus target with init, requester and exit
 * modifiers chained around it. The other helpers find the embedded View behind a modifier node,
 * express the Compose focus rectangle in that View's coordinates, and test whether one view sits
 * under the other's parent.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewParent;
import androidx.compose.ui.focus.FocusOwner;
import androidx.compose.ui.focus.FocusRequesterModifier;
import androidx.compose.ui.focus.FocusModifierKt;
import androidx.compose.ui.node.DelegatableNodeKt;

public abstract class FocusInteropUtils {
    // True when the parent of view appears among the ancestors of other
    public static final boolean _access$containsDescendant(View view, View other) {
        // The walk starts at other's parent, so other itself is never compared; if view has no
        // parent, no non-null ancestor can match and the result is false.
        for (ViewParent parent = other.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == view.getParent()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: host at screen (100, 200), embedded view at (150, 260) and a focus rect whose left
     * is 10 and top is 20 give left 10 + 100 - 150 = -40 and top 20 + 200 - 260 = -40; the int
     * casts cut fractions toward zero.
     */
    public static final Rect _access$getCurrentlyFocusedRect(FocusOwner focusOwner, View hostView, View embeddedView) {
        int[] hostLocation = new int[2];
        hostView.getLocationOnScreen(hostLocation);
        int[] embeddedLocation = new int[2];
        embeddedView.getLocationOnScreen(embeddedLocation);
        androidx.compose.ui.geometry.Rect focusRect = focusOwner.getFocusRect();
        // With no focus rectangle the result is null, even though both screen locations have
        // already been read.
        if (focusRect == null) {
            return null;
        }
        // Translate the focus rect from host coordinates into the embedded view's coordinates
        return new Rect((int) focusRect.getLeft() + hostLocation[0] - embeddedLocation[0], (int) focusRect.getTop() + hostLocation[1] - embeddedLocation[1],
                (int) focusRect.getRight() + hostLocation[0] - embeddedLocation[0], (int) focusRect.getBottom() + hostLocation[1] - embeddedLocation[1]);
    }

    public static final View _access$getEmbeddedView(Modifier.Node modifierNode) {
        // The view comes from the layout node that owns this modifier node; with no interop view
        // an illegal state is reported through Preconditions, and the trailing null is reached
        // only if that call returns.
        View interopView = DelegatableNodeKt.requireLayoutNode(modifierNode.getNode()).getInteropView();
        if (interopView != null) {
            return interopView;
        }
        Preconditions.throwIllegalStateException("Could not fetch interop view");
        return null;
    }

    public static final Modifier focusInteropModifier(Modifier modifier) {
        // focusTarget wraps the modifier plus FocusInitModifier, and the requester and exit
        // modifiers are appended after it, so they sit outside the target in the chain.
        return FocusModifierKt.focusTarget(modifier.then(FocusInitModifier.INSTANCE)).then(FocusRequesterModifier.INSTANCE).then(FocusExitModifier.INSTANCE);
    }
}
