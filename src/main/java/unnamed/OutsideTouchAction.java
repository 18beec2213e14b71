/*
 * Touch listener whose behaviour is chosen by a kind number given at construction, with two
 * captured objects whose meaning depends on that kind. The kind handled here treats a touched text
 * view as a tag chip: when the finger lifts, it finds the added tag bookmark whose text matches
 * the view's text and asks the presenter to remove it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Iterator;

import net.daum.android.cafe.model.bookmark.TagBookmark;

public final /* synthetic */ class OutsideTouchAction implements View.OnTouchListener {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;

    public /* synthetic */ OutsideTouchAction(int i, Object obj, Object obj2) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean z;
        int i = this.$r8$classId;
        Object obj = this.f$1;
        Object obj2 = this.f$0;
        switch (i) {
            case 0:
                throw new IllegalStateException("kind 0: needs the emoticon SDK's edit list (EmoticonEditFragment's drag controller and EmoticonViewHolder), not in the sources");
            case 1:
                throw new IllegalStateException("kind 1: needs CafeAlertDialog and its Builder's model, not in the sources");
            default:
                TagEditManager tagEditManager = (TagEditManager) obj2;
                TextView textView = (TextView) obj;
                // Only ACTION_UP (1) triggers removal; every other action returns without doing
                // anything.
                if (1 != motionEvent.getAction()) {
                    return false;
                }
                String charSequence = textView.getText().toString();
                Iterator it2 = tagEditManager.addedTags.iterator();
                // Stays null when no added tag matches, and that null is still passed to
                // removeBookmarkTag.
                TagBookmark tagBookmark2 = null;
                while (true) {
                    z = it2.hasNext();
                    if (!z) {
                        break;
                    }
                    TagBookmark tagBookmark = (TagBookmark) it2.next();
                    // If several bookmarks share the text, the first in addedTags order is chosen.
                    if (tagBookmark.getTagString().equals(charSequence)) {
                        tagBookmark2 = tagBookmark;
                        break;
                    }
                }
                Object obj3 = tagEditManager.listener;
                BookmarkTagPresenter bookmarkTagPresenter = (BookmarkTagPresenter) obj3;
                bookmarkTagPresenter.removeBookmarkTag(tagBookmark2);
                // Returning false leaves the event unconsumed so the view can still handle it.
                return false;
        }
    }
}
