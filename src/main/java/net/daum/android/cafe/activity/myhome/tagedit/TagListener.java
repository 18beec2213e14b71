/*
 * Callback that receives the tag bookmark a user tapped in a list.
 */
package net.daum.android.cafe.activity.myhome.tagedit;

import net.daum.android.cafe.model.bookmark.TagBookmark;

public interface TagListener {
    public void onTagClick(TagBookmark tagBookmark);
}
