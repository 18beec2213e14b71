/*
 * Validates protobuf field-option CType numbers. A value is in range exactly when CType.forNumber
 * maps it to a constant, so unknown numbers give false.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$FieldOptions$CType;
import androidx.datastore.preferences.protobuf.Internal;

public final class CTypeVerifier
        implements Internal.EnumVerifier {

    public final static CTypeVerifier INSTANCE = new CTypeVerifier();

    @Override
    public boolean isInRange(int value) {
        DescriptorProtos$FieldOptions$CType cType = DescriptorProtos$FieldOptions$CType.forNumber(value);

        return cType != null;
    }

}
