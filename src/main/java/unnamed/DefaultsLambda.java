/*
 * A single Function0 class serves many zero-argument default producers, chosen by the index fixed
 * at construction. Most indices return Unit. Others return 0.0F, a new LayoutNode, a new Bundle or
 * null. The rest throw, either an IllegalStateException or a throw null after LocalErrors.missing
 * is called with a composition-local name.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.os.Bundle;
import android.util.Log;

import androidx.compose.ui.node.LayoutNode;

public final class DefaultsLambda implements Function0 {
    public final int index;

    public DefaultsLambda(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Any index outside 0 to 28, negative ones included, falls to the default branch.
        switch (this.index) {
            case 0:
                return unit;
            case 1:
                return unit;
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                return unit;
            case 5:
                // The only numeric default; the float is boxed as a Float.
                return 0.0F;
            case 6:
                return unit;
            case 7:
                return unit;
            case 8:
                return unit;
            case 9:
                return unit;
            case 10:
                return unit;
            case 11:
                return unit;
            case 12:
                return unit;
            case 13:
                return unit;
            case 14:
                Log.d("trend", "click errorView");
                return unit;
            case 15:
                return unit;
            case 16:
                return new LayoutNode(true, 0, 2, null);
            case 17:
                return null;
            case 18:
                throw new IllegalStateException("No default size");
            case 19:
                return new Bundle();
            case 20:
                LocalErrors.missing("LocalLayoutDirection");
                // If missing returns normally, throw null raises a NullPointerException, so none
                // of these cases yields a value.
                throw null;
            case 21:
                throw new IllegalStateException("No default context");
            case 22:
                LocalErrors.missing("LocalProvidableLocaleList");
                throw null;
            case 23:
                return null;
            case 24:
                return null;
            case 25:
                LocalErrors.missing("LocalTextToolbar");
                throw null;
            case 26:
                LocalErrors.missing("LocalUriHandler");
                throw null;
            case 27:
                return null;
            case 28:
                LocalErrors.missing("LocalViewConfiguration");
                throw null;
            default:
                LocalErrors.missing("LocalWindowInfo");
                throw null;
        }
    }
}
