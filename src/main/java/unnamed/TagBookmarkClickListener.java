/*
 * Click handler for a tag view: it finds the presenter's tag whose string matches the view's text,
 * removes it if already added or adds it otherwise through the presenter's callbacks, then
 * re-renders all tags.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import java.util.Iterator;

import net.daum.android.cafe.model.bookmark.TagBookmark;

public final class TagBookmarkClickListener implements View.OnClickListener {
    public final TagEditManager presenter;

    public TagBookmarkClickListener(TagEditManager presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        view.getId();
        // The clicked view must be a TextView; any other view makes this cast throw.
        String tagString = ((TextView) view).getText().toString();
        TagEditManager manager = presenter;
        Iterator it = manager.allTags.iterator();

        // Find the tag whose text matches the clicked view
        TagBookmark tag;
        while (true) {
            if (!it.hasNext()) {
                tag = null;
                break;
            }
            tag = (TagBookmark) it.next();
            // The first tag whose string equals the text wins; later tags with the same string are
            // never reached.
            if (tagString.equals(tag.getTagString())) {
                break;
            }
        }

        boolean added = tag.isAdded();
        BookmarkTagCallbacks listener = manager.listener;
        if (added) {
            listener.removeBookmarkTag(tag);
        } else {
            listener.addBookmarkTag(tag);
        }

        manager.renderAllTags();
    }
}
