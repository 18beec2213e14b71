/*
 * Shows a six-row share dialog for one Article and carries out the chosen target. showDialog
 * builds the rows with getAdapter and routes a tap to selectPlatform, whose switch index must
 * match the row order. Each branch calls one target method; afterwards a timestamp is stored and,
 * when traced, the click is logged. Every target reads the article field, so setArticle or the
 * three-argument selectPlatform must run first. The context and clipBoardUtil fields are assigned
 * in SendShareMessage_.init_; nothing in this class sets them.
 */
package net.daum.android.cafe.activity.share;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Html;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.home.util.sharedialog.ShareDialogListItemView_;
import net.daum.android.cafe.external.KakaoLinkData;
import net.daum.android.cafe.external.KakaoLinkUtil;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ShareAppInfo;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ClipBoardUtil;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.setting.SharedPreferenceUtil;
import net.daum.android.cafe.view.base.BaseArrayAdapter;
import net.daum.android.cafe.widget.CafeDialog;

public class SendShareMessage implements SelectPlatForm, OnSelectPlatFormListener {
    Context context;

    /**
     * Passed to the Kakao link data builder as the text encoding.
     */
    private final String encoding = "UTF-8";

    ClipBoardUtil clipBoardUtil;

    private Article article;

    public void setArticle(Article article) {
        this.article = article;
    }

