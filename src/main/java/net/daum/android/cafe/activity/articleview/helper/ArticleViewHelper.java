/*
 * Turns the custom URLs raised by an article web view into actions, and opens the image viewer,
 * attachment list, map app and video player for the article screen. doAction tests the URL against
 * the Scheme prefixes in a fixed order. The first match cuts the prefix off, sometimes builds an
 * ArticleMeta from the rest, and calls one ArticleViewHelperListener method. A URL that matches
 * nothing is opened in an external browser. The public image methods work out a GIF flag for each
 * image URL, build ImageItem lists and start ImageViewerActivity with the item for the tapped URL
 * selected.
 */
package net.daum.android.cafe.activity.articleview.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.addfile.AddFileActivity;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.activity.image.ImageViewerActivity;
import net.daum.android.cafe.activity.video.CafeVideoPlayer;
import net.daum.android.cafe.command.GetCafeGrpCodeCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.image.ImageItem;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ImageFileUtils;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.scheme.CafeScheme;

public class ArticleViewHelper {
    /**
     * Byte limit for URLs handed to the browser: 1024 * 100 = 102,400 UTF-8 bytes.
     */
    private static final int MAXIMUM_STR_BYTE_SIZE = 1024 * 100;
    /**
     * Size tokens passed to ImageUtil.converterImageSize or loadExtImageList to get the big and
     * small variants of each image URL.
     */
    public static final String THUMB_BIG_SIZE = "R1024x0/70";
    public static final String THUMB_SIZE = "R400x0";
    public static final String THUMB_GIF_SMALL_SIZE = "R300x0";
    /**
     * Used to start activities, show toasts and query the package manager.
     */
    private Context context;
    /**
     * Never null once the constructor returns, so doAction calls it without checks.
     */
    private final ArticleViewHelperListener listener;

    /**
     * Throws RuntimeException right away when the listener is null, instead of failing later
     * inside doAction.
     */
    public ArticleViewHelper(Context context, final ArticleViewHelperListener viewHelperListener) {
        this.context = context;
        this.listener = viewHelperListener;
        if (listener == null) {
            throw new RuntimeException("viewHelperListener is null.");
        }
    }

