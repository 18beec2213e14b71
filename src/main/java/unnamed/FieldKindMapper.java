package unnamed;

import androidx.glance.appwidget.protobuf.Field;
import androidx.glance.appwidget.protobuf.Internal;

/**
 * Resolves a wire number to its Field.Kind through the generated forNumber lookup.
 */
public final class FieldKindMapper implements Internal.EnumLiteMap {
    @Override
    public final Field.Kind findValueByNumber(int i) {
        return Field.Kind.forNumber(i);
    }
}
