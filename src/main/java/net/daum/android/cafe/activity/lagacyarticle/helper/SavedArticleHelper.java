package net.daum.android.cafe.activity.lagacyarticle.helper;

import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import android.app.Activity;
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
import net.daum.android.cafe.activity.video.TvpotPlayerActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleInfo;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.image.ImageItem;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DownloadUtils;
import net.daum.android.cafe.util.FileDownloader;
import net.daum.android.cafe.util.ImageFileUtils;
import net.daum.android.cafe.util.PermissionUtils;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.widget.DownloadProgressDialog;
import net.daum.android.tvpot.player.PlayerManager;
import net.daum.android.tvpot.player.listener.PlayerErrorListener;

/**
 * Opens viewers, players, browsers and downloads for a saved article's web content. Every action
 * starts activities from the context passed at creation, so that context must be able to start
 * activities; the video player and permission dialog cast it to Activity.
 */
public class SavedArticleHelper {
    public static final String THUMB_GIF_SMALL_SIZE = "R300x0";
    public static final String THUMB_BIG_SIZE = "R1024x0/70";
    public static final String THUMB_SIZE = "R400x0";

    private Context context;

    private SavedArticleHelper(Context context) {
        this.context = context;
    }

    /**
     * Returns a new helper on every call; no instance is shared, so each caller keeps its own
     * context reference.
     */
    public static SavedArticleHelper getInstance(Context context) {
        return new SavedArticleHelper(context);
    }

    /**
     * 이미지 뷰어를 실행한다.
     *
     * @param viewerItems
     * @param index
     * @param copy
     */
    public void goImageViewer(ArrayList<ImageItem> viewerItems, int index, boolean copy) {
        ImageViewerActivity.intent(context)
                .currentIndex(index)
                .imageItems(viewerItems)
                .isCopyEnabled(copy)
                .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .start();
    }

