/*
 * Wraps a synchronous font load in a Callable that, when run, passes the stored name, context,
 * list and mode to FontRequestLoader.getFontSync.
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.Callable;

public final class ContextLoadTask implements Callable {

	public ContextLoadTask(String str, Context context, List list, int i) {
		this.name = str;
		this.context = context;
		this.list = list;
		this.mode = i;
	}

	@Override
	public FontLoadResult call() {
		try {
			return FontRequestLoader.getFontSync(this.name, this.context, this.list, this.mode);
		} catch (Throwable th) {
			return new FontLoadResult(-3);
		}
	}

	public final Context context;
	public final List list;
	public final int mode;
	public final String name;
}
