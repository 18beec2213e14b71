/*
 * Turns link URLs and custom schemes from the article view into actions. doAction picks a handler
 * by prefix. Some handlers finish the action here: the image viewer, profiles, video players, the
 * map app, the cafe screen and the external browser. Others only record a Tiara click and forward
 * to the ArticleViewHelperActionListener. Handlers read the current article, meta and comments
 * live from the shared ArticleDataModel on each call, and several paths cast the context to
 * Activity, so the helper must be built with an Activity.
 */
package net.daum.android.cafe.activity.articleviewnew.helper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import androidx.annotation.NonNull;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.addfile.AddFileActivity;
import net.daum.android.cafe.activity.articleviewnew.menu.more.SpamArticleExecutor;
import net.daum.android.cafe.activity.articleviewnew.model.ArticleDataModel;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.CafeFragmentType;
import net.daum.android.cafe.activity.comment.CommentsActivity;
import net.daum.android.cafe.activity.image.ImageViewerActivity;
import net.daum.android.cafe.activity.popular.PopularArticleViewActivity;
import net.daum.android.cafe.activity.profile.ProfileActivity;
import net.daum.android.cafe.activity.video.TvpotPlayerActivity;
import net.daum.android.cafe.command.GetCafeGrpCodeCommand_;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.image.ImageItem;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.ImageFileUtils;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.scheme.CafeScheme;
import net.daum.android.tvpot.player.PlayerManager;
import net.daum.android.tvpot.player.listener.PlayerErrorListener;

public class ArticleViewHelper {

    /**
     * Size tokens passed to ImageUtil when deriving the large and regular thumbnails in
     * loadImageList.
     */
    private static final String THUMB_BIG_SIZE = "R1024x0/70";
    private static final String THUMB_SIZE = "R400x0";
    private static final String THUMB_GIF_SMALL_SIZE = "R300x0";
    /**
     * 100 * 1024 = 102400 bytes; redirectWebBrowser shows a toast instead of opening a URL whose
     * UTF-8 form is longer than this.
     */
    private static final int MAXIMUM_STR_BYTE_SIZE = 100 * 1024;

    /**
     * Several handlers cast this to Activity (getActivity, showCommentsView), so it has to be an
     * Activity, not an application context.
     */
    private Context context;
    private final ArticleDataModel articleDataModel;
    private ArticleViewHelperActionListener actionListener;

    public ArticleViewHelper(Context context, ArticleDataModel articleDataModel, ArticleViewHelperActionListener actionListener) {
        this.context = context;
        this.articleDataModel = articleDataModel;
        this.actionListener = actionListener;
    }

