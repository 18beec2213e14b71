/*
 * Renders a navigation bar as a Surface whose modifier, container color, content color and tonal
 * elevation all come from SurfaceParams, with NavigationBarContent as the body. It follows the
 * Compose restart-group pattern. It records whether surfaceParams changed and skips the body when
 * it did not. At the end of the group it hands over a lambda that can run it again.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.ComposerKt;

import androidx.compose.runtime.Composer;

public final class DefaultNavigationBarOverride implements NavigationBarRenderer {
    public static final int $stable = 0;
    public static final DefaultNavigationBarOverride INSTANCE = new DefaultNavigationBarOverride();

    @Override // unnamed.NavigationBarRenderer
    public void NavigationBar(SurfaceParams surfaceParams, Composer composer, int changed) {
        int dirty;
        Composer composerStartRestartGroup = composer.startRestartGroup(882141204);
        // If no bit of mask 6 is set, the caller gave no change information, so the composer is
        // asked about surfaceParams. 4 records it as changed and 2 as unchanged.
        if ((changed & 6) == 0) {
            dirty = changed | (composerStartRestartGroup.changed(surfaceParams) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // Example: unchanged gives 2, so dirty & 3 is 2 and the group is skipped, unless bit 0 is
        // set. Changed gives 4, which leaves dirty & 3 at 0 or 1, so the body runs.
        if (composerStartRestartGroup.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(882141204, dirty, -1, "androidx.compose.material3.DefaultNavigationBarOverride.NavigationBar (NavigationBar.kt:139)");
            }
            long containerColor = surfaceParams.getContainerColor_0d7_KjU();
            long contentColor = surfaceParams.getContentColor_0d7_KjU();
            float tonalElevation = surfaceParams.getTonalElevation_D9Ej5fM();
            SurfaceComposables.Surface_T9BRK9s(surfaceParams.getModifier(), null, containerColor, contentColor, tonalElevation, 0.0f, null, ComposableLambdaKt.rememberComposableLambda(1991263321, true, new NavigationBarContent(surfaceParams), composerStartRestartGroup, 54), composerStartRestartGroup, 12582912, 98);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        // A non-null scope is given a ContentUpdateLambda that holds this, surfaceParams and the
        // original changed value.
        ScopeUpdatable scopeUpdatableEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdatableEndRestartGroup != null) {
            scopeUpdatableEndRestartGroup.updateScope(new ContentUpdateLambda(this, surfaceParams, changed, 16));
        }
    }
}
