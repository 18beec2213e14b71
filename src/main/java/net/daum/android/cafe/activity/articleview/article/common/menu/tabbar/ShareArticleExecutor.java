/*
 * Tab-bar share action: logs the click, refuses hidden articles with a toast, and otherwise shows
 * a share sheet whose chosen result is passed to share. Every branch of share uses the article's
 * PC URL as its link.
 */
package net.daum.android.cafe.activity.articleview.article.common.menu.tabbar;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Map;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.articleview.article.common.view.CafeLayoutEventListener;
import unnamed.ShareDialogFragment;
import unnamed.ShareDialogResult;
import unnamed.CafeTextUtils;
import unnamed.ClipboardUtil;
import net.daum.android.cafe.external.KakaoShareManager;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.TiaraUtil;
import net.daum.android.cafe.util.ToastUtil;

public class ShareArticleExecutor extends TabBarExecutor {
    @Override
    public void doAction(FragmentActivity activity, Article article, CafeLayoutEventListener eventListener) {
        if (article == null) {
            return;
        }
        TiaraUtil.click(activity, TiaraUtil.getSectionFromBoard("CAFE", article.getBoard()), "BOARD_VIEW", "tab_area share_btn");
        if (article.getHidden()) {
            ToastUtil.showToast(activity, R.string.ShareArticleExecutor_toast_share_hidden_article);
        } else {
            // The current share sheet, handled as the article view's: the article is shared by its
            // PC address; KakaoTalk gets the app's article scheme parameters.
            ShareDialogFragment.newInstance().setShareDialogResultListener(result -> share(activity, article, result))
                    .show(activity.getSupportFragmentManager(), ShareDialogFragment.TAG);
        }
    }

    /**
     * Runs from the dialog's result listener, with the activity and article captured by the lambda
     * in doAction.
     */
    private static void share(FragmentActivity activity, Article article, ShareDialogResult result) {
        String link = CafeTextUtils.makePcUrl(article);
        switch (result) {
            case KAKAOTALK_CLICK:
                // Each KakaoTalk share builds a fresh map; the data id is added in its string form
                // because the map holds only strings.
                Map<String, String> schemeParams = new HashMap<>();
                schemeParams.put("action", "article");
                schemeParams.put("grpcode", article.getGrpcode());
                schemeParams.put("fldid", article.getFldid());
                schemeParams.put("dataid", article.getDataidToString());
                // A null image URL is sent as an empty string, and the title is passed as plain
                // text.
                KakaoShareManager.share(activity, article.getPlainTextOfName(),
                        article.getImgurl() == null ? "" : article.getImgurl(), schemeParams, link);
                break;
            case COPY_URL_CLICK:
                // The copy option uses the PC URL, not the permalink used by the tab-bar copy
                // button, and confirms with its own copied toast.
                ClipboardUtil.copy(activity, link, R.string.ArticleShare_toast_url_copied);
                break;
            // Any other result opens the system chooser with text/plain content made of the plain
            // title, a space, then the link; for example, title Hello and link L give the text
            // Hello L.
            default:
                activity.startActivity(Intent.createChooser(
                        new Intent(Intent.ACTION_SEND)
                                .setType("text/plain")
                                .putExtra(Intent.EXTRA_TEXT, article.getPlainTextOfName() + " " + link),
                        activity.getString(R.string.ArticleShare_choose_application)));
                break;
        }
    }
}
