/*
 * Draws one comment row, and the same holder can be bound again and again. The constructor binds
 * the child views, sets the content text size from the user's comment font setting and attaches
 * the touch listeners that do not depend on any comment. bindComment runs updateHighlight first
 * and then sets, for every view it touches, visibility, text, image and click listener from the
 * comment, article, board and viewing member. It shows visibility in both directions on each call,
 * not just the visible case, so values from an earlier bind do not decide what is shown.
 * Attachments appear in at most one of four slots, picked from the comment's image, sticker,
 * emoticon and movie flags.
 */
package net.daum.android.cafe.activity.comment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.legacy.widget.Space;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.kakao.emoticon.model.EmoticonViewParam;
import com.kakao.emoticon.ui.widget.EmoticonView;

import app.shared.core.common.util.CommentPermission;
import app.shared.core.common.util.DpUtil;
import app.shared.core.common.util.setting.FontSettings;
import app.shared.core.common.util.StringUtil;
import app.shared.core.common.util.holder.ViewHolder;
import app.shared.core.common.util.link.WebLinkUtil;
import app.shared.core.common.feature.comment.AttachImageCallback;
import app.shared.core.common.feature.comment.AttachImageClickListener;
import app.shared.core.common.feature.comment.AttachMovieClickListener;
import app.shared.core.common.feature.comment.AttachTouchListener;
import app.shared.core.common.feature.comment.ContentTouchListener;
import app.shared.core.common.feature.comment.EmoticonTouchListener;
import app.shared.core.common.feature.comment.GestureTouchListener;
import app.shared.core.common.feature.comment.ImageLoadCallbackWrapper;
import app.shared.core.common.feature.comment.ItemClickListener;
import app.shared.core.common.feature.comment.MenuClickListener;
import app.shared.core.common.feature.comment.MovieBitmapCallback;
import app.shared.core.common.feature.comment.ProfileClickListener;
import app.shared.core.common.media.emoticon.EmoticonUrlParser;
import app.shared.core.common.media.image.ImageLoader2;
import app.shared.core.common.url.ImageUrlConverter;

import net.daum.android.cafe.R;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.Comment;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.util.CafeTextBuilder;
import net.daum.android.cafe.util.linkable.CafeLinkMovementMethod;

public class CommentItemView implements ViewHolder<View> {
    
    /**
     * These fields are public and non-final because the binding class in the comment package
     * assigns and clears them from outside this class.
     */
    @BindView(R.id.item_comment_highlight) public View highlight;
    @BindView(R.id.item_comment_profile) public ImageView profile;
    @BindView(R.id.item_comment_name_wrapper) public TableLayout nameWrapper;
    @BindView(R.id.item_comment_name) public TextView name;
    @BindView(R.id.item_comment_writer_badge) public ImageView writerBadge;
    @BindView(R.id.item_comment_date) public TextView date;
    @BindView(R.id.item_comment_date_and_new_badge) public View dateAndNewBadge;
    @BindView(R.id.item_comment_new) public ImageView newBadge;
    @BindView(R.id.item_comment_content) public TextView content;
    @BindView(R.id.item_comment_content_space) public Space contentSpace;
    @BindView(R.id.item_comment_attach_emoticon) public EmoticonView attachEmoticon;
    @BindView(R.id.item_comment_attach_sticker) public ImageView attachSticker;
    @BindView(R.id.item_comment_attach_image) public ImageView attachImage;
    @BindView(R.id.item_comment_attach_image_gif) public ImageView attachImageGifIcon;
    @BindView(R.id.item_comment_attach_image_border) public View attachImageBorder;
    @BindView(R.id.item_comment_attach_movie) public ImageView attachMovie;
    @BindView(R.id.item_comment_attach_movie_play) public ImageView attachMoviePlayButton;
    @BindView(R.id.item_comment_attach_movie_border) public View attachMovieBorder;
    @BindView(R.id.item_comment_reply) public ImageView replyIcon;
    @BindView(R.id.item_comment_menu) public ImageView menuButton;

