package unnamed;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;

public interface ImageTypeParser {
    ImageHeaderParser$ImageType getTypeAndRewind(ImageHeaderReader reader) throws IOException;
}
