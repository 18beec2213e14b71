/*
 * Runs the body of the modal wide navigation rail content lambda. When the composer allows
 * skipping, it jumps to the group end. Otherwise it builds a graphics-layer block from the
 * animatable, rail state and layer flag, caches that block in the composer, and passes the
 * resulting modifier to androidx.compose.material3.x0.c together with the captured colors, shape,
 * insets and content lambdas. Every input is captured in the constructor and never reassigned.
 */
package unnamed;

import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

import androidx.compose.ui.Modifier;

import androidx.compose.animation.core.Animatable;
import kotlin.jvm.functions.Function12;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;

public final class ModalNavigationRailContent2 implements BiFunction2 {
    public final boolean layerFlag;
    public final boolean contentFlag;
    public final InsetsProvider insetsProvider;
    public final RailContentSpec contentSpec;
    public final BiFunction2 content;
    public final RailColors colors;
    public final NavigationRailShape shape;
    public final BiFunction2 primaryContent;
    public final Animatable animatable;
    public final NavigationRailState railState;

    public ModalNavigationRailContent2(Animatable animatable, NavigationRailState navigationRailState, boolean z, boolean z2, RailColors railColors, NavigationRailShape navigationRailShape, BiFunction2 function2, InsetsProvider insetsProvider, RailContentSpec railContentSpec, BiFunction2 function23) {
        this.animatable = animatable;
        this.railState = navigationRailState;
        this.layerFlag = z;
        this.contentFlag = z2;
        this.colors = railColors;
        this.shape = navigationRailShape;
        this.primaryContent = function2;
        this.insetsProvider = insetsProvider;
        this.contentSpec = railContentSpec;
        this.content = function23;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Adapts the generic two-argument call: the second argument arrives as a Number holding
        // the changed bitmask, and the result is always Unit.
        invoke((ComposeContext) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(ComposeContext composer, int changed) {
        // The first argument is false only when the low two bits of changed equal 2 (for example,
        // changed=6 gives 2), which lets the composer skip. Any other value, such as 3, runs the
        // body.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace markers are emitted only while tracing is active, and each start is paired
                // with the end call below.
                ComposerKt.traceEventStart(-1043835354, changed, -1, "androidx.compose.material3.ModalWideNavigationRailContent.<anonymous> (WideNavigationRail.kt:1044)");
            }
            Modifier modifierCompanion = Modifier4.Companion;
            Animatable animatable = this.animatable;
            boolean changedInstance = composer.changedInstance(animatable);
            NavigationRailState navigationRailState = this.railState;
            // Non-short-circuit OR makes sure every changed check is evaluated, even after an
            // earlier check has already returned true.
            boolean changed1 = composer.changed(navigationRailState) | changedInstance;
            boolean z = this.layerFlag;
            boolean changed2 = changed1 | composer.changed(z);
            Object objRememberedValue = composer.rememberedValue();
            // The layer block is rebuilt only when one of its three inputs changed or nothing has
            // been remembered yet; otherwise the cached block is reused.
            if (changed2 || objRememberedValue == ComposeContext.Companion.getEmpty()) {
                objRememberedValue = new GraphicsLayerBlock(animatable, navigationRailState, z, 6);
                composer.updateRememberedValue(objRememberedValue);
            }
            Modifier4 modifier = GraphicsLayerModifierKt.graphicsLayer(modifierCompanion, (Function12) objRememberedValue);
            boolean z2 = true;
            // The second argument is fixed to true, while contentFlag and the stored styling and
            // content are forwarded unchanged.
            androidx.compose.material3.x0.c(modifier, z2, this.contentFlag, this.colors, this.shape, this.primaryContent, this.insetsProvider, this.contentSpec, this.content, composer, 48);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // None of the captured fields are read on this path.
            composer.skipToGroupEnd();
        }
    }
}
