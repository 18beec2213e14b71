/*
 * Shows one memo-board article as a single view: the author's profile image, name and date, the
 * text, and an optional first-attachment thumbnail with a play icon for videos. render binds an
 * Article and decides what to show; a hidden article masks its author name and attachment unless
 * isShowItem allows them. One click listener sends profile, board-name and thumbnail taps to the
 * mediator, the image viewer or the video player. The click handlers read article, articleType and
 * files, which only render sets, so render has to run before any of them.
 */
package net.daum.android.cafe.activity.articleview.article.common.memo;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import net.daum.android.cafe.R;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.activity.image.ImageViewerActivity;
import net.daum.android.cafe.activity.video.CafeVideoPlayer;
import net.daum.android.cafe.external.glide.GlideImageLoader;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.image.ProfileImageType;
import net.daum.android.cafe.image.widget.RecyclingImageView;
import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.ArticleType;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.image.ImageItem;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.DeviceSize;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.UIUtil;
import net.daum.android.cafe.util.setting.SettingManager;

public class MemoContentView extends RelativeLayout {
    /**
     * Floor, in pixels, for the width of small thumbnails. For example, a 120px-wide image is
     * stretched to 200px wide.
     */
    private static final int IMAGE_MINIMUM_WIDTH = 200;
    private RecyclingImageView profileImg;
    private TextView userName;
    private TextView regdt;
    private TextView content;
    private TextView boardName;
    private RecyclingImageView contentImg;
    private ImageView playIcon;
    /**
     * Parses the article's regDttm string in yyyyMMddHHmmss form. It is created once in init and
     * reused by every render call.
     */
    private SimpleDateFormat date;
    private LinearLayout boardInfo;
    private LinearLayout contentisHidden;
    /**
     * Set by getConvertedDownurl during render and read by doImageAction. Before the first render
     * it is null, and a thumbnail tap then does nothing.
     */
    private Addfiles files;
    private RelativeLayout imageLayer;
    /**
     * Stays null unless the hosting context is a CafeActivity. In that case profile and board-name
     * taps have no effect.
     */
    private CafeMediator mediator;
    private Article article;
    private ArticleType articleType;

