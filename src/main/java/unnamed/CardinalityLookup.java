package unnamed;

import androidx.datastore.preferences.protobuf.Field;

public final class CardinalityLookup implements EnumLiteMap2 {

	/**
	 * Maps a wire number to its cardinality constant through forNumber.
	 */
	@Override
	public Field.Cardinality findValueByNumber(int number) {
		return Field.Cardinality.forNumber(number);
	}
}
