package unnamed;

import androidx.datastore.preferences.protobuf.DescriptorProtos$FieldOptions$JSType;

public final class JsTypeValueFinder implements EnumLiteMap2 {
        @Override
        public DescriptorProtos$FieldOptions$JSType findValueByNumber(int number) {
            // Returns null for numbers with no JSType constant.
            return DescriptorProtos$FieldOptions$JSType.forNumber(number);
        }
    }
