/*
 * Builds the footer HTML placed under an article body. Depending on the article type it adds share
 * buttons, a comment-write box, previous/next links, and either a cafe-visit link or a list of
 * related search results. Every interactive link calls a method on a page object named ANDROID
 * from its onclick handler. Saved articles get an empty footer. All content goes inside one
 * board_list div.
 */
package net.daum.android.cafe.activity.article.helper;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import com.googlecode.androidannotations.annotations.EBean;
import com.googlecode.androidannotations.annotations.RootContext;

import java.util.List;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.article.ArticleType;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Articles;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.RoleHelper;

@EBean
public class ArticleFooterHtmlCreator {
    public static final int PREV = -1;
    public static final int NEXT = 1;

    @RootContext
    Context context;

    /**
     * The resource string comes from the context parameter, not the injected field. A non-empty
     * commentListBox is inserted as given, before the comment-write area.
     */
    public String createHtml(Context context, Article article, ArticleType articleType, Articles linkageArticle, String commentListBox) {

        if (articleType.isSavedArticle()) {
            // 저장된 글에서는 footer 없음
            return "";
        }

        StringBuilder html = new StringBuilder();

        // SNS 공유 영역
        html.append("<div class=\"board_list\">");

        // Share buttons appear only for favourite articles that allow sharing; each button passes
        // its own index, from 0 to 5, to ANDROID.requestShare.
        if (articleType.isFavArticle() && article.isAllowSnsShare()) {
            html.append("<p class=\"desc_sns\">카페 인기글을 친구에게 공유해보세요!</p>\n").append("<div class=\"sns_cafeapp\">\n")
                    .append("<strong class=\"screen_out\">SNS로 공유하기</strong>\n").append("<div class=\"basis_sns\">\n").append("<ul class=\"list_sns\">\n")
                    .append("<li><a href=\"#none\" onclick=\"ANDROID.requestShare(1)\" class=\"link_sns\"><span class=\"img_g ico_sns_kt\"></span>카톡</a></li>\n")
                    .append("<li><a href=\"#none\" onclick=\"ANDROID.requestShare(2)\" class=\"link_sns\"><span class=\"img_g ico_sns_ks\"></span>카카오스토리</a></li>\n")
                    .append("<li><a href=\"#none\" onclick=\"ANDROID.requestShare(3)\" class=\"link_sns\"><span class=\"img_g ico_sns_face\"></span>페이스북</a></li>\n")
                    .append("<li><a href=\"#none\" onclick=\"ANDROID.requestShare(4)\" class=\"link_sns\"><span class=\"img_g ico_sns_kg\"></span>카카오그룹</a></li>\n")
                    .append("</ul>\n").append("</div>\n")
                    // URL 복사 버튼
                    .append("<a href=\"#none\" onclick=\"ANDROID.requestShare(0)\" class=\"link_url\"><span class=\"txt_url\"><span class=\"txt_eng\">URL</span>복사</span></a>\n")
                    .append("<a href=\"#none\" onclick=\"ANDROID.requestShare(5)\" class=\"link_more\"><span class=\"img_g ico_more\">더보기</span></a>\n")
                    .append("</div>\n");

        }

        if (CafeStringUtil.isNotEmpty(commentListBox)) {
            html.append(commentListBox);
        }

        // Non-favourite articles always get a comment box: an active link when RoleHelper allows
        // writing, otherwise a disabled one with no onclick.
        if ( !articleType.isFavArticle()) {
            // 댓글 쓰기 영역
            if (RoleHelper.isEnableWriteComment(article, article.getMember())) {
                html.append("<a href=\"#none\" onclick=\"ANDROID.requestWriteComment()\" class=\"link_cmt\">\n").append("<span class=\"cmt_write\">\n")
                        .append("<span class=\"inp_cmt\">").append(context.getResources().getString(R.string.CommentWriteView_comment_hint)).append("</span>\n")
                        .append("</span>\n").append("<span class=\"btn_register\">등록</span>\n").append("</a>\n");
            } else {
                html.append("<a href=\"#none\" class=\"link_cmt\">\n").append("<span class=\"cmt_write\">\n")
                        .append("<span class=\"inp_cmt\">댓글쓰기 권한이 없습니다.</span>\n").append("</span>\n")
                        .append("<span class=\"btn_register btn_disable\">등록</span>\n").append("</a>\n");
            }
        }

        // Each of the previous and next links is added only when its text is non-empty.
        String prev = setPrev(article, articleType);
        if (CafeStringUtil.isNotEmpty(prev)) {
            html.append("<a href=\"#none\" onclick=\"ANDROID.requestGoPrev()\" class=\"link_board link_prev\">").append("<span class=\"txt_link\">이전</span>")
                    .append("<span class=\"txt_title\">").append(prev).append("</span>").append("</a>");
        }

        String next = setNext(article, articleType);
        if (CafeStringUtil.isNotEmpty(next)) {
            html.append("<a href=\"#none\" onclick=\"ANDROID.requestGoNext()\" class=\"link_board link_next\">").append("<span class=\"txt_link\">다음</span>")
                    .append("<span class=\"txt_title\">").append(next).append("</span>").append("</a>");
        }

        // Favourite is checked first, so an article that is both favourite and search gets only
        // the visit link; other types get neither block.
        if (articleType.isFavArticle()) {
            html.append("<p class=\"desc_visit\">댓글 더보기를 원하시면 카페에 방문해 보세요!</p>")
                    .append("<a href=\"#none\" onclick=\"ANDROID.requestGoCafe()\" class=\"link_visit\">카페 방문하기</a>\n");
        } else if(articleType.isSearchArticle()){
            html.append("<div id=\"linkage_list\" class=\"related_list\">").append(renderFooter(article, linkageArticle)).append("</div>");
        }

        html.append("</div>");
        return html.toString();
    }

