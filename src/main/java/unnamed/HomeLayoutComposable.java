/*
 * Compose restart lambda that replays a call to HomeLayoutKt.HomeLayout_X_z6DiA when its scope has
 * to recompose. The constructor captures every argument of that call together with its changed and
 * default bit masks. invoke receives the Composer and an Int, then repeats the call with those
 * captured values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.layout.PaddingValues;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class HomeLayoutComposable implements Function2 {
    public final Modifier modifier;
    /**
     * Holds the padding values.
     */
    public final PaddingValues uiState;
    /**
     * Holds the Shape argument.
     */
    public final Shape listener;
    public final long primaryColor;
    public final long secondaryColor;
    public final Function3 leadingIcon;
    public final Function3 trailingIcon;
    public final Function3 titleContent;
    public final int changedFlags;
    public final int defaultFlags;

    public HomeLayoutComposable(Modifier modifier2, PaddingValues paddingValues, Shape shapeProvider, long primaryColor, long secondaryColor, Function3 triArgFunction, Function3 triArgFunction2, Function3 triArgFunction3, int changedFlags, int defaultFlags) {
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
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing in bit 1 marks the restarted call as forced, and updateChangedFlags adjusts the
        // other bits for the new invocation.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        HomeLayoutKt.HomeLayout_X_z6DiA(this.modifier, this.uiState, this.listener, this.primaryColor, this.secondaryColor, this.leadingIcon, this.trailingIcon, this.titleContent, composer, updateChangedFlags, this.defaultFlags);
        // Function2 must return a value, so Unit is returned.
        return Unit.INSTANCE;
    }
}
