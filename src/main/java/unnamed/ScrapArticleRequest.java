/*
 * Handles actions raised from an article's web content. doAction turns a scheme string into a call
 * on the ArticleViewCallbacks listener, an activity launch or an external app, and helper methods
 * open the image viewer, attachments and maps. Article locations travel as slash-separated strings
 * parsed into ArticleMeta. Most operations forward to the listener, which the constructor requires
 * to be non-null; launches use the stored context, and the external-app fallback runs only when
 * that context is an Activity.
 */
package unnamed;

import android.app.Activity;
import net.daum.android.cafe.util.ToastUtil;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.kakao.emoticon.model.EmoticonViewParam;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.addfile.AddFileActivity;
import net.daum.android.cafe.activity.image.ImageViewerActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.external.retrofit.RetrofitManager;
import net.daum.android.cafe.image.OriginalVariant;
import net.daum.android.cafe.image.ThumbnailUrls;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.model.image.ImageItem;
import net.daum.android.cafe.log.Logger;

public class ScrapArticleRequest {

    public final Context context;
    public final ArticleViewCallbacks viewHelperListener;

    public ScrapArticleRequest(Context context, final ArticleViewCallbacks viewHelperListener) {
        this.context = context;
        this.viewHelperListener = viewHelperListener;
        // A null listener is logged and then rejected with a NullPointerException, so every later
        // method can call the listener without a check.
        if (viewHelperListener == null) {
            Logger.w("viewHelperListener is null.");
            throw null;
        }
    }

    /**
     * Splits on '/': fewer than 3 parts gives null, 3 parts leave dataId and boardType empty, 4
     * parts fill dataId, and 5 fill both; 6 or more also leave both empty. Trailing empty segments
     * are dropped by split, so "a/b/c/" counts as 3 parts, and "a/b/c/d" yields (a, b, c, d, "").
     */
    public static ArticleMeta parseArticleMeta(final String articleSendUrl) {
        String[] args = articleSendUrl.split("/");
        int len = args.length;

        if (len < 3) return null;

        String dataId = "";
        String boardType = "";
        if (len == 5) {
            dataId = args[3];
            boardType = args[4];
        } else if (len == 4) {
            dataId = args[3];
        }

        return new ArticleMeta(
                args[0], args[1], args[2], dataId, boardType);
    }

    public final void showImageViewer(final String selectedImageUrl, List<String> imageUrls, final Article article) {
        // Images excluded by CafeTextUtils are dropped first; if none are left, the viewer is not
        // opened.
        List<String> filterdImageUrls = new ArrayList<>(CafeTextUtils.filterNotShowingImageContent(imageUrls));

        if (filterdImageUrls.isEmpty()) {
            return;
        }

        ArrayList<ImageItem> imageItems = new ArrayList<>();
        int position = 0;
        int i = 0;
        for (String url : filterdImageUrls) {
            // Daum-hosted URLs are switched to their original-size variant before matching and
            // display.
            if (ThumbnailUrls.isDaumImagePattern(url)) {
                url = ThumbnailUrls.convertImageSize(url, OriginalVariant.INSTANCE);
            }
            // The selected index is that of the last matching URL; with no match the viewer starts
            // at 0.
            if (url != null && ThumbnailUrls.hasImageUrl(url, selectedImageUrl)) {
                position = i;
            }
            imageItems.add(new ImageItem(url));
            i++;
        }

        // Copying is allowed when there is no article or when the article permits it.
        ImageViewerActivity.IntentBuilder imageViewer = ImageViewerActivity.intent(context)
                .currentIndex(position)
                .imageItems(imageItems)
                .isCopyEnabled(article == null || article.getCopy());

        if (article != null) {
            imageViewer.grpCode(article.getGrpcode()).fldId(article.getFldid()).dataId(article.getDataidToString());
        }
        imageViewer.start();
    }

    public void loadImageList(final String selectedImageUrl, List<String> imageUrls, final Article article) {
        // Without an article the given list is ignored and only the selected image is shown.
        if (article == null) {
            List<String> imageItem = new ArrayList<>();
            imageItem.add(selectedImageUrl);
            showImageViewer(selectedImageUrl, imageItem, null);
            return;
        }

        showImageViewer(selectedImageUrl, imageUrls, article);
    }

