/*
 * A Dagger factory for the article history database: get pulls a Context from the injected
 * provider and passes it to the static providesArticleHistoryDatabase, which delegates to the
 * module singleton.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.Context;

import javax.inject.Provider;

import net.daum.android.cafe.db.history.cafearticle.ArticleHistoryDB;

public final class ArticleHistoryDatabaseProvider implements Factory<ArticleHistoryDB> {
    public final Provider<Context> contextProvider;

    public ArticleHistoryDatabaseProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ArticleHistoryDatabaseProvider create(Provider<Context> contextProvider) {
        return new ArticleHistoryDatabaseProvider(contextProvider);
    }

    public static ArticleHistoryDB providesArticleHistoryDatabase(Context context) {
        // checkNotNullFromProvides throws if the module returns null, so injection fails at this
        // point and no consumer ever receives a null database.
        return Preconditions.checkNotNullFromProvides(ArticleHistoryDatabaseModule.INSTANCE.providesArticleHistoryDatabase(context));
    }

    @Override
    public ArticleHistoryDB get() {
        return providesArticleHistoryDatabase(this.contextProvider.get());
    }
}
