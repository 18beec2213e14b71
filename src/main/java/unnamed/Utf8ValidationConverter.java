package unnamed;

import androidx.datastore.preferences.protobuf.JavaFeaturesProto$JavaFeatures$Utf8Validation;

public final class Utf8ValidationConverter implements EnumLiteMap2 {
    /**
     * Maps a wire number to the enum. Unknown numbers yield null from forNumber.
     */
    @Override
    public JavaFeaturesProto$JavaFeatures$Utf8Validation findValueByNumber(int number) {
        return JavaFeaturesProto$JavaFeatures$Utf8Validation.forNumber(number);
    }
}
