/*
 * Lets protobuf code map a wire number to its JSType constant by delegating to JSType.forNumber.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$FieldOptions$JSType;
import androidx.datastore.preferences.protobuf.Internal;

public final class JsTypeValueFinder implements Internal.EnumLiteMap {
        @Override
        public DescriptorProtos$FieldOptions$JSType findValueByNumber(int number) {
            return DescriptorProtos$FieldOptions$JSType.forNumber(number);
        }
    }
