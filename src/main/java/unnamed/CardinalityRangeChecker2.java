/*
 * Enum verifier that accepts a number only when Field.Cardinality has a constant for it, shared
 * through the single INSTANCE.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.Field;
import androidx.datastore.preferences.protobuf.Internal;

public final class CardinalityRangeChecker2 implements Internal.EnumVerifier {
    @Override
    public boolean isInRange(int number) {
        return Field.Cardinality.forNumber(number) != null;
    }

    public static final CardinalityRangeChecker2 INSTANCE = new CardinalityRangeChecker2();
}