    /**
     * Always returns true, even when parsing fails and no callback runs, so each URL it gets
     * counts as handled. The first branch whose test passes wins, so the order of the checks
     * decides which action a URL gets.
     */
    public boolean doAction(String scheme) {
        Logger.e("Scheme ===> %s", scheme);

        if (scheme.startsWith(Scheme.ARTICLE_SEND_URL)) {
            ArticleMeta articleMeta = createArticleMeta(getData(scheme, Scheme.ARTICLE_SEND_URL));
            // Fewer than three slash-separated parts yields null; the URL is then consumed without
            // any callback.
            if (articleMeta == null) {
                return true;
            }

            listener.loadArticleSendUrl(articleMeta);
        } else if (scheme.startsWith(Scheme.POPULAR_OTHER)) {
            ArticleMeta articleMeta = createArticleMeta(getData(scheme, Scheme.POPULAR_OTHER));
            if (articleMeta == null) {
                return true;
            }

            listener.loadPopularOther(articleMeta);
        } else if (scheme.startsWith(Scheme.POPULAR_RECOMMEND)) {
            ArticleMeta articleMeta = createArticleMeta(getData(scheme, Scheme.POPULAR_RECOMMEND));
            if (articleMeta == null) {
                return true;
            }

            listener.loadPopularRecommend(articleMeta);
        } else if (scheme.startsWith(Scheme.ARTICLE_SCRAP_URL)) {
            String url = getData(scheme, Scheme.ARTICLE_SCRAP_URL);
            listener.initParamFromScrap(url);
        } else if (scheme.startsWith(Scheme.PRESENT_IMAGE) && isAvailableToShowThumb(scheme)) {
            listener.loadArticleImageList(getData(scheme, Scheme.PRESENT_IMAGE));
        } else if (scheme.startsWith(Scheme.SHOW_ATTACH_LIST)) {
            listener.openAddFileView();
        } else if (scheme.startsWith(Scheme.LOAD_PREV_ARTICLE)) {
            listener.loadPrevArticle();
        } else if (scheme.startsWith(Scheme.LOAD_NEXT_ARTICLE)) {
            listener.loadNextArticle();
        } else if (scheme.startsWith(Scheme.SET_COMMENT_NOTI)) {
            listener.setCommentNoti(getData(scheme, Scheme.SET_COMMENT_NOTI));
        } else if (scheme.startsWith(Scheme.WRITE_COMMENT)) {
            listener.showCommentWriteForm();
        } else if (scheme.startsWith(Scheme.REFRESH_COMMENT)) {
            listener.refreshComments();
        } else if (scheme.startsWith(Scheme.COMMENT_MENU)) {
            listener.openCommentMenu(getData(scheme, Scheme.COMMENT_MENU));
        } else if (scheme.startsWith(Scheme.COMMENT_MENU_PROFILE)) {
            listener.openCommentProfile(getData(scheme, Scheme.COMMENT_MENU_PROFILE));
        } else if (scheme.startsWith(Scheme.COMMENT_MENU_IMAGE)) {
            listener.loadCommentImageList(getData(scheme, Scheme.COMMENT_MENU_IMAGE));
        } else if (scheme.startsWith(Scheme.SHOW_COMMENT_LIST)) {
            listener.openCommentsActivity();
        } else if (scheme.startsWith(Scheme.SHOW_ARTICLE_PROFILE)) {
            listener.openWriterProfile();
        } else if (scheme.startsWith(Scheme.TVPOT_URL)) {
            listener.onTvpotVideoPlay(getData(scheme, Scheme.TVPOT_URL));
        } else if (scheme.startsWith(Scheme.YOUTUBE_URL)) {
            listener.onYoutubeVideoPlay(getData(scheme, Scheme.YOUTUBE_URL));
        } else if (scheme.contains(Scheme.DAUM_MAP_SCHEME)) {
            listener.openDaumMapApp(scheme);
        } else if (scheme.startsWith(Scheme.GO_CAFE)) {
            listener.openCafe(getData(scheme, Scheme.GO_CAFE));
        } else if (scheme.startsWith(Scheme.SEND_TO_FOLDER)) {
            listener.openBoard();
        } else if (scheme.startsWith(Scheme.SEND_REPORT)) {
            listener.sendReport();
        } else if (CafeScheme.isPopularArticleLink(scheme)) {
            listener.openPopularArticleLink(createPopularArticleMetaFromUrl(scheme));
        } else if (scheme.startsWith(Scheme.KAKAO_EMOTICON_SCHEME)) {
            listener.openKakaotalkEmoticonStore(scheme);
        } else if (scheme.startsWith(Scheme.OPEN_SEARCH_ARTICLE)) {
            listener.openSearchArticle(createOpenSearchArticleMeta(scheme));
        } else if (scheme.startsWith(Scheme.LOGIN_AND_REFRESH)) {
            listener.loginAndRefresh();
        } else {
            // Any URL that matched nothing, including a present-image URL rejected above, ends up
            // here.
            redirectWebBrowser(scheme);
        }

        return true;
    }

    /**
     * Reads grpid, fldid and datanum from the URL's query. The command resolves grpid into a
     * grpCode asynchronously, and only then is CafeActivity opened on the scrapped article. A
     * failure shows a toast and opens nothing. A missing parameter comes through as null.
     */
    public void initParamFromScrap(String url) {
        final Uri uri = Uri.parse(url);
        final String grpid = uri.getQueryParameter("grpid");
        final String fldid = uri.getQueryParameter("fldid");
        final String datanum = uri.getQueryParameter("datanum");

        GetCafeGrpCodeCommand command = GetCafeGrpCodeCommand.getInstance(context);

        command.setCallback(new BasicCallback<String>() {
            @Override
            public boolean onSuccess(String grpCode) {
                CafeActivity.intent(ArticleViewHelper.this.context).startFragment(CafeFragmentType.ARTICLE_FROM_SCRAP).grpCode(grpCode)
                        .fldId(fldid).dataId(datanum).start();
                return false;
            }

            @Override
            public boolean onFailed(Exception e) {
                ToastUtil.showToast(ArticleViewHelper.this.context, R.string.ArticleView_toast_message_cannot_go_scrap_article);
                return false;
            }
        });

        command.execute(grpid);
    }

