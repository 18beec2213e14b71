/*
 * A bitmap pool whose put method does nothing with the bitmap it is given.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapRecycler extends BitmapPoolBase
{
	@Override
	public void put(Bitmap bitmap)
	{
	}
}
