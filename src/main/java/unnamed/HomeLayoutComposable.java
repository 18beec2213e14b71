package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

/**
 * Recomposition lambda that calls HomeLayout again with the captured arguments.
 */
public final class HomeLayoutComposable implements Function22 {
    public final Modifier2 modifier;
    public final PaddingValues uiState;
    public final SheetColors listener;
    public final long primaryColor;
    public final long secondaryColor;
    public final TriArgFunction leadingIcon;
    public final TriArgFunction trailingIcon;
    public final TriArgFunction titleContent;
    public final int changedFlags;
    public final int defaultFlags;

    public HomeLayoutComposable(Modifier2 modifier2, PaddingValues paddingValues, SheetColors shapeProvider, long primaryColor, long secondaryColor, TriArgFunction triArgFunction, TriArgFunction triArgFunction2, TriArgFunction triArgFunction3, int changedFlags, int defaultFlags) {
        this.modifier = modifier2;
        this.uiState = paddingValues;
        this.listener = shapeProvider;
        this.primaryColor = primaryColor;
        this.secondaryColor = secondaryColor;
        this.leadingIcon = triArgFunction;
        this.trailingIcon = triArgFunction2;
        this.titleContent = triArgFunction3;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed only; its value is unused.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 1 is ORed into the captured changed flags before they are updated, so the recomposed
        // call sees it set.
        int updateChangedFlags = RecomposeUtils.updateChangedFlags(this.changedFlags | 1);
        // defaultFlags is passed unchanged.
        HomeLayoutKt.HomeLayout_X_z6DiA(this.modifier, this.uiState, this.listener, this.primaryColor, this.secondaryColor, this.leadingIcon, this.trailingIcon, this.titleContent, composer, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
