package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class CafeBottomTabBarButtonDefaults {
    public static final int $stable = 0;
    public static final CafeBottomTabBarButtonDefaults INSTANCE = new CafeBottomTabBarButtonDefaults();
    
    public CafeBottomTabBarButtonDefaults() {
        super();
    }
    
    /**
     * Fills a ButtonColors for the bottom tab bar; each of the four colors falls back to a theme
     * value when its bit in $default is set.
     */
    public final ButtonColors buttonColors_ro_MJ88(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor,
    Composer $composer, int $changed, int $default) {
        // Each bit set in $default replaces the matching argument with its theme default.
        long resolvedContainerColor = ($default & 1) != 0 ? AppTheme.INSTANCE.getColors($composer, 6).getTabbarSubBg($composer, 0) : containerColor;
        long resolvedContentColor = ($default & 2) != 0 ? ((Color) $composer.consume(ContentColorKt.getLocalContentColor())).unbox_impl() : contentColor;
        long resolvedDisabledContainerColor = ($default & 4) != 0 ? AppTheme.INSTANCE.getColors($composer, 6).getTabbarSubBg($composer, 0) : disabledContainerColor;
        long resolvedDisabledContentColor = ($default & 8) != 0 ? AppTheme.INSTANCE.getColors($composer, 6).getType5Disable($composer, 0) : disabledContentColor;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2105224729, $changed, -1,
                    "net.daum.android.cafe.v5.presentation.screen.composable.common.CafeBottomTabBarButtonDefaults.buttonColors (CafeBottomTabBar.kt:231)");
        }
        // Hands the resolved colors to ButtonDefaults; the $changed bits for the four colors pass
        // through unchanged, and 0 for its own default mask means every value given here is used
        // as is.
        ButtonColors colors = ButtonDefaults.INSTANCE.buttonColors_ro_MJ88(resolvedContainerColor, resolvedContentColor, resolvedDisabledContainerColor, resolvedDisabledContentColor, $composer,
                $changed & 0x1c00 | ($changed & 0xe | 0x6000 | $changed & 0x70 | $changed & 0x380), 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return colors;
    }
}
