/*
 * Builds a TagSelectDialogFragment whose arguments bundle holds the need-to-tag flag and the tag
 * bookmark array, which are set through chained calls before build.
 */
package unnamed;

import android.os.Bundle;

import net.daum.android.cafe.model.bookmark.TagBookmark;

public final class TagBookmarkFragmentBuilder {
    public final Bundle arguments = new Bundle();

    /**
     * Each call creates a new fragment, but every fragment receives this builder's same bundle
     * object.
     */
    public TagSelectDialogFragment build() {
        TagSelectDialogFragment fragment = new TagSelectDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    public TagBookmarkFragmentBuilder isNeedToTag(boolean value) {
        arguments.putSerializable("IS_NEED_TO_TAG", value);
        return this;
    }

    public TagBookmarkFragmentBuilder tagBookmarkArray(TagBookmark[] value) {
        arguments.putSerializable("TAG_BOOKMARK_ARRAY", value);
        return this;
    }
}
