/*
 * Turns article content into actions. It gathers image URLs from an article's HTML or attachments,
 * builds full, large and small thumbnail URLs for each, and opens the image viewer at the tapped
 * image. It also mails a saved article to the signed-in user, plays videos, opens links in outside
 * apps or the in-app browser, and downloads or shares files through FileDownloader. A map from
 * image hash name to a GIF flag is built from the attachments or from the URLs' file names.
 * loadImageList(Article) passes that map to the four-argument loadImageList and to isGifImage.
 * Video play, progress dialogs and permission dialogs cast the injected context to Activity.
 */
package net.daum.android.cafe.activity.article.helper;

import net.daum.android.cafe.activity.webbrowser.WebBrowserType;
import android.os.Build;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.Toast;

import com.googlecode.androidannotations.annotations.Bean;
import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.image.ImageViewerActivity;
import net.daum.android.cafe.activity.addfile.AddFileActivity;
import net.daum.android.cafe.activity.video.TvpotPlayerActivity;
import net.daum.android.cafe.activity.webbrowser.WebBrowserActivity;
import net.daum.android.cafe.command.CafeMailCommand;
import net.daum.android.cafe.command.base.BasicCallback;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.log.Logger;
import net.daum.android.cafe.login.LoginFacade;
import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.image.ImageItem;
import net.daum.android.cafe.model.MailBean;
import net.daum.android.cafe.model.legacy.SavedArticle;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DownloadUtils;
import net.daum.android.cafe.util.FileDownloader;
import net.daum.android.cafe.util.FileUtils;
import net.daum.android.cafe.util.PermissionUtils;
import net.daum.android.cafe.util.ToastUtil;
import net.daum.android.cafe.util.VersionHelper;
import net.daum.android.cafe.widget.CafeDialog;
import net.daum.android.tvpot.player.PlayerManager;
import net.daum.android.tvpot.player.listener.PlayerErrorListener;

/**
 * Injectable helper: context is the root context it was built for, and loginFacade supplies the
 * user id used when mailing.
 */
@EBean
public class ArticleHelper {
    /**
     * Size tokens given to ImageUtil.converterImageSize and loadExtImageList: the large viewer
     * image, the GIF fallback on old platforms, and the small thumbnail.
     */
    public static final String THUMB_BIG_SIZE = "R1024x0/70";
    public static final String THUMB_GIF_SMALL_SIZE = "R300x0";
    public static final String THUMB_SIZE = "R400x0";
    @RootContext
    Context context;
    @Bean
    LoginFacade loginFacade;

    /**
     * Maps each attachment's download-URL hash name to its GIF flag. A null addfiles gives an
     * empty map, and attachments sharing a hash name keep the later flag.
     */
    public static Map<String, Boolean> extractMimeTypeInfoFromAddfiles(Addfiles addfiles) {
        Map<String, Boolean> mimeTypeInfoMap = new HashMap<String, Boolean>();
        if (addfiles != null) {
            List<Addfiles.Addfile> addfileList = addfiles.getAddfile();
            String fileHashKey;
            boolean isGifImage;
            for (Addfiles.Addfile addfile : addfileList) {
                fileHashKey = ImageUtil.getImageHashName(addfile.getDownurl());
                isGifImage = addfile.isGifImage();
                mimeTypeInfoMap.put(fileHashKey, isGifImage);
            }
        }

        return mimeTypeInfoMap;
    }

    /**
     * Looks the flag up by the URL's hash name. A null map gives false, and a missing key also
     * gives false, because String.valueOf(null) yields "null", which Boolean.valueOf reads as
     * false.
     */
    public static boolean isGifImage(String originalUrl, Map<String, Boolean> mimeTypeInfoMap) {
        String fileHashKey = ImageUtil.getImageHashName(originalUrl);
        return (mimeTypeInfoMap == null) ? false : Boolean.valueOf(String.valueOf(mimeTypeInfoMap.get(fileHashKey)));
    }

    /**
     * SINGLE_TOP lets a viewer already on top of the stack take the new list instead of a second
     * viewer being stacked.
     */
    public void goImageViewer(ArrayList<ImageItem> viewerItems, int index, boolean copy) {
        ImageViewerActivity.intent(context)
                .currentIndex(index).imageItems(viewerItems).isCopyEnabled(copy)
                .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .start();
    }

