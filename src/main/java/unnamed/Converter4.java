/*
 * Turns one image request into its image result.
 */
package unnamed;


import coil.request.ImageRequest;
import coil.request.ImageResult;
public interface Converter4 {

  ImageResult convert(ImageRequest request);
}