    /**
     * Returns "" for a null linkage list. The heading uses the first item's search query,
     * HTML-encoded. Items that match the current article are skipped, and a list holding only the
     * current article produces nothing. Example: [current, X] gives a heading and one entry, for
     * X.
     */
    public String renderFooter(Article article, Articles linkageArticle) {
        if (linkageArticle == null) {
            return "";
        }

        List<Article> list = linkageArticle.getArticle();

        StringBuilder html = new StringBuilder();

        if (list != null && list.size() > 0 && !hasOnlySameArticle(article, list)) {
            html.append("<strong class=\"tit_related\">")
                    .append("<em class=\"emph_related\">")
                    .append(TextUtils.htmlEncode(String.valueOf(list.get(0).getSearchQuery()))) // Articles.setSearchQuery puts the query on each article
                    .append("</em>")
                    .append(" 관련 카페글")
                    .append("</strong>")
                    .append("<ul>");
            for (Article item : list) {
                if (!isSameArticle(article, item)) {
                    html.append("<li>")
                            .append("<a href=\"#none\" onclick=\"ANDROID.onRequestGoSearchArticle('")
                            .append(toJsStringLiteralContent(item.getFldid()))
                            .append("', '")
                            .append(toJsStringLiteralContent(item.getDataidToString()))
                            .append("', '")
                            .append(toJsStringLiteralContent(item.getSearchQuery()))
                            .append("')\" class=\"link_related\">")
                            .append("<span class=\"cont_post\">")
                            .append("<span class=\"tit_subject\">")
                            .append(replaceString(item.getName()))
                            .append("</span>")
                            .append("<span class=\"num_comment\">(")
                            .append(item.getCommentCount())
                            .append(")</span>")
                            .append("</span>")
                            .append("</a>")
                            .append("</li>");
                }
            }
            html.append("</ul>");

        }
        return html.toString();
    }

    private String toJsStringLiteralContent(String value) {
        String text = String.valueOf(value);
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == '\\') {
                sb.append("\\\\");
            } else if (c == '\'' || c == '"' || c == '<' || c == '>' || c == '&' || c < 0x20 || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04X", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    private boolean hasOnlySameArticle(Article article, List<Article> list) {
        return list.size() == 1 && isSameArticle(article, list.get(0));
    }

    /**
     * Two articles match when their board ids are equal and their numeric article ids are equal;
     * the current article's board id must not be null.
     */
    private boolean isSameArticle(Article article, Article item) {
        return article.getFldid().equals(item.getFldid()) && article.getDataid() == item.getDataid();
    }

    /**
     * Turns <b> highlight tags into emph_related em tags and leaves other markup alone; a null or
     * empty title is returned as is.
     */
    private String replaceString(String description) {
        return CafeStringUtil.isNotEmpty(description) ? description.replace("<b>", " <em class=\"emph_related\">").replace("</b>", "</em>") : description;
    }

    /**
     * Empty when there is no next article, "비밀글" when the hidden flag is "Y", and otherwise the
     * decoded-then-encoded title plus the comment count. Example: "A &amp; B" with 3 comments
     * decodes to "A & B" and is encoded back, giving "A &amp; B(3)".
     */
    private String setNext(Article article, ArticleType articleType) {
        return isExistNext(article) ? "Y".equals(article.isNextHideYn()) ? "비밀글" : TextUtils.htmlEncode(Html.fromHtml(article.getNextDataname()).toString()) + toggleCommentCountText(article.getNextShrtCmtCnt())
                : "";
    }

    /**
     * Same rules as setNext, applied to the previous article's fields.
     */
    private String setPrev(Article article, ArticleType articleType) {

        return isExistPrev(article) ? "Y".equals(article.isPreHideYn()) ? "비밀글" : TextUtils.htmlEncode(Html.fromHtml(article.getPreDataname()).toString()) + toggleCommentCountText(article.getPreShrtCmtCnt())
                : "";
    }

    private boolean isExistNext(Article article) {
        return article.isExistNextArticle();
    }

    private boolean isExistPrev(Article article) {
        return article.isExistPreArticle();
    }

    /**
     * Zero or a negative count gives an empty string, so "(0)" is never shown.
     */
    private String toggleCommentCountText(int commentCount) {
        return (commentCount <= 0 ? "" : "(" + commentCount + ")");
    }
}
