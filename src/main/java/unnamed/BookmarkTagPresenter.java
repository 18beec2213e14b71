/*
 * Presenter for the tag editing screen: each callback reads or changes the bookmark held by the
 * fragment and then pushes the resulting tag list back to the fragment's tag editor. Saving sends
 * every current tag string, together with the bookmark id, through the bookmark API.
 */
package unnamed;

import net.daum.android.cafe.R;

import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.model.bookmark.AddTagRequest;
import net.daum.android.cafe.model.bookmark.TagBookmark;

import java.util.ArrayList;
import net.daum.android.cafe.util.ToastUtil;

public final class BookmarkTagPresenter implements BookmarkTagCallbacks {

    public final TagEditFragment fragment;

    public BookmarkTagPresenter(final TagEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void addBookmarkTag(TagBookmark tagBookmark) {
        // A duplicate tag is not added; the user gets a toast, and the input box is cleared and
        // unfocused.
        if (fragment.bookmark.isExistTag(tagBookmark)) {
            ToastUtil.showToast(fragment.getContext(), R.string.bookmark_toast_is_exist_tag);
            fragment.tagEditor.clearInputEditTag();
            fragment.tagEditor.clearFocusInEditText();
            return;
        }

        fragment.bookmark.addTagBookmark(tagBookmark);
        fragment.tagEditor.addBookmarkTags(fragment.bookmark.getTags());
    }

    @Override
    public void closeTagEditFragment() {
        fragment.finishWithResult(false);
    }

    @Override
    public void removeBookmarkTag(TagBookmark tagBookmark) {
        fragment.bookmark.removeTagBookmark(tagBookmark);
        // Unlike adding, removal also asks the editor to re-render.
        fragment.tagEditor.addBookmarkTags(fragment.bookmark.getTags());
        fragment.tagEditor.renderTagBookmark();
    }

    @Override
    public void requestSetTag() {
        ArrayList<String> tags = new ArrayList<>();
        for (TagBookmark tagBookmark : fragment.bookmark.getTags()) {
            tags.add(tagBookmark.getTagString());
        }

        RetrofitManager retrofitManager = new RetrofitManager();
        // Both consumers wrap this presenter and differ only by their int argument.
        retrofitManager.subscribe(
                CafeApiProvider.getBookmarkApi().addTagToBookmark(new AddTagRequest(fragment.bookmark.getId(), tags)),
                new TagEditResultConsumer(this, 0),
                new TagEditResultConsumer(this, 1)
        );
    }
}
