/*
 * Singleton holding one shared NoOpImageLoadListener, which getNoOpInRelease returns on every
 * call.
 */
package unnamed;

public final class ImageLoadCompanion
{

	public static final ImageLoadCompanion INSTANCE = new ImageLoadCompanion();

	public static final NoOpImageLoadListener noOp = new NoOpImageLoadListener();

	public final ImageLoadListener getNoOpInRelease()
	{
		return noOp;
	}

}