    /**
     * One listener serves three views and chooses the action by the id of the tapped view.
     */
    private View.OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.view_memo_content_image_profile:
                    onProfileClick();
                    break;
                case R.id.view_memo_content_text_board_name:
                    onCafeNameClick();
                    break;
                case R.id.view_memo_content_image_content:
                    doImageAction();
                    break;
            }
        }
    };

    public MemoContentView(Context context) {
        super(context);
        initView();
        doAfterViews();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_memo_content, this);
        userName = (TextView) findViewById(R.id.view_memo_content_text_user_name);
        contentisHidden = (LinearLayout) findViewById(R.id.view_memo_content_is_secret);
        boardInfo = (LinearLayout) findViewById(R.id.view_memo_content_layout_board_info);
        regdt = (TextView) findViewById(R.id.view_memo_content_text_regdt);
        profileImg = (RecyclingImageView) findViewById(R.id.view_memo_content_image_profile);
        content = (TextView) findViewById(R.id.view_memo_content_text_content);
        playIcon = (ImageView) findViewById(R.id.view_memo_content_image_play);
        boardName = (TextView) findViewById(R.id.view_memo_content_text_board_name);
        contentImg = (RecyclingImageView) findViewById(R.id.view_memo_content_image_content);
        imageLayer = (RelativeLayout) findViewById(R.id.view_memo_content_image);

        profileImg.setClearOndetach(false);
        contentImg.setClearOndetach(false);

        profileImg.setOnClickListener(clickListener);
        boardName.setOnClickListener(clickListener);
        contentImg.setOnClickListener(clickListener);
    }

    private void doAfterViews() {
        init();
        initMediator();
    }

    private void init() {
        date = new SimpleDateFormat("yyyyMMddHHmmss");
    }

    private void initMediator() {
        if (getContext() != null && getContext() instanceof CafeActivity) {
            mediator = ((CafeActivity) getContext()).getMediator();
        }
    }

    /**
     * A null article returns early and leaves the previous content on screen. articleType is
     * dereferenced directly, so it must not be null.
     */
    public void render(Article article, ArticleType articleType) {
        if (article == null) return;
        this.article = article;
        this.articleType = articleType;

        // The board row appears only for interest-feed articles that carry cafe info. That is also
        // the only case in which onCafeNameClick can be reached by a visible tap.
        if (articleType.isInterestFeed() == true && article.getCafeInfo() != null) {
            boardInfo.setVisibility(VISIBLE);
            boardName.setText(Html.fromHtml(article.getCafeInfo().getName()));
        } else {
            boardInfo.setVisibility(GONE);
        }
        if (article.getHidden()) {
            contentisHidden.setVisibility(VISIBLE);
        } else {
            contentisHidden.setVisibility(GONE);
        }
        if (CafeStringUtil.isNotEmpty(article.getUserProfileImg())) {
            ProfileImageType profileImageType = ProfileImageType.SMALL_STILL;
            GlideImageLoader.getInstance().loadCircleCrop(profileImageType.getProfileImageUrl(article.getUserProfileImg()), profileImg);
        } else {
            profileImg.setImageResource(R.drawable.profile_38x38);
        }

        // Readers who may not see a hidden article get fixed placeholder text instead of the
        // author's name.
        userName.setText(isShowItem() ? Html.fromHtml(article.getUsername()) : "쉿! 비밀이야");

        // If the date cannot be parsed, the stack trace is printed and regdt keeps whatever text
        // it had before, possibly from an earlier article.
        try {
            regdt.setText(DateUtil.formatArticleList(date.parse(article.getRegDttm())));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Besides building the URL, this call stores the attachments in files for later tap
        // handling.
        String convertedDownurl = getConvertedDownurl(article);


        if (isShowItem() && CafeStringUtil.isNotEmpty(convertedDownurl)) {
            contentImg.setVisibility(VISIBLE);
            GlideImageLoader.getInstance().load(convertedDownurl, contentImg, false,
                    resource -> {
                        int intrinsicWidth = resource.getIntrinsicWidth();
                        int intrinsicHeight = resource.getIntrinsicHeight();
                        ViewGroup.LayoutParams imageLayoutParam = contentImg.getLayoutParams();
                        ViewGroup.MarginLayoutParams layerLayoutParams = (ViewGroup.MarginLayoutParams) imageLayer.getLayoutParams();

                        DeviceSize deviceSize = UIUtil.getDeviceSize(contentImg.getContext());
                        if (intrinsicWidth < 400) {
                            layerLayoutParams.setMargins(UIUtil.dp2px(18), 0, 0, 0);
                            int width = intrinsicWidth >= IMAGE_MINIMUM_WIDTH ? intrinsicWidth : IMAGE_MINIMUM_WIDTH;
                            imageLayoutParam.width = width;
                            imageLayoutParam.height = (int) (width * ((float) intrinsicHeight / intrinsicWidth));
                        } else {
                            layerLayoutParams.setMargins(UIUtil.dp2px(0), 0, 0, 0);
                            imageLayoutParam.width = deviceSize.getWidth();
                            imageLayoutParam.height = (int) (deviceSize.getWidth() * ((float) intrinsicHeight / intrinsicWidth));
                        }
                        contentImg.setLayoutParams(imageLayoutParam);
                        imageLayer.setLayoutParams(layerLayoutParams);
                    }
            );
            imageLayer.setVisibility(VISIBLE);
            // The play icon marks a movie attachment; the thumbnail still comes from the first
            // file.
            playIcon.setVisibility(article.getAddfiles().isHasMovie() ? VISIBLE : GONE);
        } else {
            imageLayer.setVisibility(GONE);
            contentImg.setVisibility(GONE);
            playIcon.setVisibility(GONE);
        }

        // Converts HTML to plain text with toString, so markup styling is dropped and only the
        // characters remain.
        content.setText(Html.fromHtml(article.getContent()).toString());
    }

    /**
     * Takes the first attachment only, and only when the image or movie flag is set. It assumes
     * the attachment list is not empty in that case. An image-size setting of 0 selects the
     * "R800x0a" token and any other value selects "R400x0a". With neither flag set it returns an
     * empty string, which hides the thumbnail.
     */
    private String getConvertedDownurl(Article article) {
        files = article.getAddfiles();
        String convertedDownurl = "";
        if (files.isHasImage() || files.isHasMovie()) {
            convertedDownurl = ImageUtil.converterImageSize(((Addfiles.Addfile) files.getAddfile().get(0)).getDownurl(),
                    SettingManager.INSTANCE.getArticleImageSize() == 0 ? "R800x0a" : "R400x0a");
        }
        return convertedDownurl;
    }

    /**
     * The tap is ignored if the article is masked, there is no mediator or there is no cafe info.
     * A date that cannot be parsed sends a registration time of 0.
     */
    private void onProfileClick() {
        if (isShowItem() && mediator != null && article.getCafeInfo() != null) {
            Long regTime = 0L;
            try {
                regTime = DateUtil.parseYYYYMMddHHmmss(article.getRegDttm()).getTime();
            } catch (ParseException ignored) {
            }
            mediator.onRequestGoUserProfile(article.getCafeInfo().getGrpcode(), article.getUserid(), regTime);
        }
    }


    private void onCafeNameClick() {
        if (articleType.isInterestFeed() && mediator != null) {
            mediator.onRequestGoCafeHome(article.getCafeInfo().getGrpcode());
        }
    }

    /**
     * When both flags are set, the image path wins. Either way only the first attachment is used.
     */
    private void doImageAction() {
        if (files == null) return;
        if (files.isHasImage()) {
            Addfiles.Addfile addfile = (Addfiles.Addfile) files.getAddfile().get(0);
            startImageViewerActivity(addfile.getDownurl(), addfile.isGifImage());
        } else if (files.isHasMovie()) {
            Addfiles.Addfile file = (Addfiles.Addfile) files.getAddfile().get(0);
            CafeVideoPlayer.play(getContext(), file.getMovieType(), file.getFilekey());
        }
    }

    /**
     * Opens the viewer with a single-item list. FLAG_ACTIVITY_SINGLE_TOP reuses a viewer already
     * at the top of the task instead of stacking a new one.
     */
    public void startImageViewerActivity(String downloadUrl, boolean isGif) {
        ArrayList<ImageItem> list = new ArrayList<ImageItem>();
        list.add(new ImageItem(downloadUrl, isGif));
        ImageViewerActivity
                .intent(getContext())
                .imageItems(list)
                .flags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .start();
    }

    /**
     * The article is visible if it is not hidden, the member is an admin of its board, or the
     * article is the viewer's own. It reads article directly, so it must not be called before
     * render.
     */
    public boolean isShowItem() {
        return !article.getHidden() || isAdminOrBoardManager() || article.isMine();
    }

    /**
     * Returns false if the member or the board is missing. Otherwise it returns
     * RoleHelper.isAdmin's result.
     */
    private boolean isAdminOrBoardManager() {
        Member member = article.getMember();
        Board board = article.getBoard();
        if (member == null || board == null) return false;

        else if (RoleHelper.isAdmin(member, board)) return true;

        return false;
    }

}
