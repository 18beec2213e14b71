/*
 * Maps a protobuf wire number to its Field.Cardinality constant by delegating to
 * Field.Cardinality.forNumber.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.Field;
import androidx.glance.appwidget.protobuf.Internal;

public final class CardinalityValueFinder implements Internal.EnumLiteMap {
    @Override
    public final Field.Cardinality findValueByNumber(int i) {
        return Field.Cardinality.forNumber(i);
    }
}
