/*
 * Supplies an app-private directory obtained from the Context that the wrapped provider returns,
 * failing instead of returning null.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public final class AppDirFactory implements ObjectProvider {
	public final CompositeResponse provider;

	public AppDirFactory(CompositeResponse provider) {
		this.provider = provider;
	}

	@Override
	public Object get() {
		// The provider's result is cast to Context, so get throws ClassCastException if it yields
		// anything else.
		File dir = ((Context)provider.get()).getDir("", 0);
		ProvisionChecks.checkNotNull(dir);
		return dir;
	}

	public static AppDirFactory create(CompositeResponse provider) {
    	return new AppDirFactory(provider);
	}
}
