/*
 * Maps a protobuf wire number to its Field.Cardinality constant, delegating entirely to forNumber.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.Field;
import androidx.datastore.preferences.protobuf.Internal;

public final class CardinalityLookup implements Internal.EnumLiteMap {

	@Override
	public Field.Cardinality findValueByNumber(int number) {
		return Field.Cardinality.forNumber(number);
	}
}