    @Override
    public void showDialog() {

        new CafeDialog.Builder(context)
                .setAdapter(getAdapter(), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dialog taps are always traced, so KakaoTalk receives the article scheme
                        // on this path.
                        selectPlatform(which, true);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.AlertDialog_select_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();

    }

    /**
     * Replaces the stored article before dispatching, so this selection and later ones use it.
     */
    public void selectPlatform(int which, Article article, boolean isTraceable) {
        this.article = article;
        selectPlatform(which, isTraceable);
    }

    @Override
    public void selectPlatform(int which, boolean isTraceable) {

        String getApp = "";

        // Indices follow getAdapter's order: 0 copy URL, 1 KakaoTalk, 2 Kakao Story, 3 Facebook, 4
        // Kakao Group, 5 system chooser. Any other index runs no target and leaves getApp empty,
        // yet the timestamp is still stored.
        switch (which) {
            case 0:
                getApp = "share_layer urlcopy_btn";
                copyUrl();
                break;
            case 1:
                getApp = "share_layer kkotlk_btn";
                // isFavorite is the inverse of isTraceable: an untraced call sends the favorite
                // scheme, and a traced one sends the article scheme.
                sendKakaoTalk(!isTraceable);
                break;
            case 2:
                getApp = "share_layer kkosty_btn";
                sendKakaoStory();
                break;
            case 3:
                getApp = "share_layer facebk_btn";
                sendFaceBook();
                break;
            case 4:
                getApp = "share_layer kkogr_btn";
                sendKakaoGroup();
                break;
            case 5:
                getApp = "share_layer option_btn";
                send();
                break;
        }

        // Stored as a millisecond string for every selection, including unmatched indices.
        SharedPreferenceUtil.put(context, "isTopActivity", String.valueOf(System.currentTimeMillis()));

        // The click label is the getApp value picked in the switch, logged under fixed section and
        // page names.
        if(isTraceable)
            TiaraUtil.click(context, "CAFE|BOARD_GENERAL", "BOARD_VIEW", getApp);

    }


    @Override
    public BaseArrayAdapter getAdapter() {
        // Row order here defines the indices that selectPlatform switches on; reordering rows
        // requires matching the cases.
        ArrayList<ShareAppInfo> appInfoList = new ArrayList<>();
        appInfoList.add(new ShareAppInfo(context.getResources().getString(R.string.Popular_share_urlcopy), R.drawable.board_ico_popup_copy));
        appInfoList.add(new ShareAppInfo(context.getResources().getString(R.string.Popular_share_kakaotalk), R.drawable.board_ico_share_popup_kakao));
        appInfoList.add(new ShareAppInfo(context.getResources().getString(R.string.Popular_share_kakaostory), R.drawable.board_ico_share_popup_kastory));
        appInfoList.add(new ShareAppInfo(context.getResources().getString(R.string.Popular_share_facebook), R.drawable.board_ico_share_popup_fb));
        appInfoList.add(new ShareAppInfo(context.getResources().getString(R.string.Popular_share_kakaogroup), R.drawable.board_ico_share_popup_kagroup));
        appInfoList.add(new ShareAppInfo(context.getResources().getString(R.string.Popular_share_more), R.drawable.board_ico_share_popup_more));

        // A new adapter and list are built on each call.
        BaseArrayAdapter basearrayAdapter = new BaseArrayAdapter();
        basearrayAdapter.initialize(context, ShareDialogListItemView_.getBuilder());
        basearrayAdapter.addAll(appInfoList);

        return basearrayAdapter;
    }

    @Override
    public void copyUrl() {
        String url = getUrl();
        // The success toast shows right after the copy call, with no check of its outcome.
        clipBoardUtil.copy(url);
        Toast.makeText(context, R.string.ShareArticleExecutor_toast_url_copy_success, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void sendFaceBook() {
        FacebookShareActivity_.intent(context).article(article).start();
    }

    @Override
    public void sendKakaoTalk(boolean isFavorite) {
        // Same title form as the share helpers: the fixed tag plus the HTML-decoded article name.
        String post = "[다음카페] " + Html.fromHtml(article.getName());
        String scheme = isFavorite ? getArticleScheme("favorite") : getArticleScheme("article");
        // Passes the raw article image URL, not the resized or default URL from getImgUrl.
        KakaoLinkUtil.sendKakaoTalkMessage(context, post, article.getImgurl(), scheme, CafeStringUtil.createPermalink(article));
    }


    @Override
    public void sendKakaoStory() {
        // service type for Kakao Story
        openKakaoLink(2);
    }

    @Override
    public void sendKakaoGroup() {
        // service type for Kakao Group
        openKakaoLink(4);
    }

    @Override
    public void sms() {}

    @Override
    public void sendDaumcafe() {}

    @Override
    public void sendNaverCafe() {}

    @Override
    public void sendBand() {}

    @Override
    public void sendTwitter() {}


    @Override
    public void send() {

        // Shares the decoded name and the permalink, separated by a space, as plain text through a
        // chooser titled from resources, so the user picks the app each time.
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "다음카페");
        sendIntent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(article.getName()).toString() + " " + getUrl());
        context.startActivity(Intent.createChooser(sendIntent, context.getResources().getString(R.string.SendShare_choose_application)));
    }

    /**
     * cafeScheme: favorite | article
     */
    private String getArticleScheme(String cafeScheme) {
        // Example: cafeScheme "favorite" with grpcode "g", fldid "F1" and dataid 7 gives
        // "action=favorite&grpcode=g&fldid=F1&dataid=7".
        return "action=" + cafeScheme + "&grpcode=" + article.getCafeInfo().getGrpcode() + "&fldid="
                + article.getFldid() + "&dataid=" + article.getDataid();
    }

    @SuppressWarnings("deprecation")
    private void openKakaoLink(int serviceType) {
        KakaoLinkUtil kakaoLinkUtil = new KakaoLinkUtil(context, serviceType);
        // An IllegalArgumentException while building or opening the link shows a failure toast; if
        // no app can handle the intent, the store page opens instead.
        if (kakaoLinkUtil.isAvailableIntent()) {
            try {
                kakaoLinkUtil.openKakaoLink(makeKakaoLinkData());
            } catch (IllegalArgumentException ex) {
                Toast.makeText(context, R.string.sharing_failed, Toast.LENGTH_SHORT).show();
            }
        } else {
            kakaoLinkUtil.goToPlayStore();
        }
    }


    @SuppressWarnings("deprecation")
    private KakaoLinkData makeKakaoLinkData() {
        KakaoLinkData.Builder builder = new KakaoLinkData.Builder();
        // The post text is the permalink, and the app name is the fixed tag plus the cafe name.
        builder.post(getUrl())
                .appName("[다음카페] " + article.getCafeInfo().getName())
                .encoding(encoding)
                .urlInfoAndroid(getUrlInfo());

        return builder.build();
    }

    @SuppressWarnings("deprecation")
    private Map<String, Object> getUrlInfo() {
        Map<String, Object> urlInfo = new Hashtable<>(1);
        // The description is stored as the Spanned returned by Html.fromHtml, unlike the title,
        // which is converted to String.
        urlInfo.put("title", Html.fromHtml(article.getName()).toString());
        urlInfo.put("desc", Html.fromHtml(article.getSubcontent()));
        String[] urls = new String[1];
        urls[0] = getImgUrl();
        urlInfo.put("imageurl", urls);
        urlInfo.put("type", "article");
        return urlInfo;
    }

    private String getImgUrl() {

        String imgurl = ImageUtil.converterImageSize(article.getImgurl(), "image");
        String default_img = "http://m1.daumcdn.net/cafeimg/iconpackage/android/a512x512.png";

        // Falls back to a fixed default icon when the converted URL is empty.
        if (CafeStringUtil.isEmpty(imgurl))
            imgurl = default_img;

        return imgurl;
    }

    private String getUrl() {
        return CafeStringUtil.createPermalink(article);
    }

    private ArrayList<Map<String, String>> getAppMetaInfo() {
        ArrayList<Map<String, String>> appMetaInfoList = new ArrayList<>();

        // Android gets the app-scheme link as its execute URL and a store link whose referrer
        // carries that scheme encoded; iOS gets the permalink instead.
        Map<String, String> android = new Hashtable<>(1);
        android.put("os", "android");
        try {
            android.put("installurl", "market://details?id=net.daum.android.cafe&referrer=" + getEncodedScheme(getFavArticleScheme()));
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, the store link is built without the referrer.
            android.put("installurl", "market://details?id=net.daum.android.cafe");
        }
        android.put("executeurl", getFavArticleScheme());
        appMetaInfoList.add(android);

        Map<String, String> ios = new Hashtable<>(1);
        ios.put("os", "ios");
        ios.put("devicetype", "phone");
        ios.put("installurl", "itms-apps://itunes.apple.com/kr/app/id369302790?mt=8&t__nil_gnbdownload=iosapp");
        ios.put("executeurl", getUrl());
        appMetaInfoList.add(ios);

        return appMetaInfoList;
    }

    private String getEncodedScheme(String scheme) throws UnsupportedEncodingException {
        // Encodes twice: the scheme is encoded, prefixed with "cafescheme=", then encoded again,
        // so ":" becomes "%3A" and then "%253A", and the added "=" becomes "%3D".
        return URLEncoder.encode("cafescheme=" + URLEncoder.encode(scheme, "utf-8"), "utf-8");
    }

    private String getFavArticleScheme() {
        // Builds a custom-scheme favorite URI, not the action= query form that getArticleScheme
        // returns.
        return "daumcafe://favorite?grpcode=" + article.getCafeInfo().getGrpcode() + "&fldid=" + article.getFldid() + "&dataid=" + article.getDataid();
    }


}
