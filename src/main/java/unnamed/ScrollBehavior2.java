/*
 * Holds the settings of an app bar scroll behavior that is never pinned: its state, snap and fling
 * animation specs, and a canScroll function. The constructor builds the nested scroll connection
 * from this object after every field is set, and the setter can replace it later. Callers reach
 * everything through getters; the Kotlin default-argument constructor only fills in canScroll.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.compose.material3.ExitAlwaysScrollBehavior$nestedScrollConnection$1;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.DecayAnimationSpec;

public final class ScrollBehavior2 implements AppBarScrollBehavior {

    public final AppBarState state;
    public final AnimationSpec snapAnimationSpec;
    public final DecayAnimationSpec flingAnimationSpec;
    public final Function0 canScroll;
    public NestedScrollConnection nestedScrollConnection;

    // Default-argument constructor: bit 8 of the mask selects the default canScroll
    public ScrollBehavior2(AppBarState scrollBehaviorState, AnimationSpec scrollAnimationSpec, DecayAnimationSpec flingAnimationSpec, Function0 canScroll, int defaultMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Only the value 8 in the mask is checked; with mask 8 the passed canScroll is ignored and
        // new KeditorConfigLambda(1) is used, with mask 0 the passed one is kept.
        this(scrollBehaviorState, scrollAnimationSpec, flingAnimationSpec, (defaultMask & 8) != 0 ? new KeditorConfigLambda(1) : canScroll);
    }

    public ScrollBehavior2(AppBarState state, AnimationSpec snapAnimationSpec, DecayAnimationSpec flingAnimationSpec, Function0 canScroll) {
        this.state = state;
        this.snapAnimationSpec = snapAnimationSpec;
        this.flingAnimationSpec = flingAnimationSpec;
        this.canScroll = canScroll;
        // Created last because it receives this, so the fields it may read are already assigned.
        this.nestedScrollConnection = new ExitAlwaysScrollBehavior$nestedScrollConnection$1(this);
    }

    public final Function0 getCanScroll() {
        return this.canScroll;
    }

    @Override
    public DecayAnimationSpec getFlingAnimationSpec() {
        return this.flingAnimationSpec;
    }

    @Override
    public NestedScrollConnection getNestedScrollConnection() {
        return this.nestedScrollConnection;
    }

    @Override
    public AnimationSpec getSnapAnimationSpec() {
        return this.snapAnimationSpec;
    }

    @Override
    public AppBarState getState() {
        return this.state;
    }

    @Override
    public boolean isPinned() {
        // Always false: this behavior never reports itself as pinned.
        return false;
    }

    /**
     * After this call getNestedScrollConnection returns the new connection, not the one built in
     * the constructor.
     */
    public void setNestedScrollConnection(NestedScrollConnection nestedScrollConnection) {
        this.nestedScrollConnection = nestedScrollConnection;
    }
}