    /**
     * Expects "a/b/c[/back[/next]]". For example "g/f/7/u1" gives back "u1" and next "". Four or
     * five parts fill back and next; exactly three, or six or more, leave both empty. String.split
     * drops trailing empty parts, so "g/f/7//" counts as three.
     */
    private ArticleMeta createArticleMeta(String param) {
        String[] params = param.split("/");
        int length = params.length;
        if (length < 3) {
            return null;
        }
        String backUrl = "";
        String nextUrl = "";
        if (length == 5) {
            backUrl = params[3];
            nextUrl = params[4];
        } else if (length == 4) {
            backUrl = params[3];
        }

        return new ArticleMeta(params[0], params[1], params[2], backUrl, nextUrl);
    }

    /**
     * Needs at least three path segments, since List.get throws otherwise. The "sns" query value
     * is null when absent.
     */
    private ArticleMeta createPopularArticleMetaFromUrl(String url) {
        Uri uri = Uri.parse(url);
        List<String> pathSegments = uri.getPathSegments();
        return new ArticleMeta(pathSegments.get(0), pathSegments.get(1), pathSegments.get(2),
                uri.getQueryParameter("sns"));
    }

    /**
     * Needs exactly four parts after the prefix. The fourth becomes the search context at position
     * 0, and the board type is marked OPENSEARCH. Otherwise it returns null, and doAction passes
     * that null to the listener.
     */
    private ArticleMeta createOpenSearchArticleMeta(String scheme) {
        String param = getData(scheme, Scheme.OPEN_SEARCH_ARTICLE);
        String[] params = param.split("/");

        if (params == null || params.length != 4) {
            return null;
        }

        ArticleMeta meta = new ArticleMeta(params[0], params[1], params[2]);
        meta.setSearchCtx(0, params[3]);
        meta.setCurrentBoardType("OPENSEARCH");

        return meta;
    }

    private boolean isAvailableToShowThumb(String scheme) {
        final boolean contentHavingNoImage = CafeStringUtil.isNotShowingImageContent(scheme);
        return !contentHavingNoImage;
    }

    /**
     * String.replace removes every occurrence of the pattern, not only the leading one. For
     * example "go-cafe:abc" becomes "abc".
     */
    private String getData(String getUrl, String patternUrl) {
        return getUrl.replace(patternUrl, "");
    }

