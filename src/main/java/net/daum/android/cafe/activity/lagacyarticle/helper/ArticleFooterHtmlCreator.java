/*
 * Builds the HTML footer shown under an article: an optional share panel for favorite articles,
 * the supplied comment list, a write-comment box for other articles, links to the previous and
 * next article, and a cafe-visit prompt for favorite articles. Saved articles get an empty footer.
 * Every interactive link calls a function on a JavaScript object named ANDROID, so the page
 * hosting this HTML must expose that object. setPrev and setNext supply the neighbor titles with
 * their comment counts attached, and createHtml escapes them before inserting.
 */
package net.daum.android.cafe.activity.lagacyarticle.helper;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.lagacyarticle.ArticleType;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.RoleHelper;

public class ArticleFooterHtmlCreator {
    
    public static final int NEXT = 1;
    public static final int PREV = -1;
    Context context;

    /**
     * Returns the footer markup as one string wrapped in a board_list div. The context parameter
     * is used only to read the comment-input hint text. commentListBox is appended as raw HTML, so
     * the caller must pass ready-made markup.
     */
    public String createHtml(Context context, final Article getBoardArticleResult, ArticleType type, String commentListBox) {
        String result = "";
        // Saved articles return an empty string here, so not even the wrapper div is emitted.
        if (type.isSavedArticle()) {
            return result;
        }
        StringBuilder sb = new StringBuilder();

        sb.append("<div class=\"board_list\">");

        /** 즐겨찾기 글이고 SNS 공유가 허용된 경우에만 공유 영역을 보여준다. */
        if (type.isFavArticle() && getBoardArticleResult.isAllowSnsShare()) {
            sb.append("<p class=\"desc_sns\">카페 인기글을 친구에게 공유해보세요!</p>\n");
            sb.append("<div class=\"sns_cafeapp\">\n");
            sb.append("<strong class=\"screen_out\">SNS로 공유하기</strong>\n");
            sb.append("<div class=\"basis_sns\">\n");
            sb.append("<ul class=\"list_sns\">\n");
            // The integer passed to requestShare selects the share target. Across the four SNS
            // links, the URL-copy link and the more link, the numbers run from 0 to 5.
            sb.append("<li><a href=\"#none\" onclick=\"ANDROID.requestShare(1)\" class=\"link_sns\"><span class=\"img_g ico_sns_kt\"></span>카톡</a></li>\n");
            sb.append("<li><a href=\"#none\" onclick=\"ANDROID.requestShare(2)\" class=\"link_sns\"><span class=\"img_g ico_sns_ks\"></span>카카오스토리</a></li>\n");
            sb.append("<li><a href=\"#none\" onclick=\"ANDROID.requestShare(3)\" class=\"link_sns\"><span class=\"img_g ico_sns_face\"></span>페이스북</a></li>\n");
            sb.append("<li><a href=\"#none\" onclick=\"ANDROID.requestShare(4)\" class=\"link_sns\"><span class=\"img_g ico_sns_kg\"></span>카카오그룹</a></li>\n");
            sb.append("</ul>\n");
            sb.append("</div>\n");
            sb.append("<a href=\"#none\" onclick=\"ANDROID.requestShare(0)\" class=\"link_url\"><span class=\"txt_url\"><span class=\"txt_eng\">URL</span>복사</span></a>\n");
            sb.append("<a href=\"#none\" onclick=\"ANDROID.requestShare(5)\" class=\"link_more\"><span class=\"img_g ico_more\">더보기</span></a>\n");
            sb.append("</div>\n");
        }

        if (CafeStringUtil.isNotEmpty(commentListBox)) {
            sb.append(commentListBox);
        }
        if (!type.isFavArticle()){
            // The same permission check is made three times below. When it fails, the link gets no
            // onclick and the register button gets the btn_disable class, so the box does nothing
            // when tapped.
            if (RoleHelper.isEnableWriteComment(getBoardArticleResult, getBoardArticleResult.getMember())) {
                sb.append("<a href=\"#none\" onclick=\"ANDROID.requestWriteComment()\" class=\"link_cmt\">\n");
            } else {
                sb.append("<a href=\"#none\" class=\"link_cmt\">\n");
            }
            sb.append("<span class=\"cmt_write\">\n");
            if (RoleHelper.isEnableWriteComment(getBoardArticleResult, getBoardArticleResult.getMember())) {
                sb.append("<span class=\"inp_cmt\">").append(context.getResources().getString(R.string.CommentWriter_edit_hint)).append("</span>\n");
            } else {
                sb.append("<span class=\"inp_cmt\">댓글쓰기 권한이 없습니다.</span>\n");
            }

            sb.append("</span>\n");
            if (RoleHelper.isEnableWriteComment(getBoardArticleResult, getBoardArticleResult.getMember())) {
                sb.append("<span class=\"btn_register\">등록</span>\n");
            } else {
                sb.append("<span class=\"btn_register btn_disable\">등록</span>\n");
            }
            sb.append("</a>\n");
        }


        String prev = setPrev(getBoardArticleResult, type);
        if (CafeStringUtil.isNotEmpty(prev)) {
            // The title is HTML-escaped here because setPrev turns the stored name into plain
            // text, which can contain characters such as & or < again.
            sb.append("<a href=\"#none\" onclick=\"ANDROID.requestGoPrev()\" class=\"link_board link_prev\"><span class=\"txt_link\">이전</span><span class=\"txt_title\">" + TextUtils.htmlEncode(prev) + "</span></a>");
        }
        String next = setNext(getBoardArticleResult, type);
        if (CafeStringUtil.isNotEmpty(next)) {
            sb.append("<a href=\"#none\" onclick=\"ANDROID.requestGoNext()\" class=\"link_board link_next\"><span class=\"txt_link\">다음</span><span class=\"txt_title\">" + TextUtils.htmlEncode(next) + "</span></a>");
        }

        if (type.isFavArticle()) {
            sb.append("<p class=\"desc_visit\">댓글 더보기를 원하시면 카페에 방문해 보세요!</p>");
            sb.append("<a href=\"#none\" onclick=\"ANDROID.requestGoCafe()\" class=\"link_visit\">카페 방문하기</a>\n");
        }

        sb.append("</div>");

        result = sb.toString();
        return result;
    }

