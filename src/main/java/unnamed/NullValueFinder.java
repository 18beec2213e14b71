package unnamed;

import androidx.datastore.preferences.protobuf.NullValue;

public final class NullValueFinder implements EnumLiteMap2 {
    @Override
    public NullValue findValueByNumber(int number) {
        return NullValue.forNumber(number);
    }
}
