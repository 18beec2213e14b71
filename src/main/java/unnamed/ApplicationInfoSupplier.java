/*
 * Supplies the app's ApplicationInfo on each get() call by casting the held provider to
 * ContextProvider3, reading its context's application info and passing it through
 * Checks.checkNotNull before returning it.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

public final class ApplicationInfoSupplier implements ObjectProvider
{

	public final CompositeResponse provider;

	public ApplicationInfoSupplier(CompositeResponse provider)
	{
		this.provider = provider;
	}

	public static ApplicationInfoSupplier create(CompositeResponse provider)
	{
		return new ApplicationInfoSupplier(provider);
	}

	@Override
	public final Object get()
	{
		// A provider that is not a ContextProvider3 makes this cast throw ClassCastException.
		ApplicationInfo applicationInfo = ((ContextProvider3) provider).getContext().getApplicationInfo();
		Checks.checkNotNull(applicationInfo);
		return applicationInfo;
	}

}