    private String setNext(Article getBoardArticleResult, ArticleType type) {
        // Returns an empty string when there is no next article, which makes createHtml skip the
        // link. A hidden next article shows a fixed label instead of its title. Otherwise
        // Html.fromHtml reduces the stored HTML name to plain text and the comment count is
        // appended, e.g. the name "A &amp; B" with 2 comments gives "A & B(2)".
        return isExistNext(getBoardArticleResult) ? ("Y".equals(getBoardArticleResult.isNextHideYn()) ? "비밀글" : Html.fromHtml(getBoardArticleResult.getNextDataname()) + toggleCommentCountText(getBoardArticleResult.getNextShrtCmtCnt())) : "";
    }

    private String setPrev(Article getBoardArticleResult, ArticleType type) {
        // Mirrors setNext for the previous article, reading the Pre-prefixed fields.
        return isExistPrev(getBoardArticleResult) ? ("Y".equals(getBoardArticleResult.isPreHideYn()) ? "비밀글" : Html.fromHtml(getBoardArticleResult.getPreDataname()) + toggleCommentCountText(getBoardArticleResult.getPreShrtCmtCnt())) : "";
    }

    private boolean isExistNext(Article getBoardArticleResult) {
        return getBoardArticleResult.isExistNextArticle();
    }

    private boolean isExistPrev(Article getBoardArticleResult) {
        return getBoardArticleResult.isExistPreArticle();
    }

    /**
     * Formats a positive count as "(n)", so 7 gives "(7)". Zero or negative counts add nothing.
     */
    private String toggleCommentCountText(int count) {
        if (count <= 0)
            return "";
        return "(" + count + ")";
    }


}
