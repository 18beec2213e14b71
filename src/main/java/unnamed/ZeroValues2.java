/*
 * Holder whose getter returns TextRange.zero, the packed long for an empty text range at position
 * 0.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.text.TextRange;

public final class ZeroValues2 {
    public ZeroValues2(DefaultConstructorMarker defaultConstructorMarker) {
    }

    public final long getZero_d9O1mEE() {
        return TextRange.zero;
    }
}
