/*
 * A RelativeLayout that draws one memo article. It shows the author's profile image and name, the
 * date, plain text, an optional cafe name, a hidden marker, and one thumbnail taken from the first
 * attachment. render stores the article and its type, and isShowItem and the click handlers read
 * them later, so render must run before any of them. In a hidden article, the real name, the
 * thumbnail and the profile link are shown only when isShowItem allows it. Tapping the thumbnail
 * opens an image viewer or a video player, while taps on the profile or cafe name go through a
 * CafeMediator.
 */
package net.daum.android.cafe.activity.articleview.cafearticle.memo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
import net.daum.android.cafe.activity.image.ImageViewerActivity;
import net.daum.android.cafe.activity.article.ArticleType;
import net.daum.android.cafe.activity.cafe.CafeActivity;
import net.daum.android.cafe.activity.cafe.mediator.CafeMediator;
import net.daum.android.cafe.activity.video.KakaoTVPlayerActivity;
import net.daum.android.cafe.external.FontUtil;
import net.daum.android.cafe.image.ImageLoadController;
import net.daum.android.cafe.image.ImageLoadingAdapter;
import net.daum.android.cafe.image.ImageUtil;
import net.daum.android.cafe.image.ProfileImageType;
import net.daum.android.cafe.model.Addfiles;
import net.daum.android.cafe.model.Article;
import net.daum.android.cafe.model.Board;
import net.daum.android.cafe.model.image.ImageItem;
import net.daum.android.cafe.model.Member;
import net.daum.android.cafe.util.CafeStringUtil;
import net.daum.android.cafe.util.DateUtil;
import net.daum.android.cafe.util.DeviceSize;
import net.daum.android.cafe.util.RoleHelper;
import net.daum.android.cafe.util.UIUtil;

public class MemoContentView extends RelativeLayout {
    /**
     * This is the width floor, in pixels, that the image-load callback applies to narrow images.
     */
    private static final int IMAGE_MINIMUM_WIDTH = 200;

    private CafeMediator mediator;

    private ArticleType articleType;
    /**
     * Parses regDttm values written as yyyyMMddHHmmss, for example "20240101093000".
     */
    private SimpleDateFormat date;
    private Article article;
    /**
     * files is filled by getConvertedDownurl during render, and doImageAction later reads it to
     * decide what a thumbnail tap opens.
     */
    private Addfiles files;

    private LinearLayout contentisHidden;
    private LinearLayout boardInfo;
    private TextView boardName;
    private ImageView profileImg;
    private TextView userName;
    private TextView regdt;
    private TextView content;
    private ImageView contentImg;
    private ImageView playIcon;
    private TextView hiddenLabel;
    private RelativeLayout imageLayer;

    /**
     * A single listener serves three views and chooses its action by the clicked view's id.
     */
    private View.OnClickListener clickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.view_memo_content_text_board_name:
                    onCafeNameClick();
                    break;
                case R.id.view_memo_content_image_profile:
                    onProfileClick();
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
        // The layout is inflated into this view itself, so the findViewById calls below search its
        // own children.
        inflate(getContext(), R.layout.view_memo_content, this);
        userName = (TextView) findViewById(R.id.view_memo_content_text_user_name);
        contentisHidden = (LinearLayout) findViewById(R.id.view_memo_content_is_secret);
        boardInfo = (LinearLayout) findViewById(R.id.view_memo_content_layout_board_info);
        regdt = (TextView) findViewById(R.id.view_memo_content_text_regdt);
        profileImg = (ImageView) findViewById(R.id.view_memo_content_image_profile);
        content = (TextView) findViewById(R.id.view_memo_content_text_content);
        playIcon = (ImageView) findViewById(R.id.view_memo_content_image_play);
        boardName = (TextView) findViewById(R.id.view_memo_content_text_board_name);
        contentImg = (ImageView) findViewById(R.id.view_memo_content_image_content);
        hiddenLabel = (TextView) findViewById(R.id.view_memo_content_secret_label);
        imageLayer = (RelativeLayout) findViewById(R.id.view_memo_content_image);

        FontUtil.gothamL(regdt);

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

    /**
     * The mediator is set only when hosted in a CafeActivity. Otherwise it stays null, and clicks
     * on the cafe name do nothing.
     */
    private void initMediator() {
        if (getContext() != null && getContext() instanceof CafeActivity) {
            mediator = ((CafeActivity) getContext()).getMediator();
        }
    }

