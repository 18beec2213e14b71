/*
 * Delivers one outcome of an article page load to a callback and updates the shared
 * PhotoArticleLoader. With kind 0 it passes the Articles on, clears the loading flag and advances
 * the page counter. Any other kind passes the Throwable on and only clears the flag, so the page
 * number stays the same.
 */
package unnamed;
import kotlin.jvm.functions.Function1;

import io.reactivex.functions.Consumer;

import net.daum.android.cafe.model.Articles;

public final class ArticleConsumer2 implements Consumer<Object> {
    // 0 handles loaded articles, any other value handles a failure
    public final int kind0;
    public final Function1 callback;
    public final PhotoArticleLoader state;

    public ArticleConsumer2(Function1 callback, PhotoArticleLoader state, int kind) {
        this.kind0 = kind;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final void accept(Object x) {
        switch (kind0) {
            case 0: {
                // A kind-0 consumer given anything but Articles throws ClassCastException here.
                Articles articles = (Articles) x;
                callback.invoke(articles);
                state.loading = false;
                state.page++;
                return;
            }
            default: {
                Throwable error = (Throwable) x;
                callback.invoke(error);
                state.loading = false;
                return;
            }
        }
    }
}
