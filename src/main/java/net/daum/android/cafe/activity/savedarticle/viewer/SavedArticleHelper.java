/*
 * Turns saved-article content into navigation: it opens the image viewer over an article's or
 * comments' images, hands links to external browsers or the map app, opens the attachment screen
 * and starts an image download or share. The loadImageList overloads narrow step by step from an
 * article to a URL list with a copy flag and a GIF map, and the last one builds ImageItems and
 * launches the viewer. GIF maps are keyed by ImageUtil.getImageHashName of each URL, so the
 * extract methods and isGifImage must use the same key. An instance holds only the Context it was
 * made with.
 */
package net.daum.android.cafe.activity.savedarticle.viewer;

import android.app.Activity;

import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.daum.android.cafe.R;
import net.daum.android.cafe.RequestCode;
import net.daum.android.cafe.activity.addfile.AddFileActivity;
import net.daum.android.cafe.activity.image.ImageViewerActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.download.CafeDownloadManager;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.image.ImageItem;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ImageFileUtils;

public class SavedArticleHelper {
    public static final String THUMB_BIG_SIZE = "R1024x0/70";
    public static final String THUMB_SIZE = "R400x0";
    public static final String THUMB_GIF_SMALL_SIZE = "R300x0";

    private Context context;

    private SavedArticleHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns a fresh helper on each call; instances share nothing.
     */
    public static SavedArticleHelper getInstance(Context context) {
        return new SavedArticleHelper(context);
    }

    public void goImageViewer(ArrayList<ImageItem> imageList, int startIndex, boolean isCopyEnable) {
        ImageViewerActivity.intent(context)
                           .currentIndex(startIndex)
                           .imageItems(imageList)
                           .isCopyEnabled(isCopyEnable)
                           .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                           .start();
    }

    /**
     * A null URL is ignored, and a missing handler activity is swallowed, so the call may do
     * nothing.
     */
    public void redirectWebBrowser(String url) {
        if (url != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        }
    }

    /**
     * With attached files, GIF flags come from the attachment list when it is non-empty and
     * otherwise from checking each URL found in the content; with an article but no attachments no
     * GIF map is passed; with no article, copying is allowed.
     */
    public void loadImageList(String originUrl, String content, Article article) {
        if (article != null) {
            Addfiles addfiles = article.getAddfiles();
            if (addfiles != null) {
                ArrayList<String> imgList = ImageUtil.getImageUrls(content);
                Map<String, Boolean> gifInfo = addfiles.getAddfile().size() > 0
                                               ? extractMimeTypeInfoFromAddfiles(addfiles)
                                               : extractMimeTypeInfoFromImgList(imgList);
                loadImageList(originUrl, imgList, article.getCopy(), gifInfo);
            } else {
                loadImageList(originUrl, content, article.getCopy());
            }
        } else {
            loadImageList(originUrl, content);
        }
    }

    public void loadImageList(String originUrl, String content) {
        loadImageList(originUrl, content, true);
    }

    public void loadImageList(String originUrl, String content, boolean isCopyEnable) {
        ArrayList<String> imageUrls = ImageUtil.getImageUrls(content);

        loadImageList(originUrl, imageUrls, isCopyEnable, null);
    }

    public void loadImageList(String originUrl, ArrayList<String> imageUrls, boolean isCopyEnable, Map<String, Boolean> gifList) {
        loadImageList(originUrl, imageUrls, isCopyEnable, gifList, null);
    }

    public void loadImageList(String originUrl, ArrayList<String> imageUrls, boolean isCopyEnable, Map<String, Boolean> gifList, String[] trackPrams) {
        ArrayList<String> imgList = new ArrayList<>();
        imgList.addAll(CafeStringUtil.filterNotShowingImageContent(imageUrls));
        // If filtering leaves no URLs, the method returns without opening the viewer.
        if (!imgList.isEmpty()) {
            ArrayList<ImageItem> imagelist = new ArrayList<>();

            int index = 0;
            int startIndex = 0;
            for (String imageurl : imgList) {
                String displayImgUrl, thumbImgUrl;

                // URLs matching ImageUtil's pattern are first converted to the "original" size,
                // and both display and thumbnail URLs derive from that; the stored origin URL is
                // replaced by the converted form too.
                if (ImageUtil.isDaumImagePattern(imageurl)) {
                    String orgUrl = ImageUtil.converterImageSize(imageurl, "original");
                    displayImgUrl = ImageUtil.converterImageSize(orgUrl, SavedArticleHelper.THUMB_BIG_SIZE);
                    thumbImgUrl = ImageUtil.converterImageSize(orgUrl, SavedArticleHelper.THUMB_SIZE);
                    imageurl = orgUrl;
                } else {
                    displayImgUrl = ImageUtil.loadExtImageList(imageurl, SavedArticleHelper.THUMB_BIG_SIZE);
                    thumbImgUrl = ImageUtil.loadExtImageList(imageurl, SavedArticleHelper.THUMB_SIZE);
                }

                // The start index is the last matching position: with URLs a, b, c where only b
                // matches originUrl, the viewer opens at 1; with no match it opens at 0.
                if (ImageUtil.hasImageUrl(imageurl, originUrl)) {
                    startIndex = index;
                }
                imagelist.add(new ImageItem(displayImgUrl, thumbImgUrl, imageurl, isGifImage(imageurl, gifList)));
                index++;
            }

            goImageViewer(imagelist, startIndex, isCopyEnable);
        }
    }

