/*
 * Fetches an article through ArticleDAO. URL variables carry the article reference, content-only
 * mode, app version and, when present, SNS source and search context. Display settings go from
 * SettingManager into X-CAFEAPP request headers for custom font, article and comment font size,
 * and image size. Cancelling the command cancels the DAO's pending request, and the command ID can
 * be replaced through setCommandID.
 */
package net.daum.android.cafe.command.hybridview;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import net.daum.android.cafe.command.base.CafeBaseCommand;
import net.daum.android.cafe.dao.ArticleDAO;
import net.daum.android.cafe.dao.ArticleDAOImpl;
import net.daum.android.cafe.dao.base.DataAccessObject;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.article.ArticleMeta;
import net.daum.android.cafe.util.BoardTypeUtils;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.VersionHelper;
import net.daum.android.cafe.util.setting.SettingManager;

public class GetCafeArticleCommand extends CafeBaseCommand<ArticleMeta, Article> {

    private String commandID;
    private ArticleDAO dao;
    /**
     * Index is the stored font-size setting: 0 gives "larger", 1 "normal", 2 "smaller"; any other
     * value throws ArrayIndexOutOfBoundsException.
     */
    private  String[] fontSizes = {"larger", "normal", "smaller"};
    private SettingManager settingManager;

    public GetCafeArticleCommand(Context context) {

        super(context);
        this.dao = new ArticleDAOImpl();
        settingManager = SettingManager.INSTANCE;
    }

    @Override
    protected Article onBackground(ArticleMeta... params) throws Exception {
        ArticleMeta articleMeta = params[0];

        Map<String, String> urlVariables = new HashMap<String, String>();
        urlVariables.put("ref", articleMeta.getArticleReference());
        // The boolean setting travels as the literal string "true" or "false".
        String isSimple = settingManager.isContentOnlySetting()? "true" : "false";
        urlVariables.put("isSimple" , isSimple);
        urlVariables.put("installedVersion", VersionHelper.getVersionName());

        // The "from" variable is sent only when the article meta carries an SNS value.
        if (articleMeta.hasSns()) {
            urlVariables.put("from" , articleMeta.getSns());
        }

        // Search context and row number are sent only when searchCtx is non-empty and the current
        // board is a profile or search board.
        if (CafeStringUtil.isNotEmpty(articleMeta.getSearchCtx()) && useSearchCtx(articleMeta)) {
            urlVariables.put("rownum" , String.valueOf(articleMeta.getRownum()));
            urlVariables.put("searchCtx" , articleMeta.getSearchCtx());
        }

        Map<String, String> headers = new HashMap<String, String>();

        // The font URL header is added only with a custom font enabled; the three size headers are
        // always sent.
        if (settingManager.isUseCustomizeFont()) {
            headers.put("X-CAFEAPP-FONTURL", getCustomFontPath());
        }
        headers.put("X-CAFEAPP-ARTICLE-FONTSIZE", getArticleFontSize());
        headers.put("X-CAFEAPP-COMMENT-FONTSIZE", getCommentFontSize());
        headers.put("X-CAFEAPP-IMAGESIZE", getContentImageSize());

        return dao.getArticle(articleMeta, urlVariables, headers);
    }

    private boolean useSearchCtx(ArticleMeta articleMeta) {
        return BoardTypeUtils.isProfile(articleMeta.getCurrentBoardType()) || BoardTypeUtils.isSearch(articleMeta.getCurrentBoardType());
    }

    private String getCustomFontPath() {
        return  "file:///" + settingManager.getCustomiseFontPath().replace("NanumBarunGothicLight.otf", "");
    }

    private String getContentImageSize() {
        int imageSize = settingManager.getArticleImageSize();
        // Setting 0 maps to "big"; any other value maps to "normal".
        return imageSize == 0 ? "big" : "normal";
    }

    private String getCommentFontSize() {
        return fontSizes[settingManager.getCommentFontSizeSetting()];
    }

    private String getArticleFontSize() {
        return fontSizes[settingManager.getArticleFontSizeSetting()];
    }


    @Override
    public String getCommandID() {
        // Falls back to the class name when no ID has been set or it is empty.
        if (CafeStringUtil.isEmpty(commandID)) {
            return getClass().getName();
        } else {
            return commandID;
        }
    }

    @Override
    public void setCommandID(String commandID) {
        this.commandID = commandID;
    }

    @Override
    protected void onBeforeCancel() {
        ((DataAccessObject) dao).cancel();
    }
}
