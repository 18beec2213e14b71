/*
 * Maps protobuf wire numbers to Utf8Validation enum values through the generated forNumber, which
 * returns null for an unknown number.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.JavaFeaturesProto$JavaFeatures$Utf8Validation;
import androidx.datastore.preferences.protobuf.Internal;

public final class Utf8ValidationConverter implements Internal.EnumLiteMap {
    @Override
    public JavaFeaturesProto$JavaFeatures$Utf8Validation findValueByNumber(int number) {
        return JavaFeaturesProto$JavaFeatures$Utf8Validation.forNumber(number);
    }
}
