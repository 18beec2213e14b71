/*
 * Maps an enum number to its NullValue constant through NullValue.forNumber, which gives null for
 * a number it does not know.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.NullValue;
import androidx.datastore.preferences.protobuf.Internal;

public final class NullValueFinder implements Internal.EnumLiteMap {
    @Override
    public NullValue findValueByNumber(int number) {
        return NullValue.forNumber(number);
    }
}
