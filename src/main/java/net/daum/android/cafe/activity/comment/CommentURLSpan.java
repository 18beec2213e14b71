/*
 * A URL span for comment text that is drawn without underline. A click on a popular-article link
 * opens PopularArticleViewActivity with an ArticleMeta built from the URL; any other URL goes out
 * as an ACTION_VIEW intent. If no activity can take the intent, a warning is logged and a toast is
 * shown instead of letting the exception escape.
 */
package net.daum.android.cafe.activity.comment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.popular.PopularArticleViewActivity;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.util.scheme.CafeScheme;

@SuppressLint("ParcelCreator")
class CommentURLSpan extends URLSpan {

    CommentURLSpan(final String url) {
        super(url);
    }

    @Override
    public void updateDrawState(final TextPaint ds) {
        // The parent applies the link colour and underline, and only the underline is then turned
        // off, so the colour stays.
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(final View widget) {
        open(widget.getContext(), getURL());
    }

    private static void open(final Context context, final String url) {
        final Intent intent;

        if (CafeScheme.isPopularArticleLink(url)) {
            intent = new Intent(context, PopularArticleViewActivity.class);
            intent.putExtra("article_meta", createPopularArticleMetaFromUrl(url));
        } else {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }

        // ActivityNotFoundException is the only failure caught; it typically arises when no
        // installed app handles the parsed URI.
        try {
            context.startActivity(intent);
        } catch (final ActivityNotFoundException e) {
            Log.w("CommentURLSpan", "Actvity was not found for intent, " + intent.toString());
            Toast.makeText(context,
                    R.string.CommentPopUpMenu_url_not_exist_application,
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Takes the first three path segments in order, plus the "sns" query value, which is null when
     * absent. For example, /a/b/c?sns=x gives ("a", "b", "c", "x"). A path with fewer than three
     * segments makes get throw IndexOutOfBoundsException.
     */
    private static ArticleMeta createPopularArticleMetaFromUrl(final String url) {
        final Uri uri = Uri.parse(url);
        final List<String> pathSegments = uri.getPathSegments();

        return new ArticleMeta(pathSegments.get(0), pathSegments.get(1), pathSegments.get(2), uri.getQueryParameter("sns"));
    }

}