    /**
     * Checks the prefixes in the order written and runs only the first match; every other URL
     * falls through to the external browser, and the method returns true in every case.
     * "comment-menu-profile:" and "comment-menu-image:" are not caught by "comment-menu:" because
     * the next character after "comment-menu" is '-', not ':'. The map check uses contains, so any
     * URL holding "scheme=daummaps" that no earlier prefix matched goes to the map handler.
     */
    public boolean doAction(String url) {
        Logger.e("Scheme ===> %s", url);

        String articleInfo;
        ArticleMeta articleMeta;

        // The three article-load schemes only act when the payload splits into at least three '/'
        // parts; otherwise createArticleMeta returns null and the tap is ignored.
        if (url.startsWith("article-send-url:")) {
            articleInfo = getData(url, "article-send-url:");
            articleMeta = createArticleMeta(articleInfo);
            if (articleMeta != null) {
                loadArticleSendUrl(articleMeta);
            }

        } else if (url.startsWith("popular-other:")) {
            articleInfo = getData(url, "popular-other:");
            articleMeta = createArticleMeta(articleInfo);
            if (articleMeta != null) {
                loadPopularOther(articleMeta);
            }

        } else if (url.startsWith("popular-recommend:")) {
            articleInfo = getData(url, "popular-recommend:");
            articleMeta = createArticleMeta(articleInfo);
            if (articleMeta != null) {
                loadPopularRecommend(articleMeta);
            }

        } else if (url.startsWith("cafe-service-url:")) {
            // 스크랩 주소.
            String scrapUrl = getData(url, "cafe-service-url:");
            initParamFromScrap(scrapUrl);

        } else if (url.startsWith("present-image:")) {
            // 본문 이미지 클릭 시 viewer 처리
            String imageUrl = getData(url, "present-image:");
            loadArticleImageList(imageUrl);

        } else if (url.startsWith("show-attach-list:")) {
            openAddFileView();

        } else if (url.startsWith("load-prev-article:")) {
            loadPrevArticle();

        } else if (url.startsWith("load-next-article:")) {
            loadNextArticle();

        } else if (url.startsWith("set-comment-noti:")) {
            String currentState = getData(url, "set-comment-noti:");
            setCommentNoti(currentState);

        } else if (url.startsWith("write-comment:")) {
            showCommentWriteForm();

        } else if (url.startsWith("refresh-comment:")) {
            refreshComments();

        } else if (url.startsWith("comment-menu:")) {
            String commentSeq = getData(url, "comment-menu:");
            openCommentMenu(commentSeq);

        } else if (url.startsWith("comment-menu-profile:")) {
            String commentSeq = getData(url, "comment-menu-profile:");
            openCommentProfile(commentSeq);

        } else if (url.startsWith("comment-menu-image:")) {
            String commentSeq = getData(url, "comment-menu-image:");
            loadCommentImageList(commentSeq);

        } else if (url.startsWith("show-comment-list:")) {
            openCommentsActivity();

        } else if (url.startsWith("show-article-profile:")) {
            openWriterProfile();

        } else if (url.startsWith("http://m.tvpot.daum.net/clip/Redirect.tv?vid=")) {
            String videokey = getData(url, "http://m.tvpot.daum.net/clip/Redirect.tv?vid=");
            onTvpotVideoPlay(videokey);

        } else if (url.startsWith("http://www.youtube.com/embed/")) {
            String youtubeVideoId = getData(url, "http://www.youtube.com/embed/");
            onYoutubeVideoPlay(youtubeVideoId);

        } else if (url.contains("scheme=daummaps")) {
            openDaumMapApp(url);

        } else if (url.startsWith("go-cafe:")) {
            String cafeId = getData(url, "go-cafe:");
            openCafe(cafeId);

        } else if (url.startsWith("send-to-folder:")) {
            openBoard();

        } else if (url.startsWith("send-report:")) {
            sendReport();

        } else if (url.startsWith("reload-article:")) {
            reloadArticle();

        } else if (CafeScheme.isPopularArticleLink(url)) {
            ArticleMeta popularArticleMeta = createPopularArticleMetaFromUrl(url);
            openPopularArticleLink(popularArticleMeta);

        } else {
            redirectWebBrowser(url);

        }
        return true;
    }

    /**
     * Splits the payload on '/': fewer than 3 parts gives null; with 3 parts both category values
     * stay empty; 4 parts fill only categoryType; 5 fill both. With more than 5 parts only the
     * first three are used and the category values stay empty. Example: "a/b/c/d" gives
     * categoryType "d" and categoryId "". Java's split drops trailing empty strings, so "a/b/c/"
     * counts as 3 parts.
     */
    private ArticleMeta createArticleMeta(String articleInfo) {
        // articleInfos으로 scheme를 나눠서 articleMeta 생성
        String[] articleInfosLength = articleInfo.split("/");
        String categoryType = "";
        String categoryId = "";
        if (articleInfosLength.length < 3) {
            return null;
        } else if (articleInfosLength.length == 5) {
            categoryType = articleInfosLength[3];
            categoryId = articleInfosLength[4];
        } else if (articleInfosLength.length == 4) {
            categoryType = articleInfosLength[3];
        }

        return new ArticleMeta(articleInfosLength[0], articleInfosLength[1], articleInfosLength[2], categoryType, categoryId);
    }

    /**
     * Takes the first three path segments and the "sns" query parameter; the link must have at
     * least three path segments or get(2) throws.
     */
    private ArticleMeta createPopularArticleMetaFromUrl(String url) {
        Uri popularUri = Uri.parse(url);
        List<String> pathSegments = popularUri.getPathSegments();
        return new ArticleMeta(pathSegments.get(0), pathSegments.get(1), pathSegments.get(2), popularUri.getQueryParameter("sns"));
    }

    /**
     * String.replace removes every occurrence of the prefix, not just the leading one; e.g.
     * "go-cafe:abc" becomes "abc".
     */
    private String getData(String scheme, String schemeRemover) {
        return scheme.replace(schemeRemover, "");
    }