    public final View rootView;
    public final Context context;

    public final int mentionTextSize;
    public CommentClickListener listener;

    public CommentItemView(View view) {
        this.context = view.getContext();
        this.rootView = view;

        // Must run before any bound field is used, since every @BindView field is null until this
        // call fills it in.
        ButterKnife.bind(this, rootView);

        int commentFontSizeSetting = FontSettings.getCommentFontSizeSetting();
        // 폰트 기본 사이즈 지정
        int defaultSize = 14;

        // Font setting 0 gives 16sp, 2 gives 13sp, and any other value keeps 14sp. For example,
        // setting 2 makes the content 13sp and the mention 12sp, which is 24px when the scaled
        // density is 2.0.
        if (commentFontSizeSetting == 0) {
            defaultSize = 16;
        } else if (commentFontSizeSetting == 2) {
            defaultSize = 13;
        }
        // 문자 크기 설정
        content.setTextSize(TypedValue.COMPLEX_UNIT_SP, defaultSize);
        // 콘텐츠 이동 방법 설정
        content.setMovementMethod(CafeLinkMovementMethod.getInstance(context));
        // 멘션 텍스트 크기 계산
        mentionTextSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, defaultSize - 1, context.getResources().getDisplayMetrics()));
        // 첨부 이미지에 터치 이벤트 설정
        attachImage.setOnTouchListener(new AttachTouchListener(this));
        // 첨부 동영상에 터치 이벤트 설정
        attachMovie.setOnTouchListener(new AttachTouchListener(this));
        // 작성자 뱃지 설정
        Drawable writerBadgeDrawable = ContextCompat.getDrawable(context, R.drawable.badge_h28_writer);
        // The writer badge image is set once here. Binds only switch its visibility.
        writerBadge.setImageDrawable(writerBadgeDrawable);
        int writerBadgeMinCircleWidth = writerBadgeDrawable.getIntrinsicWidth();
        int spaceWidth = DpUtil.dp2px(3);

    }

    /**
     * Rebinds every part of the row for one comment. The comment's user id must be non-null,
     * because equals is called on it. member is the viewer and is used for the ownership, color
     * and menu checks. A null or empty searchKeyword turns keyword marking off, and so does
     * isHiddenComment when the viewer does not own the comment.
     */
    public void bindComment(Comment comment, Article article, Board board, Member member, boolean isShowCommentBadge, boolean isCommentDataReady, boolean isSameCommentHighlight, String searchKeyword, boolean isHiddenComment) {
        // 강조 유무 확인
        updateHighlight(comment, member, isSameCommentHighlight);
        // 내 댓글인지 확인
        boolean isMyComment = comment.getUserid().equals(member.getUserid());
        // 내 댓글 여부에 따라 배경 설정
        rootView.setBackgroundResource(isMyComment ? R.drawable.comment_list_my_item_background_normal : R.drawable.comment_list_item_background_normal);
        // 항목 클릭 이벤트 설정
        rootView.setOnClickListener(new ItemClickListener(this));
        // 익명 게시판이거나 사용자 이름이 없으면 사용자 정보 숨김
        boolean hideUserWithoutName = (board.isAnonymous() || StringUtil.isEmpty(comment.getUsername()));
        // 답글 아이콘 표시
        setVisible(replyIcon, comment.isReply());
        // 프로필 표시 여부
        boolean showCommentUserImage = !hideUserWithoutName && !comment.isInvalidated() && !isHiddenWithoutUsername(comment);
        // 사용자 이미지 설정 유무 확인
        setVisible(profile, showCommentUserImage);
        // The profile image is requested on every bind, even when the line above has just hidden
        // the profile view.
        ImageLoader2.loadCircleCrop(context, ImageUrlConverter.converterImageSize(comment.getUserProfileImg(), "C100x100a"), profile);
        // 프로필 클릭 이벤트 설정
        profile.setOnClickListener(new ProfileClickListener(this, comment));
        // 이름 래퍼 설정 유무 확인
        setVisible(nameWrapper, showCommentUserImage || (comment.isArticleOwner() && !comment.isInvalidated()));

        // An article owner on an anonymous board, or one with no username, shows only the writer
        // badge (when readable) and no top padding. Every other comment shows its name with 2dp of
        // top padding, plus the badge only if it is a readable owner comment.
        if (comment.isArticleOwner() && hideUserWithoutName) {
            setVisible(name, false);  // 작성자 댓글 && 사용자 이름 비공개 설정
            setVisible(writerBadge, comment.isReadable());
            nameWrapper.setPadding(0, 0, 0, 0);
        } else {
            setVisible(name, true);
            setVisible(writerBadge, comment.isArticleOwner() && comment.isReadable());
            nameWrapper.setPadding(0, DpUtil.dp2px(2), 0, 0);
            // The username is parsed as HTML, so tags and entities in it render rather than
            // appearing as raw text.
            name.setText(Html.fromHtml(comment.getUsername()));
        }

        // True when the comment is not invalidated. Invalidated comments hide the date and the new
        // badge, though the date text is still set.
        boolean isResetComment = !comment.isInvalidated();
        setVisible(date, isResetComment);
        date.setText(Html.fromHtml(comment.getFormattedDate()));
        setVisible(newBadge, isResetComment && comment.isNew());
        setVisible(dateAndNewBadge, isResetComment);
        // 내 것이 아닌 숨김 댓글이거나 삭제된 댓글은 회색 처리
        boolean isNotMyComment = !CommentPermission.isOwner(comment.getUserid(), member);
        // Gray when the comment is hidden, has no username and isn't the viewer's, or when it is
        // invalidated; black in every other case.
        int textColorRes = (isHiddenWithoutUsername(comment) && isNotMyComment) || comment.isInvalidated() ? R.color.gray_58 : R.color.black_00;
        content.setTextColor(ResourcesCompat.getColor(context.getResources(), textColorRes, context.getTheme()));
        // 본문 설정
        boolean skipSearchHighlight = isHiddenComment && isNotMyComment;
        // The content is built in order: the badge when isCommentDataReady, the lock icon for
        // hidden comments, the @mention, then the body. Each part is optional, so the result can
        // be empty.
        CafeTextBuilder builder = new CafeTextBuilder();
        if (isCommentDataReady && !comment.isInvalidated()) {
            builder.appendDrawableAtCenter(context, R.drawable.badge_h_28_comment_1);
        }
        if (comment.isHidden() && !comment.isInvalidated()) {
            builder.appendDrawableAtCenter(context, R.drawable.ico_28_secret);
        }
        String mentionNickname = comment.getMentionNickname();
        if (StringUtil.isNotEmpty(mentionNickname)) {
            // The mention is bold at mentionTextSize and is followed by a 4dp gap before the body.
            builder.appendBoldAndSized(Html.fromHtml("@" + mentionNickname), mentionTextSize);
            builder.appendSpaceDp(context, 4);
        }
        String commentContent = comment.getContent();
        if (StringUtil.isNotEmpty(commentContent)) {
            SpannableString contentText;
            // 검색어가 있고 읽을 수 있는 댓글이면 검색어 강조
            if (!StringUtil.isEmpty(searchKeyword) && !skipSearchHighlight && !comment.isInvalidated() && (!comment.isHidden() || comment.isReadable())) {
                // Newlines become <br/> so they survive HTML parsing, which would collapse them.
                // "&num" is escaped to "&amp;num" so it parses back to the literal text. The
                // result is flattened to plain text, so any formatting in the body is dropped on
                // this path.
                String plainText = Html.fromHtml(commentContent.replace("\n", "<br/>").replace("&num", "&amp;num")).toString();
                contentText = new SpannableString(plainText);
                int textLength = plainText.length();
                int keywordLength = searchKeyword.length();
                int start = 0;
                // The search ignores case and resumes right after each match, so matches never
                // overlap. For example, "Abc abc" with the keyword "abc" marks 0–3 and then 4–7,
                // after which start equals the length of 7 and the loop ends.
                while (start < textLength) {
                    int index = plainText.toLowerCase().indexOf(searchKeyword.toLowerCase(), start);
                    if (index == -1) {
                        break;
                    }
                    BackgroundColorSpan span = new BackgroundColorSpan(context.getResources().getColor(R.color.yellow_01));
                    start = index + keywordLength;
                    contentText.setSpan(span, index, start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // Web links are added to the same spannable after the yellow marks, so a link and
                // a mark can cover the same characters.
                WebLinkUtil.addWebLinks(contentText, true);
            } else {
                // Without marking, the spans produced by HTML parsing are kept, unlike the marked
                // path, which works on plain text.
                Spanned spanned = Html.fromHtml(commentContent.replace("\n", "<br/>").replace("&num", "&amp;num"));
                contentText = new SpannableString(spanned);
                WebLinkUtil.addWebLinks(contentText, true);
            }
            builder.append(contentText);
        }
        content.setText(builder.build());
        // 내용이 있으면 표시
        setVisible(content, content.length() > 0);

        // Content touches go through a gesture wrapper around ContentTouchListener, and a new pair
        // is created on every bind.
        content.setOnTouchListener(new GestureTouchListener(new ContentTouchListener(this)));
        // 내용이 있고, 이모티콘이나 스티커, 이미지, 동영상 중에 하나라도 존재시 표시
        boolean increasedSpace = content.length() > 0 && (comment.hasEmoticon() || comment.hasSticker() || comment.hasImage() || comment.hasMovie());
        // The gap between text and attachment appears only when the row has text and at least one
        // attachment flag is set.
        setVisible(contentSpace, increasedSpace);
        // 이미지
        boolean hasImage = comment.hasImage();
        // 이모티콘
        boolean hasEmoticon = comment.hasEmoticon();
        // 스티커
        boolean hasSticker = comment.hasSticker();
        // 동영상
        boolean hasMovie = comment.hasMovie();
        // 첨부 종류별 표시 여부
        boolean showEmoticon = hasImage && hasSticker && hasEmoticon;
        // At most one slot shows. The emoticon needs the image, sticker and emoticon flags; the
        // sticker needs image and sticker without emoticon; the image needs the image flag alone;
        // the movie needs no image flag. For example, image plus sticker shows only the sticker,
        // and image plus movie shows the image, never the movie.
        boolean showSticker = hasImage && hasSticker && !hasEmoticon;
        boolean showImage = hasImage && !hasSticker && !hasEmoticon;
        boolean showMovie = !hasImage && hasMovie;
        // 이모티콘 설정
        setVisible(attachEmoticon, showEmoticon);
        // The file key is parsed on every bind. The emoticon loads only when its slot is shown and
        // parsing produced a parameter; otherwise the loading placeholder set below remains.
        EmoticonViewParam emoticonParam = EmoticonUrlParser.urlToParam(comment.getFileKey());
        // 로딩 이미지 설정
        attachEmoticon.setImageResource(R.drawable.emoticon_loading);
        if (showEmoticon && emoticonParam != null) {
            attachEmoticon.loadEmoticon(emoticonParam, null);
        }
        attachEmoticon.setOnTouchListener(new GestureTouchListener(new EmoticonTouchListener(this)));
        // 스티커 설정
        setVisible(attachSticker, showSticker);
        // The sticker URL is null while its slot is hidden, but the loader is still called on
        // every bind.
        String stickerUrl = showSticker ? comment.getDownurl() : null;
        ImageLoader2.load(context, stickerUrl, attachSticker, false);
        // 이미지 설정
        setVisible(attachImage, showImage);
        setVisible(attachImageGifIcon, false); // 항상 숨기기
        setVisible(attachImageBorder, showImage);
        // The URL is null while no image is shown. In that case the click listener below is also
        // set to null, so none from an earlier bind is left on the view.
        String imageUrl = showImage ? ImageUrlConverter.converterImageSize(comment.getDownurl(), "C220x220a") : null;
        ImageLoader2.loadBitmap(context, imageUrl, R.drawable.img_placeholder_commentimg, attachImage, false, new ImageLoadCallbackWrapper(new AttachImageCallback(this, showImage, comment)));
        // 첨부 이미지 클릭이벤트 설정
        attachImage.setOnClickListener(showImage ? new AttachImageClickListener(this, comment) : null);
        // 동영상 설정
        setVisible(attachMovie, showMovie);
        setVisible(attachMoviePlayButton, false); // 항상 숨기기
        setVisible(attachMovieBorder, showMovie);
        // The movie loads from the raw download URL, not a resized one, and is null whenever its
        // slot is hidden.
        String movieUrl = showMovie ? comment.getDownurl() : null;
        ImageLoader2.loadBitmap(context, movieUrl, R.drawable.img_placeholder_commentmov, attachMovie, true, new ImageLoadCallbackWrapper(new MovieBitmapCallback(this, showMovie)));
        // 첨부 동영상 클릭 이벤트 설정
        attachMovie.setOnClickListener(showMovie ? new AttachMovieClickListener(this, comment) : null);
        // 메뉴 표시 여부 확인
        boolean hideMenu = !CommentPermission.isEnableShowCommentMenu(board, comment, member, article.getUserid())
                || (CommentPermission.isOwner(comment.getUserid(), member) && isShowCommentBadge);
        // The menu is hidden when the permission rules refuse it, or when the viewer owns the
        // comment while isShowCommentBadge is true.
        setVisible(menuButton, !hideMenu);
        // 메뉴 클릭 이벤트 설정
        menuButton.setOnClickListener(new MenuClickListener(this, comment));
    }

    /**
     * True only for a hidden comment whose username StringUtil.isEmpty treats as empty. Such
     * comments lose their profile image and, for other viewers, turn gray.
     */
    public final boolean isHiddenWithoutUsername(Comment comment) {
        return comment.isHidden() && StringUtil.isEmpty(comment.getUsername());
    }

    /**
     * Prepares the highlight layer on every bind. Its color depends on whether the viewer wrote
     * the comment. When hasHighlight is set, it fades in over 200 ms, then after a 100 ms delay
     * fades out over 600 ms; otherwise it stays gone.
     */
    public void updateHighlight(Comment comment, Member member, boolean hasHighlight) {
        // 내 댓글인지 확인
        boolean isMyComment = comment.getUserid().equals(member.getUserid());
        // 강조 표시 여부
        highlight.setVisibility(hasHighlight ? View.VISIBLE : View.GONE);
        highlight.setBackgroundColor(ResourcesCompat.getColor(context.getResources(), isMyComment ? R.color.bg_my_item : R.color.gray_97, context.getTheme()));
        // Reset to transparent so each bind starts the fade from zero instead of from whatever
        // alpha an earlier animation left.
        highlight.setAlpha(0f);
        // 하이라이트 적용 여부
        if (hasHighlight) {
            highlight.animate().alpha(1f).setDuration(200).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The listener is cleared so the end of the fade-out does not run this handler
                    // again and restart the fade-out.
                    highlight.animate().setStartDelay(100).alpha(0f).setDuration(600).setListener(null);
                }
            });
        } else {
            // The listener is removed before cancelling so the cancelled fade-in cannot go on to
            // run the fade-out handler.
            highlight.animate().setListener(null).cancel();
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden parts take no layout space.
     */
    public final void setVisible(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public View get() {
        return rootView;
    }

    /**
     * One callback for each tappable part of the row, each given the bound comment, plus
     * onClickNothing, which takes no argument.
     */
    public interface CommentClickListener {
        void onClickProfile(Comment comment);
        void onClickAttachImage(Comment comment);
        void onClickAttachMovie(Comment comment);
        void onClickMenu(Comment comment);
        void onClickNothing();
    }
}
