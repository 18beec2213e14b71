/*
 * Returns a message's unknown field set. If the message still holds the shared default set, it
 * first swaps in a new set of its own, so additions go to that message only.
 */
package unnamed;

public final class UnknownFieldsHelper extends UnknownFieldsSchema {
	public static final UnknownFieldSet getUnknownFields(Object message) {
		GeneratedMessageBase base = (GeneratedMessageBase) message;
		UnknownFieldSet fields = base.unknownFields;
		if (fields == UnknownFieldSet.getDefaultInstance()) {
			fields = UnknownFieldSet.newInstance();
			base.unknownFields = fields;
		}

		return fields;
	}
}
