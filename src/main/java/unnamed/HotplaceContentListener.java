/*
 * Callback that receives the HotplyBoards once hotplace content has loaded.
 */
package unnamed;

import net.daum.android.cafe.model.HotplyBoards;

public interface HotplaceContentListener {
    void onHotplaceContentLoaded(HotplyBoards hotplyBoards);
}
