package unnamed;

import androidx.compose.material3.NavigationDrawerKt;

public final class BottomAppBarLambda implements nu6 {
    // 0 = BottomAppBar, 1 = FlexibleBottomAppBar, any other value = DrawerSheet
    public final int kind;
    public final Modifier2 modifier;
    public final long containerColor;
    public final long contentColor;
    public final Object padding;
    public final Object content;
    public final float elevation;
    public final Insets4 windowInsets;
    public final Object behavior;
    public final TriArgFunction slotContent;
    public final int changedFlags;
    public final int defaultFlags;

    public BottomAppBarLambda(TriArgFunction slotContent, Modifier2 modifier, nu6 content, long containerColor, long contentColor, float elevation, zpc padding, Insets4 windowInsets, BarBehavior behavior, int changedFlags, int defaultFlags) {
        this.kind = 0;
        this.slotContent = slotContent;
        this.modifier = modifier;
        this.content = content;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.padding = padding;
        this.windowInsets = windowInsets;
        this.behavior = behavior;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public BottomAppBarLambda(Modifier2 modifier, long containerColor, long contentColor, zpc padding, Arrangement2 content, float elevation, Insets4 windowInsets, BarBehavior behavior, TriArgFunction slotContent, int changedFlags, int defaultFlags) {
        this.kind = 1;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.padding = padding;
        this.content = content;
        this.elevation = elevation;
        this.windowInsets = windowInsets;
        this.behavior = behavior;
        this.slotContent = slotContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public BottomAppBarLambda(DrawerSheetState content, Insets4 windowInsets, Modifier2 modifier, SheetColors padding, long containerColor, long contentColor, float elevation, FloatSupplier2 behavior, TriArgFunction slotContent, int changedFlags, int defaultFlags) {
        this.kind = 2;
        this.content = content;
        this.windowInsets = windowInsets;
        this.modifier = modifier;
        this.padding = padding;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.behavior = behavior;
        this.slotContent = slotContent;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object args) {
        switch (kind) {
            case 0: {
                nu6 content = (nu6) this.content;
                zpc padding = (zpc) this.padding;
                BarBehavior behavior = (BarBehavior) this.behavior;
                mb3 composerState = (mb3) composer;
                int updatedFlags = RecomposeUtils.updateChangedFlags(this.changedFlags | 1);
                androidx.compose.material3.a.BottomAppBar_qhFBPw4(slotContent, modifier, content, containerColor, contentColor, elevation, padding, windowInsets, behavior, composerState, updatedFlags, defaultFlags);
                return nfi.INSTANCE;
            }
            case 1: {
                zpc padding = (zpc) this.padding;
                Arrangement2 arrangement = (Arrangement2) this.content;
                BarBehavior behavior = (BarBehavior) this.behavior;
                mb3 composerState = (mb3) composer;
                int updatedFlags = RecomposeUtils.updateChangedFlags(this.changedFlags | 1);
                androidx.compose.material3.a.FlexibleBottomAppBar_wBhsO_E(modifier, containerColor, contentColor, padding, arrangement, elevation, windowInsets, behavior, slotContent, composerState, updatedFlags, defaultFlags);
                return nfi.INSTANCE;
            }
            default: {
                DrawerSheetState sheetState = (DrawerSheetState) this.content;
                SheetColors sheetColors = (SheetColors) this.padding;
                FloatSupplier2 supplier = (FloatSupplier2) this.behavior;
                mb3 composerState = (mb3) composer;
                int updatedFlags = RecomposeUtils.updateChangedFlags(this.changedFlags | 1);
                NavigationDrawerKt.DrawerSheet_cm3T3N0(sheetState, windowInsets, modifier, sheetColors, containerColor, contentColor, elevation, supplier, slotContent, composerState, updatedFlags, defaultFlags);
                return nfi.INSTANCE;
            }
        }
    }
}
