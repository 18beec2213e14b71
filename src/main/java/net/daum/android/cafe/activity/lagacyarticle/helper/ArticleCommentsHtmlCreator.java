/*
 * Builds the HTML for an article's comment section as strings for a web view. createCommentListBox
 * emits the header bar and an empty list with id commentList. getCommentListString renders each
 * comment as an li by calling the profile, author line, content and attachment helpers in that
 * order. Every click handler calls an ANDROID bridge function with the comment's zero-based
 * position, so the markup order must match the list the caller later indexes. createCommentsString
 * treats a board as anonymous only when it is anonymous and not a QA board.
 */
package net.daum.android.cafe.activity.lagacyarticle.helper;

import androidx.annotation.NonNull;
import android.text.TextUtils;

import java.util.List;

import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.util.CafeStringUtil;

public class ArticleCommentsHtmlCreator {
    /**
     * Public so the content builder can append it to the article stylesheet; img_box is 160px wide
     * and hidden_click_box starts at left 160px, so the transparent click area begins right after
     * a video thumbnail.
     */
    public static final String COMMENT_CSS = ".list_cmt .txt_detail{font-size:14px;}.list_cmt .img_box {display:inline-block; width:160px;}.list_cmt .hidden_click_box{height:100%;display:inline-block;position:absolute;left:160px;right:0;}";
    private static final String imgDefaultProfile = "http://m1.daumcdn.net/cfile2/image/2702174256389C46278EF9";
    private static final String imgHiddenProfile = "http://m1.daumcdn.net/cfile9/image/2360864456389C34037D26";

    /**
     * Non-external articles get a new-comment alarm toggle, starting in the alarm_off state, while
     * external articles get only a count wrapper; the comment list is emitted empty for rendered
     * items to be placed into.
     */
    public String createCommentListBox(String commentCountPrefix, int commentCount, boolean externalArticle) {
        // The fixed id totalCountSpan gives the count element a stable handle in the page.
        String totalCountSpanString = "<span class='total_count'>" + commentCountPrefix + " </span>" + "<span id='totalCountSpan' class='txt_num'>" + commentCount + "</span>";

        StringBuilder html = new StringBuilder();
        html.append("<div class='comment_list_bar'>").append("<p class='button_refresh' onclick='ANDROID.requestCommentRefresh()'>댓글 다시 불러오기</p>");
        if (!externalArticle)
            html.append("<p class='button_new_comment_alarm' id='newCommentAlarm' onclick='ANDROID.requestNewCommentAlarm()'>").append("<span id='newCommentAlarmImage' class='img_new_comment_alarm alarm_off'></span>");
        else
            html.append("<p class='total_count_wrap'>");
        html.append(totalCountSpanString).append("</p></div>");
        // Example: commentCount 25 with externalArticle false adds the view-all button; 20 or
        // fewer, or any external article, adds none.
        if (!externalArticle && commentCount > 20)
            html.append("<div class='more_comment_wrap'><p class='more_comment_button' onclick='ANDROID.requestGoMoreCommentView()'>전체 댓글 보기</p></div>");
        html.append("<ul id='commentList' class='list_cmt'></ul>");
        return html.toString();
    }

    public String createCommentsString(Article article) {
        List<Comment> commentList = article.getComment();
        String myUserId = article.getMember().getUserid();
        return getCommentListString(commentList, myUserId, !article.getBoard().isQABoard() && article.getBoard().isAnonymous());
    }

    public String getCommentListString(List<Comment> commentList, String myUserId, boolean isAnonymousBoard) {
        StringBuilder html = new StringBuilder();

        // index is both the loop counter and the number passed to every bridge call, so it is the
        // comment's position in commentList.
        int len = commentList.size();
        for (int index = 0; index < len; index++) {
            Comment comment = commentList.get(index);

            boolean isReply = comment.isReply();
            boolean isHidden = comment.getHidden();

            // The margin class string begins with a space (or is empty), so it joins the bg_mine
            // or bg_common class without extra separators; isMine calls equals on myUserId.
            html.append("<li><div class='item_div ").append(isMine(myUserId, comment.userid) ? "bg_mine" : "bg_common").append(getLeftMarginClass(isReply, isHidden, isAnonymousBoard)).append("'>");
            html.append("<div class='user_profile_wrap'>");
            if (isReply) {
                html.append("<span class='ico_reply'></span>");
            }

            // On anonymous boards no profile image is written, leaving the user_profile_wrap
            // holding only the reply icon, if any.
            makeProfileImage(html, comment, index, isAnonymousBoard);

            html.append("</div>");

            html.append("<div class='user_comment_wrap'>");
            // The paragraph wraps both the author line and the content, so a tap on either reports
            // the same index.
            html.append("<p onclick='ANDROID.requestClickCommentItem(").append(index).append(")'>");

            makeUserInfo(html, comment, isAnonymousBoard);
            makeContent(html, comment, isHidden);

            html.append("</p>");

            makeAttachImage(html, comment, index);

            html.append("</div></li>");
        }

        return html.toString();
    }