    /**
     * A null URL is ignored. If no app can handle the ACTION_VIEW intent, the exception is
     * swallowed and nothing is shown.
     */
    private void redirectWebBrowser(String url) {
        if (url != null) {
            if (getByteLength(url) > MAXIMUM_STR_BYTE_SIZE) {
                ToastUtil.showToast(context, R.string.ArticleURL_toast_error);
            } else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                }
            }
        }
    }

    /**
     * Builds one viewer list from the first image attachment of each comment that has an image,
     * with copy enabled and GIF flags taken from those attachments; url picks the starting image.
     */
    private void loadCommentImageList(String url, List<Comment> commentList) {
        ArrayList<Addfiles.Addfile> addfileArrayList = getCommentImageAddfiles(commentList);
        ArrayList<String> imageList = new ArrayList<>();
        for (Addfiles.Addfile addfile : addfileArrayList) {
            imageList.add(addfile.getDownurl());
        }

        loadImageList(url, imageList, true, getMimeTypeInfoMapFromAddfileList(addfileArrayList), true);
    }

    /**
     * Returns the UTF-8 byte count, which can exceed the char count for non-ASCII text; UTF-8 is a
     * charset every Java platform supports, so the 0 fallback is not reached in practice.
     */
    private int getByteLength(String str) {
        int result = 0;
        try {
            byte[] b = str.getBytes("UTF-8");
            result = b.length;
        } catch (UnsupportedEncodingException e) {
        }
        return result;
    }

    @NonNull
    private ArrayList<Addfiles.Addfile> getCommentImageAddfiles(List<Comment> commentList) {
        ArrayList<Addfiles.Addfile> commentsImageAddFileList = new ArrayList<>();
        for (Comment item : commentList) {
            if (item.hasImage()) {
                commentsImageAddFileList.add(item.addfiles.getAddfile().get(0));
            }
        }
        return commentsImageAddFileList;
    }

    /**
     * With no article, the viewer gets just the tapped url as a one-item list. Otherwise copy
     * permission comes from the article, and GIF flags come from its attachments when it has any.
     */
    private void loadImageList(String url, ArrayList<String> imgList, Article article) {
        if (article == null) {
            ArrayList<String> singleList = new ArrayList<>();
            singleList.add(url);
            loadImageList(url, singleList);
        } else {

            final Addfiles addfiles = article.getAddfiles();
            if (addfiles != null) {
                loadImageList(url, imgList, article.getCopy(), getMimeTypeInfoMap(addfiles, imgList), false);
            } else {
                loadImageList(url, imgList, article.getCopy(), null, false);
            }
        }
    }

    /**
     * Prefers the attachments' own GIF flags; when the attachment list is empty, it guesses
     * GIF-ness from each image URL through ImageFileUtils.
     */
    private Map<String, Boolean> getMimeTypeInfoMap(Addfiles addfiles, ArrayList<String> imgList) {
        // gif image 정보 추출 ; addfile이 있으면 Addfiles에서, 없으면 imgList로 추출
        final Map<String, Boolean> mimeTypeInfoMap;
        final List<Addfiles.Addfile> addfileList = addfiles.getAddfile();

        if (addfileList.size() > 0) {
            mimeTypeInfoMap = extractMimeTypeInfoFromAddfiles(addfiles);
        } else {
            mimeTypeInfoMap = extractMimeTypeInfoFromImgList(imgList);
        }
        return mimeTypeInfoMap;
    }

    private void loadImageList(String url, ArrayList<String> imgList) {
        loadImageList(url, imgList, true, null, false);
    }

    /**
     * Filters the list through CafeStringUtil first; if nothing is left, it returns without
     * opening the viewer. For Daum-pattern URLs, both thumbnails are derived from the
     * "original"-size URL; for other URLs, ImageUtil.loadExtImageList derives them from the URL as
     * given.
     */
    private void loadImageList(String url, ArrayList<String> imgList,
                               boolean copy, Map<String, Boolean> mimeTypeInfoMap, boolean isComment) {

        ArrayList<String> originImg = new ArrayList<>();
        originImg.addAll(CafeStringUtil.filterNotShowingImageContent(imgList));
        if (originImg.isEmpty()) {
            return;
        }

        // curIndex stays 0 when no image matches url, so the viewer then opens at the first image.
        int index = 0;
        int curIndex = 0;
        String originalImgUrl, thumbBig, thumb;
        ArrayList<ImageItem> viewerItems = new ArrayList<>();

        for (String imageUrl : originImg) {
            if (ImageUtil.isDaumImagePattern(imageUrl)) {
                originalImgUrl = ImageUtil.converterImageSize(imageUrl, "original");
                thumbBig = ImageUtil.converterImageSize(originalImgUrl, THUMB_BIG_SIZE);
                thumb = ImageUtil.converterImageSize(originalImgUrl, THUMB_SIZE);
            } else {
                originalImgUrl = imageUrl;
                thumbBig = ImageUtil.loadExtImageList(imageUrl, THUMB_BIG_SIZE);
                thumb = ImageUtil.loadExtImageList(imageUrl, THUMB_SIZE);
            }
            // There is no break, so the last matching image wins; e.g. with three images where
            // only the second matches, curIndex ends as 1.
            if (ImageUtil.hasImageUrl(originalImgUrl, url)) {
                curIndex = index;
            }

            viewerItems.add(new ImageItem(thumbBig, thumb, originalImgUrl, isGifImage(originalImgUrl, mimeTypeInfoMap)));

            index++;
        }

        goImageViewer(viewerItems, curIndex, copy, isComment);
    }

    private Map<String, Boolean> extractMimeTypeInfoFromAddfiles(Addfiles addfiles) {
        Map<String, Boolean> mimeTypeInfoMap;
        if (addfiles != null) {
            List<Addfiles.Addfile> addfileList = addfiles.getAddfile();
            mimeTypeInfoMap = getMimeTypeInfoMapFromAddfileList(addfileList);
        } else {
            mimeTypeInfoMap = new HashMap<>();
        }
        return mimeTypeInfoMap;
    }

    /**
     * Keys use ImageUtil.getImageHashName of the download URL, so isGifImage can match them
     * against the converted "original" URLs as long as the hash name is the same.
     */
    private Map<String, Boolean> getMimeTypeInfoMapFromAddfileList(List<Addfiles.Addfile> addfileList) {
        Map<String, Boolean> mimeTypeInfoMap = new HashMap<>();
        for (Addfiles.Addfile addfile : addfileList) {
            String fileHashKey = ImageUtil.getImageHashName(addfile.getDownurl());
            mimeTypeInfoMap.put(fileHashKey, addfile.isGifImage());
        }
        return mimeTypeInfoMap;
    }

    private Map<String, Boolean> extractMimeTypeInfoFromImgList(ArrayList<String> imgList) {
        Map<String, Boolean> mimgTypeInfoMap = new HashMap<>();
        for (String imgUrl : imgList) {
            String fileHashKey = ImageUtil.getImageHashName(imgUrl);
            boolean isGif = ImageFileUtils.isGifFile(imgUrl);
            mimgTypeInfoMap.put(fileHashKey, isGif);
        }

        return mimgTypeInfoMap;
    }

    /**
     * A null map gives false; a missing key gives get() == null, String.valueOf turns that into
     * "null", and Boolean.valueOf("null") is false, so unknown images count as not GIF.
     */
    private boolean isGifImage(String originalUrl, Map<String, Boolean> mimeTypeInfoMap) {
        String fileHashKey = ImageUtil.getImageHashName(originalUrl);

        return (mimeTypeInfoMap == null) ? false : Boolean.valueOf(String.valueOf(mimeTypeInfoMap.get(fileHashKey)));
    }

    /**
     * FLAG_ACTIVITY_SINGLE_TOP reuses a viewer already on top of the task instead of stacking a
     * new one.
     */
    private void goImageViewer(ArrayList<ImageItem> viewerItems, int index, boolean copy, boolean isComment) {
        ImageViewerActivity.intent(context)
                .currentIndex(index)
                .imageItems(viewerItems)
                .isCopyEnabled(copy)
                .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .start();
    }

    /**
     * Opens the attachment list only when the article and its attachment set are both present;
     * otherwise the tap does nothing.
     */
    private void goAddFile(Article article) {
        if (article != null && article.getAddfiles() != null) {
            context.startActivity(AddFileActivity.intent(context).article(article).get());
        }
    }

    /**
     * "MD" keys go to the tvpot player and "MY" keys to YouTube; any other movie type does
     * nothing.
     */
    private void clickMovieImage(Comment comment) {
        String movieType = comment.getMovieType();
        if ("MD".equals(movieType)) {
            onTvpotVideoPlay(comment.getFileKey());
        } else if ("MY".equals(movieType)) {
            onYoutubeVideoPlay(comment.getFileKey());
        }
    }

    /**
     * Joins the two depths with one space, e.g. ("comment_area", "comment_view_btn") becomes
     * "comment_area comment_view_btn".
     */
    private void tiaraClick(String depth1, String depth2) {
        TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_VIEW",
                depth1 + " " + depth2);
    }

    private void openCommentsActivity() {
        tiaraClick("comment_area", "comment_view_btn");
        showCommentsView(getArticleMeta());
    }

    /**
     * Started for a result under RequestCode.COMMENT_ACTIVITY, so the host Activity receives the
     * outcome in its onActivityResult.
     */
    private void showCommentsView(ArticleMeta articleMeta) {
        ((Activity) context).startActivityForResult(CommentsActivity.newIntent(
                context,
                articleMeta.getGrpcode(),
                articleMeta.getFldid(),
                articleMeta.getDataid(),
                articleMeta.getCurrentBoardType()), RequestCode.COMMENT_ACTIVITY.getCode());
    }

    private void showCommentWriteForm() {
        tiaraClick("comment_area", "comment_write_btn");
        actionListener.showCommentWriteForm();
    }

    private void loadPrevArticle() {
        tiaraClick("content_area", "prev_next_article");
        actionListener.loadPreviewArticle();
    }

    private void loadNextArticle() {
        tiaraClick("content_area", "prev_next_article");
        actionListener.loadNextArticle();
    }

    private void loadArticleSendUrl(ArticleMeta articleMeta) {
        tiaraClick("content_area", "send_url_article");
        actionListener.loadArticle(articleMeta);
    }

    private void loadPopularOther(ArticleMeta articleMeta) {
        tiaraClick("content_area", "prev_next_article");
        actionListener.loadArticleInList(articleMeta);
    }

    private void loadPopularRecommend(ArticleMeta articleMeta) {
        tiaraClick("content_area", "suggest_article");
        actionListener.loadArticle(articleMeta);
    }

    private void openWriterProfile() {
        tiaraClick("title_area", "member_profile");
        Article article = getArticle();
        ProfileActivity.intent(context)
                .grpcode(article.getGrpcode())
                .userid(article.getUserid())
                .datetime(getArticleRegDateTime(article))
                .start();
    }

    /**
     * Falls back to 0 when the registration date string cannot be parsed, so the profile is still
     * opened.
     */
    private Long getArticleRegDateTime(Article article) {
        Long datetime = 0L;
        try {
            datetime = DateUtil.parseYYYYMMddHHmmss(article.getRegDttm()).getTime();
        } catch (ParseException e) {
        }
        return datetime;
    }

    /**
     * CLEAR_TOP together with SINGLE_TOP brings an existing CafeActivity forward and clears the
     * screens above it, instead of pushing a new copy.
     */
    private void openCafe(String grpcode) {
        CafeActivity.intent(context)
                .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .grpCode(grpcode)
                .start();
    }

    private void openBoard() {
        tiaraClick("title_area", "board_title");
        actionListener.openBoard(getArticle());
    }

    private void loadArticleImageList(String imageUrl) {
        tiaraClick("content_area", "content");
        // Copies the article's image list so the viewer code works on its own list; a null list is
        // passed on as null.
        loadImageList(imageUrl, getArticle().getImageList() == null ? null : new ArrayList<>(getArticle().getImageList()), getArticle());
    }

    /**
     * A comment with a movie plays the video; otherwise it opens the viewer over all comment
     * images, starting at this comment's download URL.
     */
    private void loadCommentImageList(String commentSeq) {
        tiaraClick("comment_area", "comment_list");
        Comment comment = getComment(commentSeq);
        if (comment.hasMovie()) {
            clickMovieImage(comment);
        } else {
            loadCommentImageList(comment.getDownUrl(), articleDataModel.getComments());
        }
    }

    private void openCommentMenu(String commentSeq) {
        tiaraClick("comment_area", "comment_list");
        actionListener.openCommentMenu(getComment(commentSeq));
    }

    private void openCommentProfile(String commentSeq) {
        tiaraClick("comment_area", "comment_list");
        ProfileActivity.intent(context)
                .grpcode(getArticle().getGrpcode())
                .datetime(getComment(commentSeq).regDateTime)
                .userid(getComment(commentSeq).userid)
                .start();
    }

    private void setCommentNoti(String currentState) {
        tiaraClick("comment_area", "new_comment_btn");
        // Passes the target state, not the current one: "ON" becomes "OFF", and any other value,
        // including an empty one, becomes "ON".
        actionListener.switchInterestArticle("ON".equals(currentState) ? "OFF" : "ON");
    }

    private void refreshComments() {
        actionListener.refreshComment();
    }

    private void openAddFileView() {
        tiaraClick("content_area", "attachfile_btn");
        goAddFile(getArticle());
    }

    private void sendReport() {
        new SpamArticleExecutor().doAction(getActivity(), getArticle(), null);
    }

    private void reloadArticle() {
        actionListener.reloadArticle();
    }

    /**
     * 동영상 처리
     */
    private void onTvpotVideoPlay(String videokey) {
        tiaraClick("content_area", "content");
        if (!CafeStringUtil.isEmpty(videokey)) {
            // An empty key is skipped; the key is appended to a fixed player query string, and
            // play errors are ignored by the empty listener.
            PlayerManager.getInstance().startPlayer(getActivity(), TvpotPlayerActivity.class, "profile=HIGH&playLoc=daum_cafe&vid=" + videokey, new PlayerErrorListener() {
                @Override
                public void onPlayError(Exception e) {
                }
            });
        }
    }

    private void onYoutubeVideoPlay(String id) {
        /*
         * youtube 동영상 처리
         */
        tiaraClick("content_area", "content");
        if (id != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=" + id));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    private void openDaumMapApp(String url) {
        tiaraClick("content_area", "content");
        if (url.contains("scheme=daummaps")) {
            if (!checkDaumMapApp()) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=net.daum.android.map")));
                } catch (ActivityNotFoundException e) {
                }
            } else {
                String s = url.replace("intent://", "daummaps://");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(s));
                context.startActivity(intent);
            }
        }
    }

    private boolean checkDaumMapApp() {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("daummaps://"));
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list != null && list.size() > 0;
    }

    /**
     * The scrap link holds grpid, fldid and datanum query parameters. grpid must first be turned
     * into a grpcode by an async command before the cafe screen can open the article; if that
     * fails, only a toast is shown.
     */
    private void initParamFromScrap(String scrap_url) {
        tiaraClick("content_area", "scrap");
        Uri uri = Uri.parse(scrap_url);
        final String grpid = uri.getQueryParameter("grpid");
        final String fldid = uri.getQueryParameter("fldid");
        final String datanum = uri.getQueryParameter("datanum");

        BasicCallback<String> callback = new BasicCallback<String>() {

            @Override
            public boolean onSuccess(String grpcode) {
                CafeActivity.intent(context)
                        .startFragment(CafeFragmentType.ARTICLE_FROM_SCRAP)
                        .grpCode(grpcode)
                        .fldId(fldid)
                        .dataId(datanum)
                        .start();
                return false;
            }

            @Override
            public boolean onFailed(Exception exception) {
                ToastUtil.showToast(context, R.string.ArticleView_toast_message_cannot_go_scrap_article);
                return false;
            }

        };

        GetCafeGrpCodeCommand_.getInstance_(context).setCallback(callback).execute(grpid);
    }

    private void openPopularArticleLink(ArticleMeta articleMeta) {
        Intent popularIntent = new Intent(context, PopularArticleViewActivity.class);
        popularIntent.putExtra("article_meta", articleMeta);

        // The meta travels as the "article_meta" extra, which PopularArticleViewActivity reads
        // back.
        getActivity().startActivity(popularIntent);
    }

    private Activity getActivity() {
        return (Activity) context;
    }

    /**
     * These accessors read from the data model on every call, so handlers always see whatever
     * article and comments were loaded most recently.
     */
    private ArticleMeta getArticleMeta() {
        return articleDataModel.getArticleMeta();
    }

    private Article getArticle() {
        return articleDataModel.getArticle();
    }

    private Comment getComment(String commentSeq) {
        return articleDataModel.getComment(commentSeq);
    }

}
