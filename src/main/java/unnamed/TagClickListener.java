package unnamed;

import android.os.Bundle;
import android.view.View;

import net.daum.android.cafe.model.bookmark.TagBookmark;

/**
 * A tag of the tag select dialog: the chosen tag goes back to the screen that opened the dialog
 * as the "REQUEST_KEY_TAG_SELECT" fragment result (under "TAG_BOOKMARK"), and the dialog closes.
 */
public final class TagClickListener implements View.OnClickListener {
    public final TagSelectDialogFragment fragment;
    public final TagBookmark tagBookmark;

    public TagClickListener(TagSelectDialogFragment fragment, TagBookmark tagBookmark) {
        this.fragment = fragment;
        this.tagBookmark = tagBookmark;
    }

    @Override
    public void onClick(View v) {
        Bundle result = new Bundle();
        result.putParcelable("TAG_BOOKMARK", tagBookmark);
        fragment.getParentFragmentManager().setFragmentResult("REQUEST_KEY_TAG_SELECT", result);
        fragment.dismissAllowingStateLoss();
    }
}
