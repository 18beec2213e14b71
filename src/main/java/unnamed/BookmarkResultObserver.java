/*
 * Passes the outcome of a bookmark page load to a consumer and then sets the BookmarkManager's
 * isIdle flag back to true. The constructor's argument order picks the mode, and accept casts its
 * value to match that mode.
 */
package unnamed;

import net.daum.android.cafe.model.bookmark.ListBookmarksResult;

public final class BookmarkResultObserver implements io.reactivex.functions.Consumer {
    // 0: handles a loaded bookmark page, otherwise: handles a load error
    public final int kind;
    public final BookmarkManager bookmarkManager;
    public final io.reactivex.functions.Consumer consumer;

    /**
     * Consumer-first order selects error mode (kind 1): accept treats its value as a Throwable.
     */
    public BookmarkResultObserver(io.reactivex.functions.Consumer consumer, BookmarkManager bookmarkManager) {
        this.kind = 1;
        this.consumer = consumer;
        this.bookmarkManager = bookmarkManager;
    }

    /**
     * Manager-first order selects page mode (kind 0): accept expects a ListBookmarksResult and
     * advances the manager's pageOffset.
     */
    public BookmarkResultObserver(BookmarkManager bookmarkManager, io.reactivex.functions.Consumer consumer) {
        this.kind = 0;
        this.bookmarkManager = bookmarkManager;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object value) {
        BookmarkManager bookmarkManager = this.bookmarkManager;
        io.reactivex.functions.Consumer consumer = this.consumer;
        switch (this.kind) {
            case 0: {
                ListBookmarksResult listBookmarksResult = (ListBookmarksResult) value;
                // The offset is advanced before the consumer runs, and isIdle is set only after
                // the consumer returns.
                bookmarkManager.pageOffset++;
                consumer.accept(listBookmarksResult);
                bookmarkManager.isIdle.set(true);
                return;
            }
            default: {
                Throwable error = (Throwable) value;
                BookmarkManager.Companion companion = BookmarkManager.Companion;
                consumer.accept(error);
                bookmarkManager.isIdle.set(true);
                return;
            }
        }
    }
}
