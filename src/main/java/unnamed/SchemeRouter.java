/*
 * Routes an incoming URI to a matching screen. The checks run in a fixed order, and the first
 * match starts its activity and returns true; false means nothing matched. Popular links open the
 * article view directly, built from the first three path segments and the SNS query parameter.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

import net.daum.android.cafe.activity.articleview.article.ArticleViewActivity;
import net.daum.android.cafe.model.article.ArticleMeta;

public final class SchemeRouter {

	public static final SchemeRouter INSTANCE = new SchemeRouter();
	public static final int $stable = 0;

	public SchemeRouter() {
	}

	public static final boolean checkThenStartScheme(Context context, Uri uri) {
		context.getClass();
		uri.getClass();
		String path = UrlRouter.getPathUrl(uri);

		// Order matters. The popular, favorite and open-search checks use both uri and path and
		// run before the path-only checks, so a URI that matches several is handled by the
		// earliest.
		if (UrlRouter.isPopularScheme(uri, path)) {
			ArticleMeta articleMeta = INSTANCE.getPopularIntentArticleMeta(uri);
			Intent intent = ArticleViewActivity.Companion.newIntentForPopular(context, articleMeta);
			context.startActivity(intent);

			return true;
		} else if (UrlRouter.isCafeFavoriteArticleScheme(uri, path)) {
			new FavoriteArticleUri(uri).startScheme(context);

			return true;
		} else if (UrlRouter.isOpenSearchScheme(uri, path)) {
			new OpenSearchUri(uri).startScheme(context);

			return true;
		} else if (UrlRouter.isOldOpenSearchScheme(path)) {
			new OldOpenSearchUri(uri).startScheme(context);

			return true;
		} else if (UrlRouter.isArticleScheme(path)) {
			new CafeArticleUri(uri).startScheme(context);

			return true;
		} else if (CafeScheme.getCafeScheme(uri).isHandleableSchemeUrl()) {
			CafeScheme.getCafeScheme(uri).startActivityByScheme(context);

			return true;
		}

		return false;
	}

	private final ArticleMeta getPopularIntentArticleMeta(Uri uri) {
		// Needs at least three path segments; with fewer, get throws IndexOutOfBoundsException.
		List<String> paths = uri.getPathSegments();

		return new ArticleMeta(
			paths.get(0),
			paths.get(1),
			paths.get(2),
			uri.getQueryParameter(CafeScheme.SNS)
		);
	}
}