    public void clickMovieImage(final Comment comment) {
        String movieType = comment.getMovieType();
        String fileKey = comment.getFileKey();

        // Movie type and file key come straight from the comment; playback is left to
        // VideoPlayerLauncher.
        VideoPlayerLauncher.play(context, movieType, fileKey);
    }

    public boolean doAction(String schemeString) {
        Logger.e("Scheme ===> %s", schemeString);

        Uri schemeUri = Uri.parse(schemeString);
        // SchemeRouter gets the first chance; when it starts something, no prefix below is
        // examined.
        if (SchemeRouter.checkThenStartScheme(context, schemeUri)) {
            return true;
        }

        // Prefixes are tested in order and the first match wins; every branch, including unmatched
        // strings, ends by returning true. String.replace removes every occurrence of the prefix,
        // not only the leading one.
        if (schemeString.startsWith("article-send-url:")) {
            final ArticleMeta articleMeta = parseArticleMeta(schemeString.replace("article-send-url:", ""));
            // An unparseable location is dropped and still reported as handled.
            if (articleMeta == null) return true;
            viewHelperListener.loadArticleSendUrl(articleMeta);

        } else if (schemeString.startsWith("popular-other:")) {
            final ArticleMeta articleMeta = parseArticleMeta(schemeString.replace("popular-other:", ""));
            if (articleMeta == null) return true;
            viewHelperListener.loadPopularOther(articleMeta);

        } else if (schemeString.startsWith("popular-recommend:")) {
            final ArticleMeta articleMeta = parseArticleMeta(schemeString.replace("popular-recommend:", ""));
            if (articleMeta == null) return true;
            viewHelperListener.loadPopularRecommend(articleMeta);

        } else if (schemeString.startsWith("category-recommend:")) {
            final String paramString = schemeString.replace("category-recommend:", "");
            String[] params = paramString.split("/");

            ArticleMeta articleMeta = null;
            // Unlike parseArticleMeta, a fourth segment goes to the fifth constructor argument and
            // the fourth argument is always empty: "g/f/d/x" gives (g, f, d, "", x), and "g/f/d"
            // gives (g, f, d, "", "").
            if (params.length >= 3) {
                String boardType = "";
                String extraData = kotlin.collections.ArraysKt.getOrNull(params, 3);
                if (extraData == null) extraData = "";
                articleMeta = new ArticleMeta(params[0], params[1], params[2], boardType, extraData);
            }

            if (articleMeta == null) return true;
            viewHelperListener.loadCategoryRecommend(articleMeta);

        } else if (schemeString.startsWith("cafe-service-url:")) {
            viewHelperListener.initParamFromScrap(schemeString.replace("cafe-service-url:", ""));

        } else if (schemeString.startsWith("present-image:")
                && !CafeTextUtils.isNotShowingImageContent(schemeString)) {
            // Reached only when CafeTextUtils does not mark the string as hidden image content;
            // otherwise the later tests, ending in the external fallback, see it.
            final String selectedImageUrl = schemeString.replace("present-image:", "");
            viewHelperListener.loadArticleImageList(selectedImageUrl);

        } else if (schemeString.startsWith("show-attach-list:")) {
            viewHelperListener.openAddFileView();

        } else if (schemeString.startsWith("download-attach:")) {
            final String url = schemeString.replace("download-attach:", "");
            viewHelperListener.downloadAddfile(url);

        } else if (schemeString.startsWith("load-prev-article:")) {
            viewHelperListener.loadPrevArticle();

        } else if (schemeString.startsWith("load-next-article:")) {
            viewHelperListener.loadNextArticle();

        } else if (schemeString.startsWith("set-comment-noti:")) {
            final String enable = schemeString.replace("set-comment-noti:", "");
            viewHelperListener.setCommentNoti(enable);

        } else if (schemeString.startsWith("write-comment:")) {
            viewHelperListener.showCommentWriteForm();

        } else if (schemeString.startsWith("refresh-comment:")) {
            viewHelperListener.refreshComments();

        } else if (schemeString.startsWith("comment-menu:")) {
            viewHelperListener.openCommentMenu(schemeString.replace("comment-menu:", ""));

        } else if (schemeString.startsWith("comment-menu-profile:")) {
            viewHelperListener.openCommentProfile(schemeString.replace("comment-menu-profile:", ""));

        } else if (schemeString.startsWith("comment-menu-image:")) {
            viewHelperListener.loadCommentImageList(schemeString.replace("comment-menu-image:", ""));

        } else if (schemeString.startsWith("show-comment-list:")) {
            viewHelperListener.openCommentsActivity();

        } else if (schemeString.startsWith("show-article-profile:")) {
            viewHelperListener.openWriterProfile();

        } else if (CafeTextUtils.isMatchFind("kakaotv.daum.net", schemeString)) {
            viewHelperListener.onKakaotvVideoPlay(schemeString);

        } else if (CafeTextUtils.isMatchFind("https?://www.youtube.com/embed/", schemeString)) {
            // The text getMatchGroup returns is removed from the whole URL, and the rest is passed
            // on as the video id.
            String videoId = CafeTextUtils.getMatchGroup("https?://www.youtube.com/embed/", schemeString);
            videoId = schemeString.replace(videoId, "");
            viewHelperListener.onYoutubeVideoPlay(videoId);

        } else if (schemeString.contains("scheme=daummaps")) {
            // Any string containing the daummaps marker lands here, whatever its prefix, as long
            // as no earlier test matched.
            this.viewHelperListener.openDaumMapApp(schemeString);

        } else if (schemeString.startsWith("go-cafe:")) {
            viewHelperListener.openCafe(schemeString.replace("go-cafe:", ""));

        } else if (schemeString.startsWith("send-to-folder:")) {
            viewHelperListener.openBoard();

        } else if (schemeString.startsWith("send-report:")) {
            viewHelperListener.sendReport();

        } else if (schemeString.startsWith("intent:kakaotalk://store/emoticon/")) {
            // Only this exact intent prefix goes to the listener; other intent: URLs reach the
            // Activity fallback at the end.
            viewHelperListener.openKakaotalkEmoticonStore(schemeString);

        } else if (schemeString.startsWith("open-search-articles-in-cafe:")) {
            ArticleMeta articleMeta = null;
            final String params = schemeString.replace("open-search-articles-in-cafe:", "");
            String[] values = params.split("/");
            // Exactly four segments build the meta with search context (0, fourth segment) and
            // board type OPENSEARCH; any other count passes null to openSearchArticle, unlike the
            // earlier branches, which return early. "g/f/d/q" gives (g, f, d) with query segment
            // q.
            if (values != null && values.length == 4) {
                articleMeta = new ArticleMeta(values[0], values[1], values[2]);
                articleMeta.setSearchCtx(0, values[3]);
                articleMeta.setCurrentBoardType("OPENSEARCH");
            }
            viewHelperListener.openSearchArticle(articleMeta);

        } else if (schemeString.startsWith("login-and-refresh:")) {
            viewHelperListener.loginAndRefresh();

        } else if (schemeString.startsWith("daumcafe://internal/inappbrowser?url=")) {
            String encUrl = schemeString.replace("daumcafe://internal/inappbrowser?url=","");
            String decUrl;
            try {
                // The remainder is URL-decoded as UTF-8, so %2F becomes a slash; the raw text is
                // used if decoding throws UnsupportedEncodingException.
                decUrl = URLDecoder.decode(encUrl,"UTF-8");
            } catch (UnsupportedEncodingException e) {
                decUrl = encUrl;
            }
            WebBrowserActivity.intent(context).url(decUrl).start();

        } else if (schemeString.startsWith("unblock-user:")) {
            String userInfo = schemeString.replace("unblock-user:","");
            viewHelperListener.unblockUser(userInfo);

        } else if (context instanceof Activity) {
            // Any other URL goes to the app that handles it ("intent:" URLs with their fallback).
            if (schemeString.startsWith("intent:")) {
                ExternalAppLauncher.openIntentUrl((Activity) context, schemeString);
            } else {
                ExternalAppLauncher.openUrl((Activity) context, schemeString);
            }
        }
        // A non-Activity context with no matching prefix does nothing, yet the string is still
        // reported as handled.
        return true;
    }

