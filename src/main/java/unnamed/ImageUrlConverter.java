/*
 * Contract for producing a sized image URL from a spec and answering checks about an image URL.
 */
package unnamed;

import net.daum.android.cafe.image.ImageSpec;

public interface ImageUrlConverter {
   String convertImageSize(ImageSpec spec);

   boolean hasImageUrl(String url);

   boolean isDaumImagePattern();

   boolean isOriginalImage();
}
