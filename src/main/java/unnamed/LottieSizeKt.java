/*
 * Appends a LottieSizeElement built from the two ints to the given modifier chain.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class LottieSizeKt {
    public static final Modifier lottieSize(Modifier modifier2, int i, int i2) {
        return modifier2.then(new LottieSizeElement(i, i2));
    }
}