    /**
     * foldKeyboard, lockScrollPager, showEmoticonInfo and trackTiara only forward to the listener.
     */
    public void foldKeyboard() {
        viewHelperListener.foldKeyboard();
    }

    public void lockScrollPager(final boolean lockState) {
        viewHelperListener.lockScrollPager(lockState);
    }


    public void goCommentImageViewer(final List<Comment> commentList, final Comment comment, final Article article, final boolean isViewRecomment) {
        final ImageViewerActivity.IntentBuilder imageViewer_Comment = newIntentImageViewer(commentList, comment, article, isViewRecomment);
        imageViewer_Comment.startForResult(RequestCode.IMAGE_VIEWER_COMMENT_LAND.getCode());
    }

    public ImageViewerActivity.IntentBuilder newIntentImageViewer(final List<Comment> commentList, final Comment comment, final Article article, final boolean isViewRecomment) {
        // The comment list is copied into a new ArrayList, so later changes to commentList do not
        // reach the builder; article ids are attached only when an article is given.
        ImageViewerActivity.IntentBuilder imageViewer_Comment = ImageViewerActivity.intent(context)
                .mode(ImageViewerActivity.Mode.COMMENTS)
                .selectedComment(comment)
                .isFromComment(isViewRecomment)
                .comments(new ArrayList<>(commentList));
        if (article != null) {
            imageViewer_Comment.grpCode(article.getGrpcode()).fldId(article.getFldid()).dataId(article.getDataidToString());
        }

        return imageViewer_Comment;
    }

