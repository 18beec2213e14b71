/*
 * Reports an int as in range only if NullValue.forNumber maps it to a constant.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.NullValue;

public final class NullValueRange implements EnumNumberVerifier {
    public static final NullValueRange INSTANCE = new NullValueRange();

    @Override
    public final boolean isInRange(int i) {
        return NullValue.forNumber(i) != null;
    }
}
