/*
 * A Compose lambda that renders a drawer sheet's content from captured values. The untyped invoke
 * unboxes the change mask and hands off to the typed overload. That overload decides whether to
 * recompose, remembers an OffsetProvider for the drawer state, and then calls the material3
 * DrawerSheet with the receiver, the captured fields in declaration order, the provider and the
 * content.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

import androidx.compose.material3.NavigationDrawerKt;

public final class ModalDrawerSheetContent implements Function3 {
    public final Insets4 $modifier;
    public final Modifier $shape;
    public final Shape $colors;
    public final long $containerColor;
    public final long $contentColor;
    public final float $tonalElevation;
    public final androidx.compose.material3.q $drawerState;
    public final Function3 $content;

    public ModalDrawerSheetContent(Insets4 modifier, Modifier shape, Shape colors, long containerColor, long contentColor, float tonalElevation, androidx.compose.material3.q drawerState, Function3 content) {
        this.$modifier = modifier;
        this.$shape = shape;
        this.$colors = colors;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$tonalElevation = tonalElevation;
        this.$drawerState = drawerState;
        this.$content = content;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        invoke((DrawerBackState) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(DrawerBackState $this$DismissibleModalDrawerSheet, Composer $composer, int $changed) {
        // If the caller left the receiver's change bits (mask 6) unset, the composer is asked, and
        // the answer is stored as 4 for changed or 2 for unchanged.
        if (($changed & 6) == 0) {
            $changed |= ($composer.changed($this$DismissibleModalDrawerSheet)) ? 4 : 2;
        }
        // Masked with 19, the value 18 means the receiver is unchanged (2) with bit 16 set and bit
        // 0 clear; only in that case may the composer skip the body.
        if ($composer.shouldExecute(($changed & 19) != 18, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(797187326, $changed, -1, "androidx.compose.material3.ModalDrawerSheet.<anonymous> (NavigationDrawer.kt:643)");
            }
            androidx.compose.material3.q drawerState = this.$drawerState;
            boolean changed = $composer.changed(drawerState);
            Object rememberedValue = $composer.rememberedValue();
            // The provider is rebuilt only when the drawer state changed or nothing is remembered
            // yet, so recompositions keep reusing one instance.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new OffsetProvider(drawerState, 1);
                $composer.updateRememberedValue(rememberedValue);
            }
            // Only the low change bits (mask 14), which carry the receiver's state, are forwarded.
            NavigationDrawerKt.DrawerSheet_cm3T3N0($this$DismissibleModalDrawerSheet, this.$modifier, this.$shape, this.$colors, this.$containerColor, this.$contentColor, this.$tonalElevation, (FloatSupplier2) rememberedValue, this.$content, $composer, (($changed & 14) | 0), 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        // When the body is skipped, this group's earlier output is kept.
        $composer.skipToGroupEnd();
    }
}