    public void goAddFile(final Article article) {
        // Nothing is started unless the article carries attachments, and a RuntimeException from
        // building or starting the activity is swallowed.
        if (article != null && article.getAddfiles() != null) {
            try {
                context.startActivity(AddFileActivity.intent(context).article(article).get());
            } catch (RuntimeException e) {
                // ignored
            }
        }
    }

    public void showEmoticonInfo(EmoticonViewParam emoticonViewParam) {
        viewHelperListener.showEmoticonInfo(emoticonViewParam);
    }

    /**
     * 앱 간 전환 Scheme 상위 메소드
     */
    public boolean openDaumMapApp(String emoticonScheme) {
        // Returns true for any string containing the daummaps marker, whether the map app opened,
        // the store page opened or the store launch failed; false means nothing was attempted.
        if (emoticonScheme.contains("scheme=daummaps")) {
            Intent check = new Intent(Intent.ACTION_VIEW, Uri.parse("daummaps://"));
            List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(check, PackageManager.MATCH_DEFAULT_ONLY);
            if (list != null && list.size() > 0) {
                String schemeUrl = emoticonScheme.replace("intent://", "daummaps://");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(schemeUrl));
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=net.daum.android.map"));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // ignore
                }
            }
            return true;
        }
        return false;
    }

    public void initParamFromScrap(final String params) {
        // A missing query parameter gives null. grpid is resolved to a group code asynchronously.
        // Success loads the scrapped article (loadArticleSendUrl), a failed result shows its message as a toast, and the error
        // handler is empty.
        Uri uri = Uri.parse(params);
        final String grpId = uri.getQueryParameter("grpid");
        final String fldId = uri.getQueryParameter("fldid");
        final String dataId = uri.getQueryParameter("datanum");

        // fldId and dataId are captured from the query and used unchanged once the group code
        // arrives.
        new RetrofitManager().subscribe(CafeApiProvider.getCafeApi().getGrpCodeFromGrpId(grpId), result -> {
            if (result.isResultOk()) {
                viewHelperListener.loadArticleSendUrl(new ArticleMeta(result.getGrpcode(), fldId, dataId));
            } else {
                ToastUtil.showToast(context, result.getResultMessage());
            }
        }, it -> {
        });
    }

    public void trackTiara(TiaraEvent tiaraEvent) {
        viewHelperListener.trackTiara(tiaraEvent);
    }
}
