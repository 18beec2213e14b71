/*
 * Routes a request to share an article to one of several target apps or services, then records a
 * click log and stores a timestamp preference. selectPlatform passes the integer platform id to
 * shareAction, which picks a send method, and to getArea2, which picks a log label; both switches
 * handle the same ids (0, 1, 2, 3, 5, 6, 7, 8, 9). An id outside that set sends nothing and logs
 * an empty label. Subclasses supply the title, description, link, image, scheme and log fields
 * through the abstract getters, and must set hostActivity and article first. Most senders build an
 * Intent and hand it to sendIntent, which skips a finishing activity.
 */
package net.daum.android.cafe.activity.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Hashtable;
import java.util.Map;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.write.WriteActivity;
import net.daum.android.cafe.external.KakaoLinkData;
import net.daum.android.cafe.external.KakaoLinkUtil;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.ClipBoardUtil_;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.setting.SharedPreferenceUtil;

public abstract class ShareHelper {

    /**
     * Instance constant shared by encodeText for URL encoding and by makeKakaoLinkData as the link
     * encoding.
     */
    public final String ENCODING = "UTF-8";
    protected Activity hostActivity;
    protected Article article;
    private String shareDesc;

    /**
     * Returns at once when hostActivity is null. Otherwise it shares, logs, then writes the
     * current time in milliseconds under "isTopActivity". The log and the timestamp are written
     * even when the id matches no share case.
     */
    public void selectPlatform(int platformId) {
        if (hostActivity == null) {
            return;
        }
        shareAction(platformId);
        sendLog(platformId);

        SharedPreferenceUtil.put(hostActivity, "isTopActivity", String.valueOf(System.currentTimeMillis()));
    }

    private void shareAction(final int platformId) {
        switch (platformId) {
            case 1:
                sendKakaoTalk();
                break;
            case 2:
                sendKakaoStory();
                break;
            case 3:
                sendFaceBook();
                break;
            case 6:
                sendBand();
                break;
            case 7:
                sendNaverCafe();
                break;
            case 8:
                sendTwitter();
                break;
            case 9:
                sendDaumcafe();
                break;
            case 5:
                send();
                break;
            case 0:
                copyUrl();
                break;
        }
    }

    /**
     * The log area is getArea1 and the platform label joined by one space, e.g. id 8 gives
     * getArea1() + " twitter_btn".
     */
    private void sendLog(int positionType) {
        TiaraUtil.click(hostActivity, getSection(), getPage(), getArea1() + " " + getArea2(positionType));
    }

    /**
     * Copies the subclass share link, not the permalink, to the clipboard, then confirms with a
     * short toast.
     */
    public void copyUrl() {
        ClipBoardUtil_.getInstance_(hostActivity).copy(getShareLinkUrl());
        Toast.makeText(hostActivity, R.string.ShareArticleExecutor_toast_url_copy_success, Toast.LENGTH_SHORT).show();
    }

    public void sendFaceBook() {
        FacebookShareActivity_.intent(hostActivity)
                .shareTitle(getShareTitle())
                .shareLink(getShareLinkUrl())
                .shareThumbnail(getImgUrl())
                .start();
    }

    public void sendKakaoTalk() {
        KakaoLinkUtil.sendKakaoTalkMessage(hostActivity, getShareTitle(), getImgUrl(), getScheme(), getShareLinkUrl());
    }

    /**
     * When the target intent is unavailable it opens the store page instead of sharing. The try
     * also covers makeKakaoLinkData, so an IllegalArgumentException from building or from opening
     * the link shows the failure toast.
     */
    public void sendKakaoStory() {
        final KakaoLinkUtil kakaoLinkUtil = new KakaoLinkUtil(hostActivity, 2);
        if (kakaoLinkUtil.isAvailableIntent()) {
            try {
                kakaoLinkUtil.openKakaoLink(makeKakaoLinkData());
            } catch (IllegalArgumentException e) {
                Toast.makeText(hostActivity, R.string.sharing_failed, Toast.LENGTH_SHORT).show();
            }
        } else {
            kakaoLinkUtil.goToPlayStore();
        }
    }

