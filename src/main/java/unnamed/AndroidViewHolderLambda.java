/*
 * Runs one of three callbacks for an AndroidViewHolder and its LayoutNode, picked by the int given
 * to the constructor. Case 0 lays the view out by the node, reports the layout change, and
 * re-applies stored window insets when the screen position or size has changed. Case 1 registers
 * the holder with an AndroidComposeView owner and adds the holder's view as a child if it is not
 * one already. Every other value only lays the view out by the node.
 */
package unnamed;

import kotlin.Unit;

import android.view.View;
import android.view.WindowInsets;

import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.viewinterop.AndroidViewHolder;
import kotlin.jvm.functions.Function1;

public final class AndroidViewHolderLambda implements Function1 {
    public final int switchCase;
    public final AndroidViewHolder holder;
    public final LayoutNode node;

    public AndroidViewHolderLambda(AndroidViewHolder holder, LayoutNode node, int type) {
        this.switchCase = type;
        this.holder = holder;
        this.node = node;
    }

    public final Object invoke(Object obj) {
        switch (this.switchCase) {
            case 0:
                HazeState2 hazeState2 = (HazeState2) obj;
                AndroidViewHolder androidViewHolder = this.holder;
                AndroidViewHolder.a companion = AndroidViewHolder.Companion;
                ViewLayoutHelper._access$layoutAccordingTo(androidViewHolder, this.node);
                androidViewHolder.c0.onInteropViewLayoutChange(androidViewHolder);
                // The array is reused: getLocationOnScreen overwrites it in place, so the previous
                // x and y are copied into i and i2 before that call.
                int[] location = androidViewHolder.n0;
                int i = location[0];
                int i2 = location[1];
                androidViewHolder.b0.getLocationOnScreen(location);
                // The new size is stored before the comparison, so the next call compares against
                // this one.
                long previousSize = androidViewHolder.o0;
                long newSize = hazeState2.getSize_YbymL2g();
                androidViewHolder.o0 = newSize;
                WindowInsetsCompat windowInsetsCompat = androidViewHolder.p0;
                // Insets are re-applied only when insets were stored and something moved or
                // resized. For example, a move from (0,0) to (0,24) at the same size still
                // triggers it, while an unchanged position and size does not.
                if (windowInsetsCompat != null && (i != location[0] || i2 != location[1] || !IntSize.equals_impl0(previousSize, newSize))) {
                    WindowInsets platformWindowInsets = androidViewHolder.b(windowInsetsCompat).toWindowInsets();
                    // When no platform insets are produced, nothing is dispatched.
                    if (platformWindowInsets != null) {
                        androidViewHolder.b0.dispatchApplyWindowInsets(platformWindowInsets);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                View view = this.holder.b0;
                ComposeOwner owner = (ComposeOwner) obj;
                AndroidViewHolder androidViewHolder2 = this.holder;
                AndroidViewHolder.a companion2 = AndroidViewHolder.Companion;
                // Only an AndroidComposeView owner registers the holder; any other owner goes
                // straight to the child check.
                AndroidComposeView androidComposeView = owner instanceof AndroidComposeView ? (AndroidComposeView) owner : null;
                if (androidComposeView != null) {
                    androidComposeView.addAndroidView(androidViewHolder2, this.node);
                }
                // The parent check stops the same view from being added to the holder twice when
                // this runs again.
                if (view.getParent() != androidViewHolder2) {
                    androidViewHolder2.addView(view);
                }
                return Unit.INSTANCE;
            default:
                androidx.compose.ui.layout.a0.a placementScope = (androidx.compose.ui.layout.a0.a) obj;
                ViewLayoutHelper._access$layoutAccordingTo(this.holder, this.node);
                return Unit.INSTANCE;
        }
    }
}