    /**
     * A null article is ignored, and whatever was drawn before stays on screen. articleType must
     * not be null, because it is dereferenced straight away.
     */
    public void render(Article article, ArticleType articleType) {
        if (article != null) {
            this.article = article;
            this.articleType = articleType;
            // The cafe name row appears only for interest-feed articles that carry cafe info; memo
            // rendering through the wrapper passes MEMO.
            if (articleType.isInterestFeed() && article.getCafeInfo() != null) {
                boardInfo.setVisibility(View.VISIBLE);
                boardName.setText(Html.fromHtml(article.getCafeInfo().getName()));
            } else {
                boardInfo.setVisibility(View.GONE);
            }
            if (article.getHidden()) {
                contentisHidden.setVisibility(View.VISIBLE);
            } else {
                contentisHidden.setVisibility(View.GONE);
            }

            if (CafeStringUtil.isNotEmpty(article.getUserProfileImg())) {
                ImageLoadController.displayProfileImage(article.getUserProfileImg(),
                        profileImg, ProfileImageType.SMALL_STILL);
            } else {
                profileImg.setImageResource(R.drawable.profile_38x38);
            }
            // Viewers who fail isShowItem see a fixed placeholder label instead of the author's
            // name.
            userName.setText(isShowItem() ? article.getUsername() : "쉿! 비밀이야");
            try {
                // If the date cannot be parsed, the exception is printed and regdt keeps its
                // previous text.
                regdt.setText(DateUtil.formatArticleList(date.parse(article.getRegDttm())));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // This call also sets the files field as a side effect, so it must run before any
            // thumbnail tap is handled.
            String downurl = getConvertedDownurl(article);

            // The thumbnail is shown only when the viewer may see the article and a non-empty URL
            // was built.
            if (isShowItem() && CafeStringUtil.isNotEmpty(downurl)) {
                // Any load still pending on this ImageView is cancelled before a new one starts.
                ImageLoadController.cancelDisplayImage(contentImg);
                contentImg.setVisibility(View.VISIBLE);
                ImageLoadController.displayImage(downurl, contentImg, new ImageLoadingAdapter() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        ViewGroup.LayoutParams params = contentImg.getLayoutParams();
                        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) imageLayer.getLayoutParams();
                        DeviceSize deviceSize = UIUtil.getDeviceSize(contentImg.getContext());
                        // Images narrower than 400 px keep their own width, raised to at least
                        // 200, with an 18dp left margin. Wider images span the device width with
                        // no margin. Height keeps the aspect ratio: a 100x150 image becomes
                        // 200x300, and an 800x600 image on a 1080-wide screen becomes 1080x810.
                        if (loadedImage.getWidth() < 400) {
                            marginParams.setMargins(UIUtil.dp2px(18), 0, 0, 0);
                            int width = loadedImage.getWidth();
                            if (width < IMAGE_MINIMUM_WIDTH) {
                                width = IMAGE_MINIMUM_WIDTH;
                            }
                            params.width = width;
                            params.height = (int)(width * ((float) loadedImage.getHeight() / loadedImage.getWidth()));
                        } else {
                            marginParams.setMargins(UIUtil.dp2px(0), 0, 0, 0);
                            params.width = deviceSize.getWidth();
                            params.height = (int) (deviceSize.getWidth() * ( (float) loadedImage.getHeight() / loadedImage.getWidth()));
                        }

                        contentImg.setLayoutParams(params);
                        imageLayer.setLayoutParams(marginParams);
                    }
                });
                imageLayer.setVisibility(View.VISIBLE);
                // The play icon overlays the thumbnail when the attachments include a movie.
                playIcon.setVisibility(article.getAddfiles().isHasMovie() ? View.VISIBLE : View.GONE);
            } else {
                imageLayer.setVisibility(View.GONE);
                contentImg.setVisibility(View.GONE);
                playIcon.setVisibility(View.GONE);
            }