    /**
     * url을 ACTION_VIEW 인텐트로 연다. 처리할 앱이 없으면 아무 것도 하지 않는다.
     *
     * @param url
     */
    public void redirectWebBrowser(String url) {
        // A null url is ignored; when no app handles the intent, the exception is swallowed and
        // nothing is shown.
        if (url != null) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
            }
        }
    }

    /**
     * [범용함수]본문의 이미지 목록으로 이미지 뷰어를 실행한다.<br>
     * 첨부파일 정보가 있으면 그것으로, 없으면 이미지 주소로 gif 여부를 판단한다.
     *
     * @param imgSrc
     * @param content
     * @param article
     */
    public void loadImageList(String imgSrc, String content, Article article) {
        if (article != null) {
            Addfiles addfiles = article.getAddfiles();
            if (addfiles != null) {
                Map<String, Boolean> mimeTypeInfoMap;
                boolean copy = article.getCopy();
                final ArrayList<String> imgList = ImageUtil.getImageUrls(content);
                List<Addfiles.Addfile> addfileList = addfiles.getAddfile();
                // When the article has attachments, their own gif flags decide; with an empty
                // attachment list the flags are guessed from each image url instead.
                if (addfileList.size() > 0) {
                    mimeTypeInfoMap = extractMimeTypeInfoFromAddfiles(addfiles);
                } else {
                    mimeTypeInfoMap = extractMimeTypeInfoFromImgList(imgList);
                }
                loadImageList(imgSrc, imgList, copy, mimeTypeInfoMap);
            } else {
                // Without attachment info no gif map is built, so every image is treated as not
                // gif.
                loadImageList(imgSrc, content, article.getCopy());
            }
        } else {
            loadImageList(imgSrc, content);
        }
    }

    /**
     * [범용함수]복제 기능이 가능한 뷰어로 실행한다.
     *
     * @param imgSrc
     * @param content
     */
    public void loadImageList(String imgSrc, String content) {
        // No article means no copy restriction is known, so copying is allowed.
        loadImageList(imgSrc, content, true);
    }

    /**
     * @param imgSrc
     * @param content
     * @param copy 복제 가능 여부를 결정한다.
     */
    public void loadImageList(String imgSrc, String content, boolean copy) {
        loadImageList(imgSrc, ImageUtil.getImageUrls(content), copy, null);
    }

    /**
     * @param imgSrc
     * @param imgList
     * @param copy
     * @param mimeTypeInfoMap
     */
    public void loadImageList(String imgSrc, ArrayList<String> imgList, boolean copy, Map<String, Boolean> mimeTypeInfoMap) {
        loadImageList(imgSrc, imgList, copy, mimeTypeInfoMap, null);
    }

    /**
     * 본문 및 코멘트에 있는 이미지 목록을 이미지 뷰어로 띄운다.<br>
     * - 다음 이미지일 경우 원본 주소에서 크기를 바꿔 썸네일 주소를 만든다.<br>
     * - 외부 이미지일 경우 외부 이미지용 썸네일 주소를 만든다.<br>
     * imgSrc와 같은 이미지가 처음 보여질 이미지가 된다.
     *
     * @param imgSrc
     * @param imgList
     * @param copy
     * @param mimeTypeInfoMap
     * @param trackparams
     */
    public void loadImageList(String imgSrc, ArrayList<String> imgList, boolean copy, Map<String, Boolean> mimeTypeInfoMap, String[] trackparams) {
        ArrayList<String> originImg = new ArrayList<>();

        // Images the content marks as not for display are dropped first, so the viewer index
        // counts only shown images. If nothing remains, no viewer is opened.
        originImg.addAll(CafeStringUtil.filterNotShowingImageContent(imgList));
        if (!originImg.isEmpty()) {
            ArrayList<ImageItem> viewerItems = new ArrayList<>();
            int curIndex = 0, index = 0;

            String originalUrl, bigThumbUrl, smallThumbUrl;
            for (String imageUrl : originImg) {
                // Daum images are normalized to their original size first, and both thumbnails
                // derive from that original, so any size in the incoming url does not leak into
                // them.
                if (ImageUtil.isDaumImagePattern(imageUrl)) {
                    originalUrl = ImageUtil.converterImageSize(imageUrl, "original");
                    bigThumbUrl = ImageUtil.converterImageSize(originalUrl, THUMB_BIG_SIZE);
                    smallThumbUrl = ImageUtil.converterImageSize(originalUrl, THUMB_SIZE);
                } else {
                    originalUrl = imageUrl;
                    bigThumbUrl = ImageUtil.loadExtImageList(imageUrl, THUMB_BIG_SIZE);
                    smallThumbUrl = ImageUtil.loadExtImageList(imageUrl, THUMB_SIZE);
                }
                // If several urls match imgSrc, the last match wins; with no match the viewer
                // starts at the first image.
                if (ImageUtil.hasImageUrl(originalUrl, imgSrc)) {
                    curIndex = index;
                }
                viewerItems.add(new ImageItem(bigThumbUrl, smallThumbUrl, originalUrl, isGifImage(originalUrl, mimeTypeInfoMap)));
                index++;
            }
            goImageViewer(viewerItems, curIndex, copy);
        }
    }

    /**
     * 코멘트에서 첨부한 이미지 객체를 클릭하면 이미지 뷰어를 호출하는 함수
     *
     * @param comments
     * @param selectedComment
     * @param copy
     * @param isMemo
     * @param trackparams
     * @param article
     */
    public void goCommentImageViewer(final List<Comment> comments, Comment selectedComment, boolean copy, boolean isMemo, String[] trackparams, ArticleInfo article) {

        // The article must not be null; the mode check and the group, folder and data ids all read
        // from it.
        boolean isHotArticle = "POPULAR".equals(article.getMode());

        // A popular article reports the hot-article section even for memo boards.
        ImageViewerActivity.intent(context)
                .mode(ImageViewerActivity.Mode.COMMENTS.ordinal())
                .selectedComment(selectedComment)
                .comments(comments)
                .grpCode(article.getGrpcode())
                .fldId(article.getFldid())
                .dataId(article.getDataid())
                .isCopyEnabled(copy)
                .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .startForResult(RequestCode.IMAGE_VIEWER_COMMENT_LAND.getCode());
    }

    /**
     * addfile객체에서 이미지 mimeType과 이미지 주소로 만든 hashcode를 이용해서 <br>
     * hashcode에 가진 이미지가 gif 이면 true를 아니면 false를 매핑시킨 map을 만들어서 반환한다.
     * (뷰어 띄울때 gif 이미지는 동적으로 mimeType을 갖져오지 않기 위해서)
     *
     * @param addfiles
     * @return hashCodeOfUrl, mimeTypeIsGif
     * @See ImageUtil.getImageHashName
     */
    public static Map<String, Boolean> extractMimeTypeInfoFromAddfiles(Addfiles addfiles) {
        Map<String, Boolean> mimeTypeInfoMap = new HashMap<String, Boolean>();
        if (addfiles != null) {
            List<Addfiles.Addfile> addfileList = addfiles.getAddfile();
            // Keys are image hash names of the download urls, so lookups must hash the viewer url
            // the same way. Attachments with the same hash overwrite each other, and the last one
            // wins.
            for (Addfiles.Addfile addfile : addfileList) {
                String fileHashKey = ImageUtil.getImageHashName(addfile.getDownurl());
                mimeTypeInfoMap.put(fileHashKey, addfile.isGifImage());
            }
        }
        return mimeTypeInfoMap;
    }

    /**
     * 이미지 리스트에서 이미지 mimeType과 이미지 주소로 만든 hashcode를 이용해서 <br>
     * hashcode에 가진 이미지가 gif 이면 true를 아니면 false를 매핑시킨 map을 만들어서 반환한다.
     * (뷰어 띄울때 gif 이미지는 동적으로 mimeType을 갖져오지 않기 위해서)
     *
     * @param imgList
     * @return hashCodeOfUrl, mimeTypeIsGif
     * @See ImageFileUtils.isGifFile()
     * @See ImageUtil.getImageHashName
     */
    public Map<String, Boolean> extractMimeTypeInfoFromImgList(ArrayList<String> imgList) {
        Map<String, Boolean> mimgTypeInfoMap = new HashMap<String, Boolean>();
        // Gif status here comes only from each url, not from fetched content.
        for (String imgUrl : imgList) {
            String fileHashKey = ImageUtil.getImageHashName(imgUrl);
            mimgTypeInfoMap.put(fileHashKey, ImageFileUtils.isGifFile(imgUrl));
        }
        return mimgTypeInfoMap;
    }

    /**
     * [범용]tvpot동영상을 플레이하기 위해서
     *
     * @param videokey
     */
    public void onTvPotVideoPlay(String videokey) {
        // Empty or null keys are ignored, so the player never starts without a video id.
        if (!CafeStringUtil.isEmpty(videokey))
            startVideoActivity(videokey);
    }

    /**
     * [private]tvpot플레이어 액티비티 실행
     *
     * @param videokey
     */
    private void startVideoActivity(String videokey) {
        // The context must be an Activity or the cast throws ClassCastException. Player errors are
        // swallowed by the empty listener.
        PlayerManager.getInstance().startPlayer((Activity) context, TvpotPlayerActivity.class, "profile=HIGH&playLoc=daum_cafe" + "&vid=" + videokey,
                new PlayerErrorListener() {
                    @Override
                    public void onPlayError(Exception e) {

                    }
                });
    }

    /**
     * 본문 및 코멘트 상에 있는 youtube 비디오를 동작시키는 함수
     *
     * @param id
     */
    public boolean onYoutubeVideoPlay(String id) {
        boolean played = false;
        if (id != null) {
            try {
                // Tries the YouTube app scheme first, then the mobile web page. Returns false only
                // when neither can be opened, which lets the caller fall back.
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id)));
                played = true;
            } catch (ActivityNotFoundException e) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.youtube.com/watch?v=" + id)));
                    played = true;
                } catch (ActivityNotFoundException ex) {
                }
            }
        }

        return played;
    }

    /**
     * 첨부파일 목록을 보여주기 위한 함수(첨부파일 버튼이 본문 상에 있을시 뷰로 가는 동작)
     */
    public void goAddFile(Article article) {
        if (article != null && article.getAddfiles() != null) {
            AddFileActivity
                    .intent(context)
                    .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .article(article)
                    .start();
        }
    }

    /**
     * 외부 사이트 링크를 타고 들어갈때 해당 사이트의 웹브라우저를 동작시키기 위해서
     *
     * @param url
     */
    public void goExternalBrowser(String url) {

        // 다음지도 링크는 isPlusmapUrl에서 따로 처리한다
        if (!isPlusmapUrl(url)) {

            try {
                Intent requestIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                // A chooser is forced so the user picks the browser. With no handler, the in-app
                // browser opens the url in pc view.
                context.startActivity(Intent.createChooser(requestIntent, context.getResources().getString(R.string.ArticleView_more_menu_external_browser)));
            } catch (ActivityNotFoundException e) {
                WebBrowserActivity.intent(context)
                        .type(WebBrowserType.Default)
                        .url(url)
                        .pcView(true)
                        .start();
            }
        }
    }

    private boolean isPlusmapUrl(String url) {
        // Map links are always consumed here. Without the map app, the store page opens instead,
        // if something handles it.
        if (url.contains("scheme=daummaps")) {
            if (!checkDaumMapApp()) {
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=net.daum.android.map")));
                } catch (ActivityNotFoundException e) {
                    // ignore
                }
            } else {
                //daummap 실행
                final String requestUrl = url.replace("intent://", "daummaps://");
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(requestUrl));
                context.startActivity(intent);
            }
            return true;
        }

        return false;
    }

    private boolean checkDaumMapApp() {
        List<ResolveInfo> infos;

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("daummaps://"));
        // Only default-category activities count, which matches how startActivity resolves an
        // implicit intent.
        infos = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        if (infos != null && infos.size() > 0) {
            return true;
        }
        return false;
    }

    public void download(String saveUrl) {
        // 파일 다운로드
        FileDownloader fileDownloader = new FileDownloader();
        fileDownloader.setFileDownloadListener(new FileDownloader.FileDownloadListener() {
            DownloadProgressDialog mProgressDialog;

            @Override
            public void onStart() {
                mProgressDialog = new DownloadProgressDialog(context);
                mProgressDialog.show();
                // Touches outside the dialog are ignored so the progress dialog cannot be
                // dismissed by accident mid-download.
                mProgressDialog.setCanceledOnTouchOutside(false);
            }

            @Override
            public void onFinish() {
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
                    // Dismiss can throw if the window has gone, for example when the activity
                    // finished during the download; the exception is logged and not rethrown.
                    try {
                        mProgressDialog.dismiss();
                    } catch (Exception e) {
                        Logger.e(e);
                    }
                }
            }

            @Override
            public void onCanceled() {
                ToastUtil.showToast(context, R.string.downloading_cancel);
            }

            @Override
            public void onSuccess(String path, String filename) {
                ToastUtil.showToast(context, filename + " " + context.getString(R.string.downloading_complete));
                // 알림바에 다운로드 완료 알림 표시
                DownloadUtils.downloadNoti(context, path, filename);
            }

            @Override
            public void onFailed(Exception exception) {
                // A failure without storage permission is reported by asking for permission rather
                // than by a failure toast; the cast requires an Activity context.
                if (PermissionUtils.hasWriteExternalStoragePermission(context)) {
                    ToastUtil.showToast(context, R.string.downloading_failed);
                } else {
                    PermissionUtils.showCustomPermissionRationaleDialog((Activity) context);
                }
            }
        });
        fileDownloader.download(saveUrl);
    }

    public void share(String url, FileDownloader.FileDownloadListener callback) {
        FileDownloader fileDownloader = new FileDownloader();
        // Shares go to a temp directory, and the caller's listener handles all progress and
        // results.
        fileDownloader.setUseTempDir(true)
                .setFileDownloadListener(callback)
                .download(url);

    }

    public static boolean isGifImage(String originalUrl, Map<String, Boolean> mimeTypeInfoMap) {
        final String fileHashKey = ImageUtil.getImageHashName(originalUrl);
        // A missing key becomes "null", which parses to false, so unknown images and a null map
        // both mean not gif.
        return mimeTypeInfoMap == null ? false : Boolean.valueOf(String.valueOf(mimeTypeInfoMap.get(fileHashKey)));
    }
}
