/*
 * Function that puts the stored key and EventHandler2 into the given Builder and returns that same
 * builder.
 */
package unnamed;

import java.util.function.Function;

public final class ParamApplier implements Function {
	public final String key;

	public final EventHandler2 value;

	public ParamApplier(String str, EventHandler2 value) {
		this.key = str;
		this.value = value;
	}

	@Override
	public final Object apply(Object obj) {
		Builder builder = (Builder) obj;
		String key = this.key;
		EventHandler2 value = this.value;
		builder.put(key, value);
		return builder;
	}

}