    private void redirectWebBrowser(String url) {
        if (url != null) {
            int strByteSize = getByteLength(url);

            // Hangul takes three UTF-8 bytes per character, so 34,134 Hangul characters (102,402
            // bytes) already exceed the limit and only trigger a toast.
            if (strByteSize > MAXIMUM_STR_BYTE_SIZE) {
                ToastUtil.showToast(context, R.string.ArticleURL_toast_error);
            } else {
                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    // A device with no app for the URL does nothing and shows no message.
                    context.startActivity(i);
                } catch (ActivityNotFoundException ex) {
                    // ignore
                }
            }
        }
    }

    private int getByteLength(String param) {
        int strByteSize = 0;
        try {
            // Returns 0 if the encoding is unsupported, which lets the URL through the size check.
            strByteSize = param.getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException e) {
            // ignore
        }
        return strByteSize;
    }

    /**
     * Copies comments into a new ArrayList for the intent. The group, folder and data ids are
     * added only when an article is given. The viewer runs single-top and is started for a result
     * with the IMAGE_VIEWER_COMMENT_LAND request code.
     */
    public void goCommentImageViewer(List<Comment> comments, Comment selectedComment, @Nullable Article article, String section, String page) {
        ImageViewerActivity.IntentBuilder intentBuilder = ImageViewerActivity.intent(context)
                .mode(ImageViewerActivity.Mode.COMMENTS)
                .selectedComment(selectedComment)
                .comments(new ArrayList<>(comments))
                .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        if (article != null) {
            intentBuilder.grpCode(article.getGrpcode())
                    .fldId(article.getFldid())
                    .dataId(article.getDataidToString());
        }
        intentBuilder.startForResult(RequestCode.IMAGE_VIEWER_COMMENT_LAND.getCode());
    }

    private String[] extractTracksParamsFromArticle(Article article) {
        // Four values: grpcode, fldid, dataid as text, and the fixed tag "article_comment". Null
        // when there is no article.
        return article != null ? new String[]{article.getGrpcode(), article.getFldid(), String.valueOf(article.getDataid()), "article_comment"} : null;
    }

    /**
     * With no article, only curUrl is shown, copying is allowed and no GIF map exists, so no item
     * is marked GIF. With an article, the full list is used and copying follows article.getCopy().
     */
    public void loadImageList(String curUrl, ArrayList<String> imageUrls, Article article, String section, String page) {
        if(article == null) {
            ArrayList<String> imgList = new ArrayList<String>();
            imgList.add(curUrl);
            loadImageList(curUrl, imgList, true, null, section, page, null);
        } else {
            loadImageList(curUrl, imageUrls, article.getCopy(), getMimeTypeInfoMap(article.getAddfiles(), imageUrls), section, page, extractTracksParamsFromArticle(article));
        }
    }

    /**
     * Null attachments give a null map, and every image then counts as non-GIF. A non-empty
     * attachment list takes its GIF flags from the attachments. An empty one falls back to
     * guessing from each URL's file name.
     */
    private Map<String, Boolean> getMimeTypeInfoMap(Addfiles addfiles, ArrayList<String> imageUrls) {
        if(addfiles == null) {
            return null;
        }
        return addfiles.getAddfile().size() > 0 ? extractMimeTypeInfoFromAddfiles(addfiles) : extractMimeTypeInfoFromImgList(imageUrls);
    }

    /**
     * Skips URLs that count as non-displayable content. If none remain, no viewer opens. Entries
     * stay in list order, so positions in requestImageUrls match the viewer's indexes.
     */
    private void loadImageList(String curUrl, ArrayList<String> imageUrls, boolean isTotalAtachImageList, Map<String, Boolean> mimeTypeInfoMap, String section, String page, String[] trackParams) {
        ArrayList<String> requestImageUrls = new ArrayList<String>();
        requestImageUrls.addAll(CafeStringUtil.filterNotShowingImageContent(imageUrls));
        if (!requestImageUrls.isEmpty()) {
            ArrayList<ImageItem> imageItems = new ArrayList<ImageItem>();
            int curIndex = 0;
            int i = 0;
            for (String url : requestImageUrls) {
                String bigImageUrl;
                String smallImageUrl;
                if (ImageUtil.isDaumImagePattern(url)) {
                    // Daum-hosted URLs are first turned into their "original" form, and both
                    // thumbnails are derived from it. The ImageItem and the curUrl match below use
                    // this rewritten URL.
                    url = ImageUtil.converterImageSize(url, "original");
                    bigImageUrl = ImageUtil.converterImageSize(url, THUMB_BIG_SIZE);
                    smallImageUrl = ImageUtil.converterImageSize(url, THUMB_SIZE);
                } else {
                    bigImageUrl = ImageUtil.loadExtImageList(url, THUMB_BIG_SIZE);
                    smallImageUrl = ImageUtil.loadExtImageList(url, THUMB_SIZE);
                }
                // Keeps the last matching position. If nothing matches, the viewer opens on the
                // first image (index 0).
                if (ImageUtil.hasImageUrl(url, curUrl)) {
                    curIndex = i;
                }
                // The GIF lookup uses the image's hash name, the same key the map builders use, so
                // a URL and its attachment match even when their size suffixes differ.
                imageItems.add(new ImageItem(bigImageUrl, smallImageUrl, url, isGifImage(url, mimeTypeInfoMap)));
                i++;
            }
            goImageViewer(imageItems, curIndex, isTotalAtachImageList).start();
        }
    }

    private Map<String, Boolean> extractMimeTypeInfoFromAddfiles(Addfiles addfiles) {
        if(addfiles != null) {
            return getMimeTypeInfoMapFromAddfileList(addfiles.getAddfile());
        }
        return new HashMap<String, Boolean>();
    }

    private Map<String, Boolean> getMimeTypeInfoMapFromAddfileList(List<Addfiles.Addfile> addfileList) {
        Map<String, Boolean> mimeTypeInfoMap = new HashMap<String, Boolean>();
        // A repeated hash name keeps the flag of the later attachment.
        for (Addfiles.Addfile addfile : addfileList) {
            mimeTypeInfoMap.put(ImageUtil.getImageHashName(addfile.getDownurl()), addfile.isGifImage());
        }
        return mimeTypeInfoMap;
    }

    private Map<String, Boolean> extractMimeTypeInfoFromImgList(ArrayList<String> addfiles) {
        Map<String, Boolean> mimeTypeInfoMap = new HashMap<String, Boolean>();
        for (String addfile : addfiles) {
            mimeTypeInfoMap.put(ImageUtil.getImageHashName(addfile), ImageFileUtils.isGifFile(addfile));
        }
        return mimeTypeInfoMap;
    }

    private boolean isGifImage(String imageUrl, Map<String, Boolean> mimeTypeInfoMap) {
        String imageHashName = ImageUtil.getImageHashName(imageUrl);
        // A missing key gives get() == null, String.valueOf turns that into "null", and
        // Boolean.valueOf("null") is false. So unknown images count as non-GIF.
        return mimeTypeInfoMap == null ? false : Boolean.valueOf(String.valueOf(mimeTypeInfoMap.get(imageHashName)));
    }

    /**
     * Returns the builder unstarted, so callers can still add options before start().
     */
    private ImageViewerActivity.IntentBuilder goImageViewer(ArrayList<ImageItem> imageItems, int curIndex, boolean isCopyEnable) {
        return ImageViewerActivity.intent(context).currentIndex(curIndex).imageItems(imageItems).isCopyEnabled(isCopyEnable)
                        .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    public void goAddFile(Article article) {
        // Does nothing when there is no article or it has no attachment data.
        if (article == null || article.getAddfiles() == null) {
            return;
        }
        context.startActivity(AddFileActivity.intent(context).article(article).get());
    }

    public boolean openDaumMapApp(String scheme) {
        if (scheme.contains(Scheme.DAUM_MAP_SCHEME)) {
            if (!checkDaumMapApp()) {
                Intent daummapMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=net.daum.android.map"));
                try {
                    context.startActivity(daummapMarket);
                } catch (ActivityNotFoundException ex) {
                    // ignore
                }
            } else {
                String param = scheme.replace("intent://", "daummaps://");
                Intent daummapApp = new Intent(Intent.ACTION_VIEW, Uri.parse(param));
                context.startActivity(daummapApp);
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean checkDaumMapApp() {
        boolean result = false;
        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("daummaps://"));

        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(i, PackageManager.MATCH_DEFAULT_ONLY);

        if (activities != null && activities.size() > 0) {
            result = true;
        }
        return result;
    }

    public void clickMovieImage(Comment comment) {
        // Plays the comment's video using its movie type and file key.
        CafeVideoPlayer.play(context, comment.getMovieType(), comment.getFileKey());
    }

    /**
     * These last three methods only forward to the listener, so code holding this helper can reach
     * the host screen through it.
     */
    public void foldKeyboard() {
        listener.foldKeyboard();
    }

    public void openPopularArticleLink(ArticleMeta articleMeta) {
        listener.openPopularArticleLink(articleMeta);
    }

    public void lockScrollPager(boolean locked) {
        listener.lockScrollPager(locked);
    }
}