            // The HTML content is reduced to plain text, so any markup is dropped rather than
            // styled.
            content.setText(Html.fromHtml(article.getContent()).toString());
        }
    }

    /**
     * Builds the thumbnail URL from the first attachment. For an image, it uses the download URL,
     * resized through converterImageSize unless the file is a GIF. For a movie, it builds a
     * thumbnail URL from the filekey when the movie type is "MD" or "MY". Any other case returns
     * an empty string, which hides the thumbnail.
     */
    private String getConvertedDownurl(Article article) {
        String downurl = "";

        files = article.getAddfiles();
        if (files.isHasImage()) {
            Addfiles.Addfile addfile = files.getAddfile().get(0);
            downurl = addfile.getDownurl();
            if (!addfile.isGifImage()) {
                downurl = ImageUtil.converterImageSize(downurl, "R400x0");
            }
        } else if (files.isHasMovie()) {
            Addfiles.Addfile addfile = files.getAddfile().get(0);
            String movieType = addfile.getMovieType();
            if ("MD".equals(movieType)) {
                return "http://flvs.daum.net/viewer/MovieThumb.do?vid=" + addfile.getFilekey();
            } else if ("MY".equals(movieType)) {
                return "http://img.youtube.com/vi/" + addfile.getFilekey() + "/sddefault.jpg";
            }
        }
        return downurl;
    }

    private void onProfileClick() {
        // Profile navigation needs a viewer who may see the item, a mediator and cafe info; if any
        // of these is missing, the tap does nothing.
        if (isShowItem() && mediator != null && article.getCafeInfo() != null) {
            Long datetime = 0L;
            try {
                // If the date cannot be parsed, datetime stays 0 and is passed on as 0.
                datetime = DateUtil.parseYYYYMMddHHmmss(article.getRegDttm()).getTime();
            } catch (ParseException e) {
            }
            mediator.onRequestGoUserProfile(article.getCafeInfo().getGrpcode(), article.getUserid(), datetime);
        }
    }

    private void onCafeNameClick() {
        // Only interest-feed articles navigate to the cafe home, and only when a mediator is
        // present.
        if (articleType.isInterestFeed() && mediator != null) {
            mediator.onRequestGoCafeHome(article.getCafeInfo().getGrpcode());
        }
    }

    private void doImageAction() {
        // files is null until render has run. An image tap opens the original download URL, not
        // the resized thumbnail URL. A movie opens a player chosen by its type, and unknown types
        // do nothing.
        if (files != null) {
            if (files.isHasImage()) {
                Addfiles.Addfile addfile = files.getAddfile().get(0);
                startImageViewerActivity(addfile.getDownurl(), addfile.isGifImage());
            } else if (files.isHasMovie()) {
                String movieType = files.getAddfile().get(0).getMovieType();
                String fileKey = files.getAddfile().get(0).getFilekey();
                if ("MD".equals(movieType)) {
                    goVideoPlayer(fileKey);
                } else if ("MY".equals(movieType)) {
                    goYoutubePlayer(fileKey);
                }
            }
        }
    }

    public void startImageViewerActivity(String imageUrl, boolean isGifImage) {
        ArrayList<ImageItem> imageItems = new ArrayList<>();
        imageItems.add(new ImageItem(imageUrl, isGifImage));
        // The viewer receives a one-item list, and FLAG_ACTIVITY_SINGLE_TOP reuses the viewer if
        // it is already at the top of the stack.
        ImageViewerActivity.intent(getContext()).imageItems(imageItems).flags(Intent.FLAG_ACTIVITY_SINGLE_TOP).start();
    }

    private void goVideoPlayer(String videokey) {
        if (videokey != null) {
            KakaoTVPlayerActivity.startWithVid(getContext(), videokey);
        }
    }

    private void goYoutubePlayer(String id) {
        if (id != null) {
            // This is an implicit ACTION_VIEW intent with a vnd.youtube: URI, so whichever
            // installed app handles that scheme opens the video.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id));
            getContext().startActivity(intent);
        }
    }

    /**
     * The item is visible when the article is not hidden, when the viewer is an admin for its
     * board, or when the article is the viewer's own. This reads article, so it may be called only
     * after render.
     */
    public boolean isShowItem() {
        return !article.getHidden() || isAdminOrBoardManager() || article.isMine();
    }

    private boolean isAdminOrBoardManager() {
        Member member = article.getMember();
        Board board = article.getBoard();
        // The result is false when the article carries no member or no board; otherwise RoleHelper
        // decides.
        return !(member == null || board == null) && (RoleHelper.isAdmin(member, board));
    }
}
