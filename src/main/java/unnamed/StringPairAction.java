/*
 * Consumer that casts the object it receives to CallbackListener and calls notifyResult with its
 * stored key and value.
 */
package unnamed;

public final class StringPairAction implements Consumer3 {
	public final String key;
	public final String value;

	public StringPairAction(String key, String value) {
		this.key = key;
		this.value = value;
	}

	@Override
	public final void accept(Object obj) {
		((CallbackListener) obj).notifyResult(this.key, this.value);
	}
}
