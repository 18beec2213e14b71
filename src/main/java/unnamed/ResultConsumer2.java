/*
 * RxJava consumer for an ArticleListLoader request. Kind 1 takes loaded Articles, clears loading,
 * updates the loader's last article and then calls handler. Every other kind takes a Throwable,
 * passes it to handler and then clears loading.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

import net.daum.android.cafe.model.Articles;

public final class ResultConsumer2 implements Consumer {
    // 1 handles loaded articles; every other kind handles an error
    public final int kind;
    public final ArticleListLoader holder;
    public final Function1 handler;

    public ResultConsumer2(Function1 handler, ArticleListLoader holder, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.holder = holder;
    }

    /**
     * The two-argument form always builds the articles consumer.
     */
    public ResultConsumer2(ArticleListLoader holder, Function1 handler) {
        this.kind = 1;
        this.holder = holder;
        this.handler = handler;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        ArticleListLoader holder = this.holder;
        Function1 handler = this.handler;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                th.getClass();
                // Case 0 and the default act the same way: the error reaches handler before
                // loading is cleared.
                handler.invoke(th);
                holder.loading = false;
                return;
            case 1:
                Articles articles = (Articles) obj;
                articles.getClass();
                // loading is cleared and the last article is recorded before handler runs, so the
                // handler sees the updated loader.
                holder.loading = false;
                holder.updateLastArticle(articles);
                handler.invoke(articles);
                return;
            default:
                Throwable th2 = (Throwable) obj;
                th2.getClass();
                handler.invoke(th2);
                holder.loading = false;
                return;
        }
    }
}
