/*
 * Container over a SizedContext, initialized with that context's own size and the given resolver.
 * The constructor throws ClassCastException for any other Context2. toString shows the source as
 * model(...).
 */
package unnamed;

import java.io.Closeable;

public final class ModelWrapper extends ContainerBase implements Closeable {
	static {
		LoggerBase2.forClass(ModelWrapper.class);
	}

	public ModelWrapper(Context2 context2, ResultResolver resultResolver) {
		SizedContext sizedContext = (SizedContext) context2;
		initContainer(sizedContext, sizedContext.size(), resultResolver);
	}

	@Override
	public final void close() {
	}

	@Override
	public final String toString() {
		String description = super.source.toString();
		String result = "model(" + description + ")";
		return result;
	}

}
