/*
 * A shared verifier that accepts an int only when Field.Cardinality.forNumber maps it to a
 * constant.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.Field;

public final class CardinalityRangeChecker implements RangeVerifier {
    public static final CardinalityRangeChecker INSTANCE = new CardinalityRangeChecker();

    @Override // unnamed.RangeVerifier
    public boolean isInRange(int i) {
        return Field.Cardinality.forNumber(i) != null;
    }
}
