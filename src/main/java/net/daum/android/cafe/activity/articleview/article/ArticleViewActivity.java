/*
 * Hosts the article view screen. onCreate sets the layout and, on first creation only, places an
 * ArticleViewFragment in the container with the launch intent's extras as its arguments.
 * ArticleViewIntentFactory, reached through the single Companion instance and the static wrappers,
 * builds those intents with an "ARTICLE_META" extra and a "VIEW_TYPE" extra. Attachment downloads
 * go through fileDownloader, which also receives permission results.
 */
package net.daum.android.cafe.activity.articleview.article;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.article.ArticleMeta;

import unnamed.ArticleDownloader;
import unnamed.InjectableAppCompatActivity;
import net.daum.android.cafe.R;

public final class ArticleViewActivity extends InjectableAppCompatActivity {
    public final ArticleDownloader fileDownloader = new ArticleDownloader();

    public static final ArticleViewIntentFactory Companion = new ArticleViewIntentFactory();

    /**
     * The private constructor leaves Companion as the only instance. Each newIntentFor method
     * picks a fixed ArticleViewType and delegates to newIntent.
     */
    public static final class ArticleViewIntentFactory {
        private ArticleViewIntentFactory() {}

        public final Intent newIntentForSearch(Context context, ArticleMeta articleMeta) {
            return newIntent(context, articleMeta, ArticleViewType.OPEN_SEARCH);
        }

        public final Intent newIntentForOldSearch(Context context, ArticleMeta articleMeta, String searchQuery) {
            Intent intent = newIntent(context, articleMeta, ArticleViewType.OPEN_SEARCH);
            // The search query is stored under the "GRPID" key, on top of the usual extras.
            intent.putExtra("GRPID", searchQuery);
            return intent;
        }

        public final Intent newIntentForPopular(Context context, ArticleMeta articleMeta) {
            return newIntent(context, articleMeta, ArticleViewType.POPULAR);
        }

        public final Intent newIntentForCafeFavoriteArticle(Context context, ArticleMeta articleMeta) {
            return newIntent(context, articleMeta, ArticleViewType.CAFE_FAVORITE_ARTICLE);
        }

        public final Intent newIntent(Context context, ArticleMeta articleMeta, ArticleViewType viewType) {
            Intent intent = new Intent(context, ArticleViewActivity.class);
            // The meta is stored after setCurrentBoardType records the board type taken from
            // viewType, so the stored meta and the stored view type agree.
            intent.putExtra("ARTICLE_META", articleMeta.setCurrentBoardType(viewType.getBoardType()));
            intent.putExtra("VIEW_TYPE", viewType);
            return intent;
        }
    }

    public static final Intent newIntentForOldSearch(Context context, ArticleMeta articleMeta, String searchQuery) {
        return Companion.newIntentForOldSearch(context, articleMeta, searchQuery);
    }

    public static final Intent newIntentForSearch(Context context, ArticleMeta articleMeta) {
        return Companion.newIntentForSearch(context, articleMeta);
    }

    /**
     * Always returns true.
     */
    public final boolean isFlagEnabled() {
        return true;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_article_view);

        // After recreation the fragment manager restores the existing fragment, so adding one
        // again would put a second copy in the container.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragment_container, ArticleViewFragment.class, getIntent().getExtras())
                    .commit();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        fileDownloader.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * path is passed to the downloader as the file location, together with the article.
     */
    public final void downloadAddfile(Article article, String path) {
        fileDownloader.download(this, article, path);
    }
}
