package unnamed;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.R;

import net.daum.android.cafe.model.bookmark.TagBookmarkResult;
import net.daum.android.cafe.util.ToastUtil;

/**
 * One consumer class serves two streams. The kind value picks the branch: kind 0 handles success
 * and any other value handles failure.
 */
public final class TagEditResultConsumer implements Consumer<Object> {
    public final int kind;

    public final BookmarkTagPresenter owner;

    public TagEditResultConsumer(BookmarkTagPresenter bookmarkTagEditor, int i) {
        this.kind = i;
        this.owner = bookmarkTagEditor;
    }

    @Override 
    public final void accept(Object obj) {
        // The default branch also catches any kind value other than 0. With such a kind, a success
        // value would be cast to Throwable and throw ClassCastException.
        int i = this.kind;
        BookmarkTagPresenter editor = this.owner;
        switch (i) {
            case 0:
                TagBookmarkResult result = (TagBookmarkResult) obj;
                ToastUtil.showToast(editor.fragment.getContext(), R.string.bookmark_toast_edit_tag_finish);
                // This runs only after a successful edit, and only after the finish toast has been
                // shown: the editor closes and hands back the edited bookmark.
                editor.fragment.finishWithResult(true);
                return;
            default:
                Throwable throwable = (Throwable) obj;
                ToastUtil.showToast(editor.fragment.getContext(), R.string.bookmark_toast_edit_tag_fail);
                return;
        }
    }
}
