/*
 * Creates an ImageView for a context from image info and display options.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

public interface ImageViewFactory {
	ImageView createImageView(Context context, ImageInfo2 imageInfo, ImageViewOptions config);
}
