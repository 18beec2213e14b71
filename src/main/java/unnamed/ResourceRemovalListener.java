/*
 * Callback that receives a Glide resource once it has been removed.
 */
package unnamed;

import com.bumptech.glide.load.engine.Resource;

public interface ResourceRemovalListener {
    void onResourceRemoved(Resource resource);
}
