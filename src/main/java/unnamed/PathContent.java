/*
 * Content node that can produce an android Path, along with the name and the setContents hook it
 * takes from TreeNode2.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public interface PathContent extends TreeNode2 {
    @Override
    String getName();

    Path getPath();

    @Override
    void setContents(List contentsBefore, List contentsAfter);
}