    /**
     * The title and link are joined by a newline and percent-encoded as the text parameter, while
     * the route parameter carries the raw permalink. With no handler app installed, the
     * ActivityNotFoundException from sendIntent is caught and a toast is shown.
     */
    public void sendBand() {
        try {
            final String url = CafeStringUtil.createPermalink(article);
            final Uri uri = Uri.parse("bandapp://create/post?text=" + encodeText(getShareTitle() + "\n" + getShareLinkUrl()) + "&route=" + url);
            Intent inent = new Intent(Intent.ACTION_VIEW, uri);
            sendIntent(inent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(hostActivity, "해당 앱을 설치하셔야 이용하실 수 있습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Percent-encodes as UTF-8 form data, where spaces become '+', e.g. "a b\n" becomes "a+b%0A".
     * If the encoding is unsupported, the text is returned unchanged.
     */
    @SuppressWarnings("all")
    private String encodeText(String text) {
        try {
            text = URLEncoder.encode(text, ENCODING);
        } catch (UnsupportedEncodingException e) {
            // fall back to the unencoded text
        }
        return text;
    }

    /**
     * Same flow as sendBand, except the permalink is also encoded and sent as the appId parameter.
     */
    public void sendNaverCafe() {
        try {
            String url = CafeStringUtil.createPermalink(article);
            Uri uri = Uri.parse("navercafe://write?contents=" + encodeText(getShareTitle() + "\n" + getShareLinkUrl()) + "&appId=" + encodeText(url));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            sendIntent(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(hostActivity, "해당 앱을 설치하셔야 이용하실 수 있습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Title and link go as separate encoded query parameters. ActivityNotFoundException is not
     * caught here.
     */
    public void sendTwitter() {
        final Uri uri = Uri.parse("https://twitter.com/intent/tweet?text= " + encodeText(getShareTitle()) + "&url=" + encodeText(getShareLinkUrl()));
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        sendIntent(intent);
    }

    /**
     * Explicit intent to the in-app WriteActivity, shaped as a plain-text ACTION_SEND. The text
     * extra holds only the title, and the link travels in the "shareLink" extra.
     */
    public void sendDaumcafe() {
        final Intent i = new Intent(hostActivity, WriteActivity.class);
        i.setAction(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_TEXT, getShareTitle());
        i.putExtra("shareLink", getShareLinkUrl());
        sendIntent(i);
    }

    /**
     * Generic system chooser. Html.fromHtml strips markup from the title, and the plain title is
     * joined to the link by one space.
     */
    public void send() {
        Intent i = new Intent(Intent.ACTION_SEND);
        i.setType("text/plain");
        i.putExtra(Intent.EXTRA_SUBJECT, "\uB2E4\uC74C\uCE74\uD398");
        String text = String.format("%s %s", Html.fromHtml(getShareTitle()).toString(), getShareLinkUrl());
        i.putExtra(Intent.EXTRA_TEXT, text);
        i = Intent.createChooser(i, hostActivity.getResources().getString(R.string.SendShare_choose_application));
        sendIntent(i);
    }

    /**
     * Link data built from the share link as the post, the title as the app name, UTF-8 encoding
     * and the Android url info map.
     */
    private KakaoLinkData makeKakaoLinkData() {
        KakaoLinkData.Builder builder = new KakaoLinkData.Builder();
        builder.post(getShareLinkUrl())
                .appName(getShareTitle())
                .encoding(ENCODING)
                .urlInfoAndroid(getUrlInfo());
        return builder.build();
    }

    /**
     * Title and description are stored as the Spanned results of Html.fromHtml, and the image url
     * is wrapped in a one-element array.
     */
    private Map<String, Object> getUrlInfo() {
        Map<String, Object> info = new Hashtable<>(1);
        info.put("title", Html.fromHtml(getShareTitle()));
        info.put("desc", Html.fromHtml(getShareDesc()));
        info.put("imageurl", new String[]{getImgUrl()});
        info.put("type", "article");
        return info;
    }

    /**
     * Starting an activity from a null or finishing host is skipped silently, with no toast and no
     * exception.
     */
    private void sendIntent(Intent i) {
        if (hostActivity == null || hostActivity.isFinishing())
            return;
        hostActivity.startActivity(i);
    }

    /**
     * The ids must stay in step with shareAction, or clicks are logged under the wrong label.
     */
    private String getArea2(int positionType) {
        switch (positionType) {
            case 1:
                return "kakaotalk_btn";
            case 2:
                return "kakaostory_btn";
            case 3:
                return "facebook_btn";
            case 6:
                return "band_btn";
            case 5:
                return "option_btn";
            case 7:
                return "navercafe_btn";
            case 8:
                return "twitter_btn";
            case 9:
                return "daumcafe_btn";
            case 0:
                return "urlcopy_btn";
            default:
                return "";
        }
    }

    /**
     * These hooks supply per-subclass data: getSection, getPage and getArea1 feed the click log,
     * the rest feed the senders.
     */
    protected abstract String getArea1();

    protected abstract String getShareTitle();

    protected abstract String getShareDesc();

    protected abstract String getShareLinkUrl();

    protected abstract String getSection();

    protected abstract String getPage();

    protected abstract String getImgUrl();

    /**
     * Used only by sendKakaoTalk.
     */
    protected abstract String getScheme();
}
