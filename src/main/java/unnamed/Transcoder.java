/*
 * Converts one Glide Resource into another, using the given Options.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

public interface Transcoder {
    Resource transcode(Resource resource, Options options);
}
