/*
 * Contract for reading an image header to find its Glide image type and rewinding the reader
 * afterwards; reading may throw IOException.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface ImageTypeParser {
    ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderReader reader) throws IOException;
}
