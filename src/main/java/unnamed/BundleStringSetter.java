/*
 * FieldSetter that stores each given string in the wrapped Bundle under a fixed key, replacing any
 * earlier value there.
 */
package unnamed;

import android.os.Bundle;

public final class BundleStringSetter implements FieldSetter {
	public final Bundle bundle;

	public BundleStringSetter(Bundle bundle) {
		this.bundle = bundle;
	}

	@Override
	public final void set(String str) {
		ServiceLogger logger = ServiceRegistry.logger;
		bundle.putString("adFieldEnifd", str);
	}

}