    /**
     * Hidden comments get the hidden placeholder even if a profile picture exists; otherwise the
     * user's image resized to C100x100 with a border class when isShowUserProfile passes, else the
     * default placeholder.
     */
    private void makeProfileImage(StringBuilder html, Comment comment, int index, boolean isAnonymousBoard) {
        if (!isAnonymousBoard) {
            String borderClass = "";
            String defaultImageUrl;
            if (comment.getHidden()) {
                defaultImageUrl = imgHiddenProfile;
            } else if (isShowUserProfile(comment)) {
                defaultImageUrl = ImageUtil.converterImageSize(comment.userProfileImg, "C100x100");
                borderClass = "user_profile_border";
            } else {
                defaultImageUrl = imgDefaultProfile;
            }
            html.append("<img class='img_profile ").append(borderClass).append("' src='")
                    .append(TextUtils.htmlEncode(defaultImageUrl)).append("' onclick='ANDROID.requestClickCommentProfile(" + index + ")'/>");
        }
    }

    private void makeUserInfo(StringBuilder html, Comment comment, boolean isAnonymousBoard) {
        html.append("<span class='txt_info'>");
        if (!isAnonymousBoard) {
            if (CafeStringUtil.isNotEmpty(comment.username)) {
                html.append("<span class='screen_out'>작성자</span>").append(TextUtils.htmlEncode(comment.username)).append("<span class='txt_bar'>|</span>");
            }
        }
        // The date is written even on anonymous boards, where the author name is left out.
        html.append("<span class='num_info'>").append(comment.getFormattedDate()).append("</span>");
        if (comment.getNew()) {
            html.append("<span class='ico_new'>New</span>");
        }
        html.append("</span>");
    }

    private void makeContent(StringBuilder html, Comment comment, boolean isHidden) {
        if (isHidden) {
            html.append("<span class='ico_hidden'></span>");
        }
        html.append("<span class='txt_detail'>");
        if (CafeStringUtil.isNotEmpty(comment.mentionNickname)) {
            html.append("<font color='#926D62'>").append(TextUtils.htmlEncode(comment.mentionNickname)).append("</font> ");
        }
        // Each double quote in the content is prefixed with a backslash, because the replacement
        // string "\\\\\"" yields a literal backslash and quote.
        html.append(comment.getContent().replaceAll("\"", "\\\\\"")).append("</span>");
    }

    /**
     * Images take precedence over movies. Stickers use the original URL, and a tap counts as a tap
     * on the comment. Other images use a C220x220 thumbnail and open the image handler. Movies get
     * a JPG thumbnail and a play label inside img_box. Either way a hidden_click_box overlay
     * follows, so taps beside the thumbnail go to the comment item.
     */
    private void makeAttachImage(StringBuilder html, Comment comment, int index) {
        if (!isEmptyAttach(comment)) {
            html.append("<div style='position:relative;'>");
            if (comment.hasImage()) {
                String imgUrlString;
                String clickEventString;
                if (comment.hasSticker()) {
                    imgUrlString = comment.getDownUrl();
                    clickEventString = "onclick='ANDROID.requestClickCommentItem(" + index + ")'";
                } else {
                    imgUrlString = ImageUtil.makeThumbImage(comment.getDownUrl(), "C220x220");
                    clickEventString = "onclick='ANDROID.requestClickCommentImage(" + index + ")'";
                }
                html.append("<img src='").append(TextUtils.htmlEncode(imgUrlString)).append("' ").append(clickEventString).append(" class='thumb_info' alt='댓글에 포함된 이미지' />");
            } else if (comment.hasMovie()) {
                html.append("<p class='img_box'>")
                        .append("<img onclick='ANDROID.requestClickCommentImage(").append(index).append(")'")
                        .append(" src='").append(TextUtils.htmlEncode(ImageUtil.makeThumbImage(comment.getDownUrl(), "C220x220.fJPG"))).append("'")
                        .append(" class='thumb_info' alt='댓글에 포함된 동영상' />")
                        .append("<span class='ico_play screen_out' >play</span></p>");
            }
            html.append("<div class='hidden_click_box' onclick='ANDROID.requestClickCommentItem(").append(index).append(")'/></div>");
        }
    }

    private boolean isMine(String myUserId, String userid) {
        return myUserId.equals(userid);
    }

    private boolean isShowUserProfile(Comment comment) {
        return CafeStringUtil.isNotEmpty(comment.userProfileImg) && !comment.isDeleted() && CafeStringUtil.isNotEmpty(comment.username);
    }

    @NonNull
    private String getLeftMarginClass(boolean isReply, boolean isHidden, boolean isAnonymousBoard) {
        // Example: an anonymous reply gives " is_anonymous_reply", a non-anonymous top-level
        // comment gives ""; isHidden does not affect the choice.
        return isAnonymousBoard ? isReply ? " is_anonymous_reply" : " is_anonymous" : isReply ? " is_reply" : "";
    }

    private boolean isEmptyAttach(Comment comment) {
        return !comment.hasImage() && !comment.hasMovie();
    }
}