    /**
     * articleInfo must be non-null, since its mode and ids are read unconditionally.
     */
    public void goCommentImageViewer(List<Comment> list, Comment currentComment, boolean isCopyEnable, boolean isMemo, String[] trackParams, ArticleInfo articleInfo){
        boolean isBestArticle = "POPULAR".equals(articleInfo.getMode());
        String section;
        if(isBestArticle){
            section = "CAFE|HOT_ARTICLE";
        }
        else if(isMemo){
            section = "CAFE|BOARD_MEMO";
        }
        else{
            section = "CAFE|BOARD_GENERAL";
        }

        // Opens the viewer in comment mode at the selected comment, passing a new list holding the
        // comments plus the article ids, and expects a result under IMAGE_VIEWER_COMMENT_LAND.
        ImageViewerActivity.intent(context)
                .mode(ImageViewerActivity.Mode.COMMENTS)
                .selectedComment(currentComment)
                .comments(new ArrayList<>(list))
                .grpCode(articleInfo.getGrpcode())
                .fldId(articleInfo.getFldid())
                .dataId(articleInfo.getDataid())
                .isCopyEnabled(isCopyEnable)
                .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .startForResult(RequestCode.IMAGE_VIEWER_COMMENT_LAND.getCode());
    }

    /**
     * Each URL's file check decides its flag; two URLs with the same hash name share one entry,
     * and the later one wins.
     */
    public Map<String, Boolean> extractMimeTypeInfoFromImgList(ArrayList<String> imgList) {
        Map<String, Boolean> gifList = new HashMap<>();
        for (String url : imgList) {
            gifList.put(ImageUtil.getImageHashName(url), ImageFileUtils.isGifFile(url));
        }
        return gifList;
    }

    public void goAddFile(Article article) {
        if (article != null && article.getAddfiles() != null) {
            AddFileActivity.intent(context).flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP).article(article).start();
        }
    }

    /**
     * url must be non-null because isPlusmapUrl calls contains on it first. Map-scheme URLs stop
     * here; other URLs go through a chooser, and when no activity can take them the in-app browser
     * opens them in PC view.
     */
    public void goExternalBrowser(String url) {
        if (isPlusmapUrl(url)) {
            return;
        }

        try {
            Intent defaultbrowser = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(Intent.createChooser(defaultbrowser, context.getResources().getString(R.string.ArticleView_more_menu_external_browser)));
        } catch (ActivityNotFoundException e) {
            WebBrowserActivity.intent(context).type(WebBrowserType.Default).url(url).pcView(true).start();
        }
    }

    private boolean isPlusmapUrl(String url) {
        if (url.contains("scheme=daummaps")) {
            if (!checkDaumMapApp()) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=net.daum.android.map")));
                } catch (ActivityNotFoundException e) {
                    // ignore
                }
            } else {
                String url1 = url.replace("intent://", "daummaps://");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url1));
                context.startActivity(intent);
            }
            return true;
        }
        return false;
    }

    private boolean checkDaumMapApp() {
        Intent testIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("daummaps://"));
        // MATCH_DEFAULT_ONLY limits the query to activities that accept the default category,
        // which are the ones an implicit ACTION_VIEW reaches.
        List<ResolveInfo> mApps = context.getPackageManager().queryIntentActivities(testIntent, PackageManager.MATCH_DEFAULT_ONLY);
        return mApps != null && mApps.size() > 0;
    }


    /**
     * The Context must be an Activity, since it is cast before the download manager is made.
     */
    public void download(String orgImgUrl) {
        CafeDownloadManager.Companion.newInstance((Activity) context).download(orgImgUrl);
    }

    /**
     * The download manager downloads the image and opens the share chooser itself.
     */
    public void share(String orgImgUrl) {
        CafeDownloadManager.Companion.newInstance((Activity) context).downloadAndShareImage(orgImgUrl);
    }

    public static Map<String, Boolean> extractMimeTypeInfoFromAddfiles(Addfiles addfiles) {
        Map<String, Boolean> gifList = new HashMap<>();
        if (addfiles == null) {
            return gifList;
        }

        List<Addfiles.Addfile> list = addfiles.getAddfile();
        for (Addfiles.Addfile it : list) {
            // Keys are hash names of each attachment's download URL, which must match the hash of
            // URLs later found in content for a flag to be looked up.
            gifList.put(ImageUtil.getImageHashName(it.getDownurl()), it.isGifImage());
        }
        return gifList;
    }

    public static boolean isGifImage(String ulr, Map<String, Boolean> gifinfo) {
        String hashName = ImageUtil.getImageHashName(ulr);
        // A missing key gives null, which String.valueOf turns into "null" and Boolean.valueOf
        // into false, so only an entry stored as true yields true; a null map also yields false.
        return gifinfo == null ? false : Boolean.valueOf(String.valueOf(gifinfo.get(hashName))).booleanValue();
    }
}