    /**
     * Asks for confirmation first; only the positive button sends, and both buttons close the
     * dialog.
     */
    public void sendEmail(final SavedArticle savedArticle) {
        String message = context.getResources().getString(R.string.alert_dialog_send_mail);
        new CafeDialog.Builder(context).setMessage(message).setPositiveButton(R.string.NavigationBar_string_button_confirm, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                sendHanmail(savedArticle);

                dialog.dismiss();
            }

        }).setNegativeButton(R.string.NavigationBar_string_button_cancel, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * A missing login facade or article shows the failure toast and sends nothing. The mail goes
     * from and to the user's own address, with the article name as subject.
     */
    private void sendHanmail(SavedArticle savedArticle) {
        if (loginFacade == null || savedArticle == null) {
            Toast.makeText(context, R.string.alert_dialog_send_mail_fail, Toast.LENGTH_SHORT).show();
            return;
        }

        MailBean bean = new MailBean();
        String daumid = loginFacade.getUserId() + "@hanmail.net";
        bean.setTo(daumid);
        bean.setFrom(daumid);
        bean.setSubject(savedArticle.getDataname());

        // 첨부 태그 제거, 메일 하단 문구 추가, 지연 로딩 이미지 URL 제거
        String content = CafeStringUtil.removeAttachTag(savedArticle.getContents());
        content = content.concat(appendMail(savedArticle));
        content = ImageUtil.removeLazyLoadedImageUrl(content);
        bean.setBody(content);

        // A false result and an exception both end in the failure toast; onSuccess always reports
        // the result as handled by returning true.
        new CafeMailCommand(context).setCallback(new BasicCallback<Boolean>() {

            @Override
            public boolean onSuccess(Boolean result) {
                if (result) {
                    Toast.makeText(context, R.string.alert_dialog_send_mail_success, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, R.string.alert_dialog_send_mail_fail, Toast.LENGTH_SHORT).show();
                }

                return true;
            }

            @Override
            public boolean onFailed(Exception exception) {
                Toast.makeText(context, R.string.alert_dialog_send_mail_fail, Toast.LENGTH_SHORT).show();
                // After the toast, the return value is left to BasicCallback's own onFailed.
                return super.onFailed(exception);
            }
        }).execute(bean);
    }

    private String appendMail(SavedArticle article) {
        StringBuffer sb = new StringBuffer();

        // The article link is built from group code, folder id and article id, followed by fixed
        // footer lines.
        sb.append("제목 : " + article.getDataname() + "(<a href=\"" + "http://cafe.daum.net/" + article.getGrpcode() + "/" + article.getFldid() + "/" + article.getDataid() + "\">원문보기</a>)");
        sb.append("<br/><br/><p><a href=\"http://cafe.daum.net\">안드로이드 앱으로 즐기는 다음카페</a></p><br/>");
        sb.append("<br/><p>나의 Android phone 에서 보냄</p>");

        return sb.toString();
    }

    /**
     * A null URL does nothing, and the lack of an app to view it is swallowed.
     */
    public void redirectWebBrowser(String url) {
        if (url != null) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            try {
                context.startActivity(i);
            } catch (android.content.ActivityNotFoundException anfe) {

            }
        }
    }

    /**
     * Chooses where the GIF flags come from. A non-empty attachment list gives the attachments'
     * flags; an empty list gives the file names of the image URLs in content. Without an
     * attachments object only the article's copy flag is kept. Without an article, copying
     * defaults to true.
     */
    public void loadImageList(String url, String content, Article article) {
        if (article != null) {
            Addfiles addfiles = article.getAddfiles();
            if (addfiles != null) {
                ArrayList<String> imgList = ImageUtil.getImageUrls(content);
                List<Addfiles.Addfile> addfileList = addfiles.getAddfile();
                Map<String, Boolean> mimeTypeInfoMap;
                if (addfileList.size() > 0) {
                    mimeTypeInfoMap = extractMimeTypeInfoFromAddfiles(addfiles);
                } else {
                    mimeTypeInfoMap = extractMimeTypeInfoFromImgList(imgList);
                }

                loadImageList(url, imgList, article.getCopy(), mimeTypeInfoMap);
            } else {
                loadImageList(url, content, article.getCopy());
            }
        } else {
            loadImageList(url, content);
        }
    }

    /**
     * Copy allowed, no GIF information.
     */
    public void loadImageList(String url, String content) {
        loadImageList(url, content, true);
    }

    /**
     * Extracts image URLs from the HTML; no GIF map, so every item gets a false GIF flag.
     */
    public void loadImageList(String url, String content, boolean copy) {
        loadImageList(url, ImageUtil.getImageUrls(content), copy, null);
    }

    public void loadImageList(String url, ArrayList<String> imgList) {
        loadImageList(url, imgList, true, null);
    }

    /**
     * Drops images not meant to be shown, then makes one ImageItem per remaining URL in order. It
     * opens the viewer at the item whose original URL matches url, or at 0 if none matches. An
     * empty filtered list opens nothing. Example: three images where the second matches url gives
     * curIndex 1.
     */
    public void loadImageList(String url, ArrayList<String> imgList, boolean copy, Map<String, Boolean> mimeTypeInfoMap) {
        ArrayList<String> originImg = new ArrayList<String>();
        originImg.addAll(CafeStringUtil.filterNotShowingImageContent(imgList)); // 표시하지 않는 이미지 제외

        if (!originImg.isEmpty()) {
            ArrayList<ImageItem> viewerItems = new ArrayList<ImageItem>();
            int index = 0;
            int curIndex = 0;
            for (String imageUrl : originImg) {
                String originalUrl;
                String bigThumbUrl;
                String smallThumbUrl;
                // Recognised hosted images get size-token URLs derived from the original-size URL.
                // Other URLs stay as their own original and get thumbnails from loadExtImageList.
                if (ImageUtil.isDaumImagePattern(imageUrl)) {
                    originalUrl = ImageUtil.converterImageSize(imageUrl, "original");

                    // Below Gingerbread (API 9) a GIF's original is replaced by the small GIF
                    // size, and both thumbnails are then derived from that replacement.
                    if (isGifImage(originalUrl, mimeTypeInfoMap) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD)) {
                        originalUrl = ImageUtil.converterImageSize(imageUrl, THUMB_GIF_SMALL_SIZE);
                    }
                    bigThumbUrl = ImageUtil.converterImageSize(originalUrl, THUMB_BIG_SIZE);
                    smallThumbUrl = ImageUtil.converterImageSize(originalUrl, THUMB_SIZE);
                } else {
                    originalUrl = imageUrl;
                    bigThumbUrl = ImageUtil.loadExtImageList(imageUrl, THUMB_BIG_SIZE);
                    smallThumbUrl = ImageUtil.loadExtImageList(imageUrl, THUMB_SIZE);
                }

                // There is no break, so when several images match, the last one wins.
                if (ImageUtil.hasImageUrl(originalUrl, url)) {
                    curIndex = index;
                }

                viewerItems.add(new ImageItem(bigThumbUrl, smallThumbUrl, originalUrl, isGifImage(originalUrl, mimeTypeInfoMap)));
                index++;
            }
            goImageViewer(viewerItems, curIndex, copy);
        }
    }

    /**
     * Same map as for attachments, but the flag comes from the file name via FileUtils.isGifFile.
     * imgList must not be null, since the loop iterates it directly.
     */
    public Map<String, Boolean> extractMimeTypeInfoFromImgList(ArrayList<String> imgList) {
        Map<String, Boolean> mimgTypeInfoMap = new HashMap<String, Boolean>();
        String fileHashKey;
        boolean isGifImage;
        for (String imgUrl : imgList) {
            fileHashKey = ImageUtil.getImageHashName(imgUrl);
            isGifImage = FileUtils.isGifFile(imgUrl);
            mimgTypeInfoMap.put(fileHashKey, isGifImage);
        }

        return mimgTypeInfoMap;
    }

    /**
     * An empty or null key does nothing.
     */
    public void onTvPotVideoPlay(String videokey) {
        if (!CafeStringUtil.isEmpty(videokey)) {
            startVideoActivity(videokey);
        }
    }

    /**
     * The context is cast to Activity, so a non-Activity context throws ClassCastException here;
     * the error listener does nothing.
     */
    private void startVideoActivity(String videokey) {
        PlayerManager.getInstance().startPlayer(
                (Activity) context,
                TvpotPlayerActivity.class,
                "profile=HIGH&playLoc=daum_cafe&vid=" + videokey,
                new PlayerErrorListener() {
                    @Override
                    public void onPlayError(Exception e) {
                    }
                });
    }

    /**
     * Returns true only when an app accepted the video-scheme intent. A null id or no handler
     * returns false, leaving the fallback to the caller.
     */
    public boolean onYoutubeVideoPlay(String id) {
        if (id != null) {
            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
            try {
                context.startActivity(i);

                return true;
            } catch (ActivityNotFoundException anfe) {

            }
        }

        return false;
    }

    /**
     * Opens the attachment screen only when the article has attachments; CLEAR_TOP together with
     * SINGLE_TOP reuses an existing instance in the task.
     */
    public void goAddFile(Article article) {
        if (article != null && article.getAddfiles() != null) {
            AddFileActivity.intent(context)
                    .flags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .article(article)
                    .start();
        }
    }

    /**
     * Map-scheme URLs are handled entirely inside isPlusmapUrl. Any other URL goes to an app that
     * can view it, falling back to the in-app browser in PC view when none exists.
     */
    public void goExternalBrowser(String url) {
        if (!isPlusmapUrl(url)) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(intent);
            } catch (android.content.ActivityNotFoundException ex) {
                WebBrowserActivity.intent(context).type(WebBrowserType.Default).url(url).pcView(true).start();
            }
        }
    }

    /**
     * Besides testing, this acts on map URLs: it opens the installed map app after rewriting the
     * intent scheme, or the store page when the app is missing. It returns whether the URL was a
     * map URL.
     */
    private boolean isPlusmapUrl(String url) {
        boolean plusUrl = url.contains("scheme=daummaps");
        if (plusUrl) {
            if (!checkDaumMapApp()) {// daummapApp을 설치하지 않았다면...
                Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=net.daum.android.map"));
                try {
                    context.startActivity(marketIntent);
                } catch (ActivityNotFoundException ex) {
                    // ignore
                }
            } else {
                url = url.replace("intent://", "daummaps://");
                Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                context.startActivity(mapIntent);
            }
        }
        return plusUrl;
    }

    /**
     * True when at least one activity resolves the map scheme under MATCH_DEFAULT_ONLY.
     */
    private boolean checkDaumMapApp() {
        Intent mapApp = new Intent(Intent.ACTION_VIEW, Uri.parse("daummaps://"));
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = packageManager.queryIntentActivities(mapApp, PackageManager.MATCH_DEFAULT_ONLY);
        return list != null && list.size() > 0;
    }

    /**
     * The progress dialog shown on start can be cancelled with back, which cancels the download,
     * but not by touching outside it. A failure with write permission shows a toast; without
     * permission a rationale dialog opens, which needs an Activity context.
     */
    public void download(String saveUrl) {
        final FileDownloader fileDownloader = new FileDownloader();
        fileDownloader.setFileDownloadListener(new FileDownloader.FileDownloadListener() {
            ProgressDialog mProgressDialog;

            @Override
            public void onStart() {
                mProgressDialog = ProgressDialog.show(context, null, context.getString(R.string.downloading_default), true, true, new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        fileDownloader.cancel();
                    }
                });
                mProgressDialog.setCanceledOnTouchOutside(false);
            }

            @Override
            public void onFinish() {
                // Any exception thrown by dismiss is logged rather than propagated.
                if (mProgressDialog != null && mProgressDialog.isShowing()) {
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
                DownloadUtils.downloadNoti(context, path, filename);
            }

            @Override
            public void onFailed(Exception exception) {
                if (PermissionUtils.hasWriteExternalStoragePermission(context)) {
                    ToastUtil.showToast(context, R.string.downloading_failed);
                } else {
                    PermissionUtils.showCustomPermissionRationaleDialog((Activity) context);
                }
            }
        }).download(saveUrl);

    }

    /**
     * Downloads into a temporary directory and passes every event to the caller's listener; no
     * dialog or toast is shown here.
     */
    public void share(final String url, final FileDownloader.FileDownloadListener callback) {
        new FileDownloader().setUseTempDir(true).setFileDownloadListener(callback).download(url);
    }

}
