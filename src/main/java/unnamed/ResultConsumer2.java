package unnamed;

import net.daum.android.cafe.model.Articles;

public final class ResultConsumer2 implements Callback {
    // 1 handles loaded articles; every other kind handles an error
    public final int kind;
    public final ArticleListLoader holder;
    public final ResultHandler handler;

    public ResultConsumer2(ResultHandler handler, ArticleListLoader holder, int kind) {
        this.kind = kind;
        this.handler = handler;
        this.holder = holder;
    }

    public ResultConsumer2(ArticleListLoader holder, ResultHandler handler) {
        this.kind = 1;
        this.holder = holder;
        this.handler = handler;
    }

    @Override // unnamed.Callback
    public final void accept(Object obj) {
        int i = this.kind;
        ArticleListLoader holder = this.holder;
        ResultHandler handler = this.handler;
        switch (i) {
            case 0:
                Throwable th = (Throwable) obj;
                th.getClass();
                // For errors, the handler runs before loading is cleared.
                handler.invoke(th);
                holder.loading = false;
                return;
            case 1:
                Articles articles = (Articles) obj;
                articles.getClass();
                // On success, loading is cleared and articles are applied before the handler sees
                // them.
                holder.loading = false;
                holder.applyArticles(articles);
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
