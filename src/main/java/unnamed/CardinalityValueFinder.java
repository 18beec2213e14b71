package unnamed;

import androidx.glance.appwidget.protobuf.Field;

public final class CardinalityValueFinder implements EnumValueFinder {
    @Override
    public final Field.Cardinality findValueByNumber(int i) {
        // Following protobuf convention, an unknown number yields null.
        return Field.Cardinality.forNumber(i);
    }
}
